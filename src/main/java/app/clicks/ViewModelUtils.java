package app.clicks;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import core.LazyValue;

import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.jvm.functions.Function0;

import javax.inject.Provider;

public final class ViewModelUtils {
    private ViewModelUtils() {
    }

    /**
     * The set of first and the first count elements of rest, in that order.
     */
    public static <T> Set<T> setOf(T first, T[] rest, int count) {
        Set<T> set = new LinkedHashSet<>();
        set.add(first);
        for (int i = 0; i < count; i++) {
            set.add(rest[i]);
        }
        return set;
    }

    /**
     * The owner's view model of that class, made on the first read with the owner's default
     * factory.
     */
    public static <VM extends ViewModel> LazyHolder<VM> lazy(Function0<? extends ViewModelStoreOwner> owner, Class<VM> type) {
        return new LazyHolder<>(ActionSource.MAIN, () -> new ViewModelProvider(owner.invoke()).get(type));
    }

    public static PrefsHolder getPrefsHolder(LazyValue<?> prefsHolder) {
        return (PrefsHolder) prefsHolder.get();
    }

    public static VoiceLogger logger(Provider<?> lazy) {
        return (VoiceLogger) lazy.get();
    }

    public static PrefsStore getPrefsStore(Provider<?> source) {
        return (PrefsStore) source.get();
    }
}
