/*
 * Turns a Java class into its Kotlin KClass, the form ViewModelLazy takes for a view model's
 * class.
 */
package core;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class KClassRef {
    public final KClass<?> kClass;

    public KClassRef(Class<?> type) {
        this.kClass = Reflection.getOrCreateKotlinClass(type);
    }
}
