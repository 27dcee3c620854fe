/*
 * Has no members; FragmentGraph obtains its one shared instance from ServiceRegistry.
 */
package shared;

public class FilterHelper {
}
