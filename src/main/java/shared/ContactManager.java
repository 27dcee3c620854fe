/*
 * Has no members; ServiceRegistry answers requests for it with core.ContactManager.
 */
package shared;

public class ContactManager {
}
