package app.clicks;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class CoroutineLauncher {
    private CoroutineLauncher() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Job launch(StartMode mode, ContextHandle context, Function2 block, ScopeHandle scope) {
        return BuildersKt.launch(scope, context.context, CoroutineStart.valueOf(mode.name()), block);
    }
}
