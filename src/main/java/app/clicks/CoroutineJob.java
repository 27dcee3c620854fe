package app.clicks;

import kotlin.jvm.functions.Function2;

/**
 * A suspend block of one argument as coroutines call it: invoke(value, continuation).
 */
public interface CoroutineJob extends Function2<Object, Object, Object> {
}
