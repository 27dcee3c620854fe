package app.clicks;

import android.text.Editable;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import core.ActivityComponent;
import core.AppService;
import core.ComponentHolder;

import javax.inject.Provider;

public final class EditTextUtils {
    private EditTextUtils() {
    }

    public static ActivityComponent createActivityComponent(Fragment fragment, ComponentHolder holder) {
        return new ActivityComponent(holder);
    }

    public static AppService fromProvider(Provider<? extends AppService> provider) {
        return provider.get();
    }

    public static Editable asEditable(EditText editText) {
        return editText.getText();
    }

    public static String toText(Editable editable) {
        return String.valueOf(editable);
    }
}
