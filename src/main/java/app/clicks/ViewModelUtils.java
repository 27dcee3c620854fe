package app.clicks;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

public final class ViewModelUtils {
    private ViewModelUtils() {
    }

    /**
     * The owner's view model of that class, made on the first read with the owner's default
     * factory.
     */
    public static <VM extends ViewModel> LazyHolder<VM> lazy(Function0<? extends ViewModelStoreOwner> owner, Class<VM> type) {
        return new LazyHolder<>(ActionSource.MAIN, () -> new ViewModelProvider(owner.invoke()).get(type));
    }
}
