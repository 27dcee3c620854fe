/*
 * Has no members; AppGraphCore obtains its one shared instance from ServiceRegistry.
 */
package shared;

public class PaymentMethodFactory {
}
