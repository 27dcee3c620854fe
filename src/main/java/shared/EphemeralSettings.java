/*
 * Has no members; AppGraph obtains its one shared instance from ServiceRegistry.
 */
package shared;

public class EphemeralSettings {
}
