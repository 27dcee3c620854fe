/*
 * A collection of static helpers: context wrapping, Kotlin class references, typed reads from
 * lazies and LiveData, small array and collection builders, fragment injection and coroutine
 * launching. Many of them are plain casts, so a wrongly typed stored value surfaces as a
 * ClassCastException at the call.
 */
package app.clicks;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;

import com.lanvedor.consent.common.AgeBanFragment;
import com.lanvedor.jid.Jid;

import core.KClassRef;
import core.LazyValue;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.UninitializedPropertyAccessException;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

import shared.ConsentAppGraph;
import shared.AppGraphCore;
import shared.PackageHelper;
import shared.ServiceRegistry;

import dagger.Lazy;

public final class IntentUtils {
    private IntentUtils() {
    }

    public static ContextWrapper wrapContext(Context context, Fragment fragment) {
        return new FragmentContextWrapper(context, fragment);
    }

    /**
     * Delegates to wrapContext, so each call returns a new FragmentContextWrapper.
     */
    public static ContextWrapper createContextWrapper(Context context, Fragment fragment) {
        return wrapContext(context, fragment);
    }

    public static KClassRef getKClass(Class<?> type) {
        return new KClassRef(type);
    }

    public static void fail() {
        // Always throws with Kotlin's lateinit message, so callers never get past this call.
        throw new UninitializedPropertyAccessException("lateinit property has not been initialized");
    }

    public static PackageHelper getPackageHelper(AppGraphCore core) {
        return core.get(PackageHelper.class);
    }

    public static KClassRef toKClass(Class<?> type) {
        return getKClass(type);
    }

    public static Bundle newBundle() {
        return new Bundle();
    }

    public static TextView findTextView(View view, int id) {
        return view.findViewById(id);
    }

    public static void injectFragment(AgeBanFragment fragment) {
        // Takes the funnel logger from the ConsentAppGraph registered in ServiceRegistry and
        // assigns it straight to the fragment's field. The graph must already be registered.
        fragment.funnelLogger = ConsentAppGraph.provide(ServiceRegistry.get(ConsentAppGraph.class)).get();
    }

    public static <T> Set<T> newHashSet() {
        return new HashSet<>();
    }

    public static Object[] newArgs() {
        // A one-element array whose slot stays null until it is filled.
        return new Object[1];
    }

    public static <T> ArrayList<T> toArrayList(Collection<T> collection) {
        // A shallow copy: both lists hold the same elements, but adding to or removing from one
        // leaves the other unchanged.
        return new ArrayList<>(collection);
    }

    public static ChatSettingsStore getChatLockManager(LazyValue<?> chatLocks) {
        return (ChatSettingsStore) chatLocks.get();
    }

    @SuppressWarnings("rawtypes")
    public static List asList(MutableLiveData state) {
        // Returns whatever the LiveData holds, which is null when no value has been set. A value
        // that is not a List throws ClassCastException.
        return (List) state.getValue();
    }

    public static ImagineSettings getSettings(Lazy<ImagineSettings> source) {
        return source.get();
    }

    public static Editable parse(String text) {
        // Uses the shared default Editable factory and returns a new mutable Editable holding the
        // text.
        return Editable.Factory.getInstance().newEditable(text);
    }

    /**
     * Readies the profile intents; they need nothing set up first.
     */
    public static void prepare() {
    }

    public static ChatSettingsStore getChatLocks(Lazy chatLocks) {
        return (ChatSettingsStore) chatLocks.get();
    }

    public static Object[] newArgsPair() {
        // A two-element array; both slots start null.
        return new Object[2];
    }

    /**
     * The chat's state; null for no chat.
     */
    public static VideoState resolve(ChatJid chatJid) {
        return chatJid == null ? null : new VideoState(chatJid);
    }

    public static Job launchOn(CoroutineDispatcher dispatcher, CoroutineBlock block, CoroutineScope scope) {
        // With CoroutineStart.DEFAULT the block is scheduled on the dispatcher right away, in the
        // given scope. The returned Job is the caller's handle to cancel it.
        return BuildersKt.launch(scope, dispatcher, CoroutineStart.DEFAULT, block);
    }

    public static void setAction(LogEvent event, int action) {
        event.action = action;
    }

    public static Jid getJid(BotJids bot) {
        return bot.jid;
    }

    public static Jid getJid(LazyHolder<?> holder) {
        // Reading the value forces the holder's initializer on the first call; the result is then
        // cast to Jid.
        return (Jid) holder.get();
    }

    public static ContextualHelpHandler getHelper(LazyHolder<?> lazy) {
        return (ContextualHelpHandler) lazy.get();
    }
}
