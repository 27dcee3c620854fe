package app.clicks;

public class StateResolver {
    /**
     * The state itself for a user's or a group's chat, the only chats replies are written in; null
     * for any other chat.
     */
    public VideoState resolve(VideoState state) {
        return CallPolicy.isSupported(state.chatJid) ? state : null;
    }
}
