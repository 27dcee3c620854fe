package X;

import kotlin.coroutines.Continuation;

/**
 * The continuation a suspend call of the app's view models takes.
 */
public interface _1Hl extends Continuation<Object> {
}
