/*
 * Static view, dialog and fragment helpers: a state check that throws IllegalStateException,
 * fragment results, stub inflation, casts, dialog showing and LiveData setters. Several names only
 * forward to another helper, such as showDialog to show, and checkContextMatch and ensureTrue to
 * checkState.
 */
package app.clicks;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;

import core.ActivityComponentHolder;

import shared.AppGraph;
import shared.ContextUnwrapper;
import shared.StringFormatter;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

public final class ButtonUtils {
    private ButtonUtils() {
    }

    /**
     * Throws when a fragment is attached to an activity other than the one its context wraps.
     */
    public static void checkState(boolean matches) {
        if (!matches) {
            throw new IllegalStateException("The fragment is attached to another activity than its context's");
        }
    }

    public static void checkContextMatch(boolean matches) {
        checkState(matches);
    }

    public static void ensureTrue(boolean matches) {
        checkState(matches);
    }

    public static void setFragmentResult(Bundle result, Fragment fragment, String requestKey) {
        // The result goes through the parent fragment manager, where a listener registered for
        // requestKey receives it.
        fragment.getParentFragmentManager().setFragmentResult(requestKey, result);
    }

    public static StringFormatter getStringFormatter(AppGraph graph) {
        return graph.get(StringFormatter.class);
    }

    public static View inflateStub(ViewStub stub, int layout) {
        // The layout must be set before inflate. A stub inflates only once, because it leaves its
        // parent, and a second call throws.
        stub.setLayoutResource(layout);
        return stub.inflate();
    }

    public static ViewGroup asViewGroup(View view) {
        // Throws ClassCastException when the view is not a ViewGroup.
        return (ViewGroup) view;
    }

    public static ActivityComponentHolder getComponent(Activity activity) {
        return new ActivityComponentHolder();
    }

    public static void show(AlertDialog.Builder builder) {
        builder.show();
    }

    public static Context getContext(View view) {
        return view.getContext();
    }

    public static void setToggle(MutableLiveData<Object> toggle, Object value) {
        // LiveData.setValue must be called on the main thread; the same holds for setFlag.
        toggle.setValue(value);
    }

    public static void setTextWithArgs(Activity activity, TextView view, Object[] args, int stringId) {
        // The args fill the string's format placeholders in order.
        view.setText(activity.getString(stringId, args));
    }

    public static void bindClick(View view, Object target, Object arg, int kind) {
        view.setOnClickListener(new ClickBinder(target, arg, kind));
    }

    public static View getChild(ViewStubHolder holder, int index) {
        // The holder's view must be a ViewGroup. An index out of range gives null rather than
        // throwing.
        return ((ViewGroup) holder.getView()).getChildAt(index);
    }

    public static void showDialog(AlertDialog.Builder builder) {
        show(builder);
    }

    public static Activity getActivity(View view) {
        // ContextUnwrapper looks for the activity behind the view's context, which may be a
        // wrapper.
        return ContextUnwrapper.findActivity(view.getContext());
    }

    public static void setFlag(MutableLiveData<Boolean> flag, boolean value) {
        flag.setValue(value);
    }
}
