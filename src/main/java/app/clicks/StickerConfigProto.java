package app.clicks;

/**
 * The sticker settings message. It has no fields, so its builder makes a new, equal message.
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
