/*
 * Writes a view into an array slot and returns a growable list copied from the array.
 */
package core;

import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;

public final class ViewListUtils {
    private ViewListUtils() {
    }

    public static ArrayList<View> collectViews(View view, View[] views, int index) {
        // The caller's array is changed too. index must be within its length or the write throws,
        // and any slot still null stays null in the list.
        views[index] = view;
        return new ArrayList<>(Arrays.asList(views));
    }
}
