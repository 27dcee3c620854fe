/*
 * Event bus for sticker settings whose shared default config is built once, at class load, from
 * the proto's default instance.
 */
package app.clicks;

import dagger.Lazy;

public final class StickerConfig extends EventBus {

    public static final StickerConfigProto defaultConfig = (StickerConfigProto) StickerConfigProto.DEFAULT_INSTANCE.toBuilder().build();

    public StickerConfig(Lazy config) {
        super(config, ActionSource.MAIN, 4);
    }
}
