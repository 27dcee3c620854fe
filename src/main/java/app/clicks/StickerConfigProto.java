package app.clicks;

/**
 * The sticker settings message; its builder makes a new message from an existing one.
 */
public class StickerConfigProto {
    public static final StickerConfigProto DEFAULT_INSTANCE = new StickerConfigProto();

    public Builder toBuilder() {
        return new Builder();
    }

    public static class Builder {
        public StickerConfigProto build() {
            return new StickerConfigProto();
        }
    }
}
