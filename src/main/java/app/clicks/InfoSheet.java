/*
 * A bottom sheet whose whole body is one padded TextView. The TextView shows a string resource
 * formatted with one argument read from the fragment arguments.
 */
package app.clicks;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class InfoSheet extends BottomSheetDialogFragment {
    /**
     * Call this before the sheet is shown, because onCreateView reads both keys through
     * requireArguments, which throws when no arguments are set. The same sheet is returned, so a
     * subclass keeps its own type.
     */
    public static <T extends InfoSheet> T withText(T sheet, int textId, String arg) {
        Bundle arguments = new Bundle();
        arguments.putInt("text", textId);
        arguments.putString("arg", arg);
        sheet.setArguments(arguments);
        return sheet;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        TextView text = new TextView(requireContext());
        // These padding values are raw pixels, not dp.
        text.setPadding(48, 48, 48, 48);
        text.setText(getString(requireArguments().getInt("text"), requireArguments().getString("arg")));
        return text;
    }
}
