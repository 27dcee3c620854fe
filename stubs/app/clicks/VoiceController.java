package app.clicks;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for the assistant's voice service: a session connects while the service is
 * reachable, keeps whether its mic is muted, and keeps the text turns sent into it.
 */
public class VoiceController {
    public final List<Object[]> sent = new ArrayList<>();
    public boolean reachable = true;
    public boolean connected;
    public boolean muted;

    public synchronized boolean connect() {
        this.connected = this.reachable;
        return this.connected;
    }

    public synchronized void disconnect() {
        this.connected = false;
    }

    public synchronized void setMuted(boolean muted) {
        this.muted = muted;
    }

    public synchronized void send(ChatJid jid, String entryPoint, String text, List<?> mentions) {
        this.sent.add(new Object[] {jid, entryPoint, text, mentions});
    }
}
