/*
 * Image message with a UTF-8 file name and varint width and height; unset dimensions read as 0.
 */
package com.dorvinia.subfm.protocol;

/**
 * One image: its file name and size in pixels.
 */
public final class ImageItem extends PbMessage {
    public static final int FILE = 1, WIDTH = 2, HEIGHT = 3;

    public static Builder newBuilder() { return new Builder(); }

    public String getFile() { return getString(FILE); }
    public int getWidth() { return getInt(WIDTH); }
    public int getHeight() { return getInt(HEIGHT); }

    /**
     * Its builder sets the file name and width; a height left unset reads as 0.
     */
    public static final class Builder extends PbMessage.Builder<ImageItem, Builder> {
        Builder() { super(ImageItem::new); }

        public Builder setFile(String value) { return set(FILE, value); }
        public Builder setWidth(int value) { return set(WIDTH, value); }
    }
}
