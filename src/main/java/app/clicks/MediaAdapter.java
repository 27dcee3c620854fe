package app.clicks;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * The media messages of one chat, or of every chat for a null jid, as gallery items.
 */
public class MediaAdapter extends GalleryAdapter {
    public final ChatJid chatJid;

    public MediaAdapter(Context context, ChatJid chatJid) {
        super(context, new ArrayList<>());
        this.chatJid = chatJid;
        reload();
    }

    /**
     * Reads the items again from the message store; the caller redraws the list.
     */
    public void reload() {
        this.items.clear();
        this.items.addAll(load(this.chatJid));
    }

    public static List<Object> load(ChatJid chatJid) {
        List<Object> items = new ArrayList<>();
        for (CallInfo message : ServiceLocator.get(MessageStore.class).inChat(chatJid)) {
            if (CallPolicy.isMediaType(message.type)) {
                items.add(new MediaItem(message));
            }
        }
        return items;
    }
}
