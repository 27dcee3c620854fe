package shared;

import androidx.lifecycle.LifecycleCoroutineScope;

import app.clicks.CoroutineJob;
import app.clicks.CoroutineUtils;

import kotlin.coroutines.CoroutineContext;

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
        return this.scope.getCoroutineContext();
    }

    public Job launch(CoroutineJob block) {
        return CoroutineUtils.launchIn(block, this.scope);
    }
}
