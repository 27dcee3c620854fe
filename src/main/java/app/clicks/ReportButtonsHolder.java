/*
 * Wraps a chat request and, on a report click, asks for confirmation first.
 */
package app.clicks;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.wewhatsapp.R;

/**
 * The report button of a chat request: it asks before the request is reported.
 */
public class ReportButtonsHolder {
    public final ChatDetailsHolder request;

    public ReportButtonsHolder(ChatDetailsHolder request) {
        this.request = request;
    }

    public void onRequestReportClicked(View view) {
        // Only the positive button goes on, passing the original view to ClickHandler2 with tag 19
        // on the request; cancel just closes the dialog.
        new AlertDialog.Builder(view.getContext())
                .setMessage(R.string.chat_request_report_confirm)
                .setPositiveButton(R.string.chat_request_report, (dialog, which) -> new ClickHandler2(this.request, 19).onClick(view))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
