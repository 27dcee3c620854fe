/*
 * Turns any producer into a producer of view model store owners by casting its result; a result
 * that is not an owner throws ClassCastException on invoke.
 */
package core;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

public class OwnerFactory implements Function0<ViewModelStoreOwner> {
    public final Function0<?> ownerProducer;

    public OwnerFactory(Function0<?> ownerProducer) {
        this.ownerProducer = ownerProducer;
    }

    @Override
    public ViewModelStoreOwner invoke() {
        return (ViewModelStoreOwner) this.ownerProducer.invoke();
    }
}
