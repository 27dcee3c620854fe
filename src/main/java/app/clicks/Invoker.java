package app.clicks;

import kotlin.jvm.functions.Function1;

/**
 * A function of one argument.
 */
public interface Invoker<P, R> extends Function1<P, R> {
}
