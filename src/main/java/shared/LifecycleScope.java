/*
 * Adapts a LifecycleCoroutineScope to CoroutineScope and adds a launch helper.
 */
package shared;

import androidx.lifecycle.LifecycleCoroutineScope;

import app.clicks.CoroutineUtils;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/**
 * A lifecycle owner's coroutine scope: its coroutines end when the owner is destroyed.
 */
public final class LifecycleScope implements CoroutineScope {
    public final LifecycleCoroutineScope scope;

    public LifecycleScope(LifecycleCoroutineScope scope) {
        this.scope = scope;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        // Handing out the wrapped scope's context, job included, ties coroutines started here to
        // the owner's lifecycle.
        return this.scope.getCoroutineContext();
    }

    public Job launch(Function2<Object, Object, Object> block) {
        // Delegates to CoroutineUtils.launchIn, with the block first and the wrapped scope second.
        return CoroutineUtils.launchIn(block, this.scope);
    }
}
