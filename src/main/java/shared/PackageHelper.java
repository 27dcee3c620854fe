/*
 * An empty class; it declares no fields, constructors or methods.
 */
package shared;

public class PackageHelper {
}
