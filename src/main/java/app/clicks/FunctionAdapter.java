package app.clicks;

import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * A function reference bound to a receiver: the arity, the receiver, the class that declares the
 * function, its name and its JVM signature.
 */
public class FunctionAdapter extends FunctionReferenceImpl {
    public FunctionAdapter(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
