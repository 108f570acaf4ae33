package com.dorvinia.subfm.protocol;

/**
 * An image in two sizes (a radio cover, a user portrait, a tag icon); file names are relative
 * to baseUrl.
 */
public final class PhotoItem extends PbMessage {
    /**
     * Wire field numbers; they must match the server's or fields decode into the wrong getter.
     */
    public static final int BASE_URL = 1, THUMB = 2, ORIGINAL = 3;

    public static Builder newBuilder() { return new Builder(); }

    @Override
    protected PbMessage newField(int number) {
        // Only the two image fields decode as nested ImageItem messages; the base URL and unknown
        // numbers get null.
        return number == THUMB ? new ImageItem() : number == ORIGINAL ? new ImageItem() : null;
    }

    public String getBaseUrl() { return getString(BASE_URL); }
    public ImageItem getThumb() { return getMessage(THUMB); }
    public boolean hasOriginal() { return has(ORIGINAL); }
    public ImageItem getOriginal() { return getMessage(ORIGINAL); }

    public static final class Builder extends PbMessage.Builder<PhotoItem, Builder> {
        Builder() { super(PhotoItem::new); }

        public Builder setBaseUrl(String value) { return set(BASE_URL, value); }
        public Builder setOriginal(ImageItem value) { return set(ORIGINAL, value); }
    }
}
