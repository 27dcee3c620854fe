/*
 * A fragment that shows a chat request built from its arguments. It has a title row, a row showing
 * the chat jid, a details row hidden until toggled, and accept and report buttons. The request id,
 * chat jid, message key and request context are set in onCreateView, so handlers must run only
 * after the view exists.
 */
package app.clicks;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.lanvedor.jid.Jid;
import com.wewhatsapp.R;

/**
 * A request to chat, named by the arguments request_id, chat_jid and message_id: its details,
 * accept and report.
 */
public class ChatDetailsHolder extends Fragment {
    public String requestId;
    public ChatJid chatJid;
    public MessageKey messageKey;
    public RequestContext requestContext;
    public TextView details;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        // With no arguments, Bundle.EMPTY makes every lookup below return null instead of failing.
        Bundle args = getArguments() != null ? getArguments() : Bundle.EMPTY;
        this.requestId = args.getString("request_id");
        String jid = args.getString("chat_jid");
        // chatJid stays null when chat_jid is absent, and the message key and request context are
        // then built with a null chat.
        this.chatJid = jid != null ? (ChatJid) Jid.of(jid) : null;
        this.messageKey = new MessageKey(this.chatJid, args.getString("message_id"));
        this.requestContext = new RequestContext(this.chatJid);
        ViewGroup root = AssistantViews.column(inflater.getContext());
        AssistantViews.add(root, new TextView(root.getContext()), R.string.chat_request_title, new ClickHandler2(this, 16));
        // The second row shows the raw chat_jid string.
        AssistantViews.add(root, new TextView(root.getContext()), R.string.chat_request_details, new ClickHandler2(this, 17)).setText(jid);
        // The details row starts hidden, and handle toggles it.
        this.details = AssistantViews.add(root, new TextView(root.getContext()), R.string.chat_request_details, null);
        this.details.setVisibility(View.GONE);
        AssistantViews.add(root, new Button(root.getContext()), R.string.chat_request_accept, new ClickHandler2(this, 18));
        // Report clicks go through a ReportButtonsHolder wrapping this fragment, not to the
        // fragment directly.
        AssistantViews.add(root, new Button(root.getContext()), R.string.chat_request_report, new ClickHandler2(new ReportButtonsHolder(this), 21));
        return root;
    }

    /**
     * Shows the request's details, or hides them when they show.
     */
    public static void handle(ChatDetailsHolder holder) {
        // Toggles between visible and gone. From gone or invisible it becomes visible, and from
        // visible it becomes gone.
        holder.details.setVisibility(holder.details.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }
}
