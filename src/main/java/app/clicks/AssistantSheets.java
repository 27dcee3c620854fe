package app.clicks;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.wewhatsapp.R;

public final class AssistantSheets {
    private AssistantSheets() {
    }

    /**
     * The assistant's sheet layout with its title, text and primary button text.
     */
    public static View inflate(LayoutInflater inflater, ViewGroup container, int titleId, int textId, int primaryId) {
        View view = inflater.inflate(R.layout.assistant_sheet, container, false);
        ((TextView) view.findViewById(R.id.sheet_title)).setText(titleId);
        ((TextView) view.findViewById(R.id.sheet_text)).setText(textId);
        ((TextView) view.findViewById(R.id.sheet_primary)).setText(primaryId);
        return view;
    }

    /**
     * Shows the view of that id with the text.
     */
    public static View show(View root, int id, int textId) {
        TextView view = root.findViewById(id);
        view.setText(textId);
        view.setVisibility(View.VISIBLE);
        return view;
    }

    public static void addButton(ViewGroup parent, int textId, View.OnClickListener listener) {
        Button button = new Button(parent.getContext());
        button.setText(textId);
        button.setOnClickListener(listener);
        parent.addView(button);
    }
}
