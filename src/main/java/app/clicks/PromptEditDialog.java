/*
 * Shows the given prompt in an editable field and routes the save, done and cancel buttons to
 * ClickHandler with tags 2, 3 and 4, each holding this dialog.
 */
package app.clicks;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.EditText;

import com.wewhatsapp.R;

public class PromptEditDialog extends Dialog {
    public final CharSequence prompt;
    public final StickerExperimentLogging logger;
    public String promptText;

    public PromptEditDialog(Context context, CharSequence prompt, StickerExperimentLogging logger) {
        super(context);
        this.prompt = prompt;
        this.logger = logger;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The layout must be set first; before that, the view lookups below find no views.
        setContentView(R.layout.prompt_edit_dialog);
        ((EditText) findViewById(R.id.prompt_edit_text)).setText(this.prompt);
        findViewById(R.id.prompt_save).setOnClickListener(new ClickHandler(this, 2));
        findViewById(R.id.prompt_done).setOnClickListener(new ClickHandler(this, 3));
        findViewById(R.id.prompt_cancel).setOnClickListener(new ClickHandler(this, 4));
    }
}
