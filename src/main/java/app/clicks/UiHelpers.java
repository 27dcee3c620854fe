package app.clicks;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.lanvedor.jid.Jid;
import com.lanvedor.jid.PhoneUserJid;

import core.LidJid;

import java.util.Iterator;

import javax.inject.Provider;

public final class UiHelpers {
    private UiHelpers() {
    }

    /**
     * The stub's view, inflated on the first call.
     */
    public static View getStub(ViewStubHolder holder) {
        return holder.getView();
    }

    public static BotUiUtil getBotUiUtil(Provider provider) {
        return (BotUiUtil) provider.get();
    }

    public static GraphQlNode nextNode(Iterator iterator) {
        return (GraphQlNode) iterator.next();
    }

    /**
     * The jid an id names: a user of the account's servers (phone or LID) as an AccountUserJid,
     * any other jid as Jid.of parses it.
     */
    public static Jid toJid(String id) {
        Jid jid = Jid.of(id);
        return jid instanceof PhoneUserJid || jid instanceof LidJid ? new AccountUserJid(jid.user, jid.server) : jid;
    }

    public static Drawable getDrawable(Context context, int id) {
        return ContextCompat.getDrawable(context, id);
    }
}
