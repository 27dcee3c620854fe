/*
 * Logs each audio play request and hands the message info to the event bus as an action on the
 * main channel.
 */
package app.clicks;

import com.lanvedor.util.Log;

public class AudioMessagePlayer extends EventBus {

    public void playAudio(CallInfo messageInfo) {
        Log.i("messageaudio/play");
        post(CallChannel.MAIN, new ChannelAction(messageInfo, 10));
    }

    public AudioMessagePlayer() {
        super(ComposerLazy.create(), ActionSource.BACKGROUND);
    }
}
