package app.clicks;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
        Bundle args = getArguments() != null ? getArguments() : Bundle.EMPTY;
        this.requestId = args.getString("request_id");
        String jid = args.getString("chat_jid");
        this.chatJid = jid != null ? (ChatJid) Jid.of(jid) : null;
        this.messageKey = new MessageKey(this.chatJid, args.getString("message_id"));
        this.requestContext = new RequestContext(this.chatJid);
        View view = inflater.inflate(R.layout.chat_request, container, false);
        this.details = view.findViewById(R.id.chat_request_details);
        this.details.setText(getString(R.string.chat_request_details, jid));
        view.findViewById(R.id.chat_request_photo).setOnClickListener(new ClickHandler2(this, 16));
        view.findViewById(R.id.chat_request_name).setOnClickListener(new ClickHandler2(this, 17));
        view.findViewById(R.id.chat_request_accept).setOnClickListener(new ClickHandler2(this, 18));
        view.findViewById(R.id.chat_request_report).setOnClickListener(new ClickHandler2(new ReportButtonsHolder(this), 21));
        return view;
    }

    /**
     * Shows the request's details, or hides them when they show.
     */
    public static void handle(ChatDetailsHolder holder) {
        holder.details.setVisibility(holder.details.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }
}
