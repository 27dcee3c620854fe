/*
 * Screens loads a screen class under Robolectric, finds the view that shows it, lists its visible
 * texts and draws it to a PNG file, as StartScreen does in the order open, rootOf, texts,
 * screenshot. Fragments always get a host activity built and set up just for them, and show drains
 * the main looper before returning, so the fragment's views exist by the time rootOf and texts
 * read them.
 */
package com.wewhatsapp.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Opens a screen in Robolectric the way the app shows it: an activity started, a fragment in a
 * host activity, a dialog or sheet shown by a host activity.
 */
public final class Screens {
    private Screens() {
    }

    /**
     * Activity classes are built and taken through setup; any other class is cast to Fragment, so
     * it needs a public no-argument constructor, and a class that is neither fails with
     * ClassCastException.
     */
    public static Object open(Class<?> screen) throws ReflectiveOperationException {
        if (Activity.class.isAssignableFrom(screen)) {
            return Robolectric.buildActivity(screen.asSubclass(Activity.class)).setup().get();
        }
        return show((Fragment) screen.getConstructor().newInstance());
    }

    public static <F extends Fragment> F show(F fragment) {
        // Each call builds a new host, so two fragments shown this way never share an activity.
        FragmentActivity host = Robolectric.buildActivity(HostActivity.class).setup().get();
        return show(host, fragment);
    }

    public static <F extends Fragment> F show(FragmentActivity host, F fragment) {
        // A DialogFragment shows itself through the manager, tagged by its simple class name; any
        // other fragment is added over the activity's content view.
        if (fragment instanceof DialogFragment) {
            ((DialogFragment) fragment).show(host.getSupportFragmentManager(), fragment.getClass().getSimpleName());
        } else {
            host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commit();
        }
        // The commit and the dialog show are only posted to the main looper, so without idling
        // here the returned fragment could still have no view.
        idle();
        return fragment;
    }

    public static void idle() {
        // Runs the main looper's pending tasks, so posted work such as fragment transactions takes
        // effect before the caller goes on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The root view that shows the screen: a dialog's window, else the activity's.
     */
    public static View rootOf(Object screen) {
        // A DialogFragment whose dialog is still null falls through to its activity's window
        // below.
        if (screen instanceof DialogFragment && ((DialogFragment) screen).getDialog() != null) {
            Dialog dialog = ((DialogFragment) screen).getDialog();
            return dialog.getWindow().getDecorView();
        }
        // requireActivity throws if the fragment is not attached, so rootOf is only for screens
        // already shown through open or show.
        Activity activity = screen instanceof Activity ? (Activity) screen : ((Fragment) screen).requireActivity();
        return activity.getWindow().getDecorView();
    }

    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    /**
     * Walks depth first, a parent's text before its children's in index order; a view that is
     * INVISIBLE or GONE hides its whole subtree, and empty TextViews are skipped.
     */
    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    public static void screenshot(View view, File file) throws IOException {
        // A view not yet laid out reports 0; each side falls back on its own, so width 0 and
        // height 800 give a 1080 by 800 bitmap instead of a zero-sized one, which createBitmap
        // rejects.
        int width = view.getWidth() > 0 ? view.getWidth() : 1080;
        int height = view.getHeight() > 0 ? view.getHeight() : 1920;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // draw does no layout, so the view paints at its current size and any extra bitmap area
        // stays transparent.
        view.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
