/*
 * Program files message holding two nested FileItem fields; newField makes both field numbers
 * parse as FileItem, so an absent quality reads as an empty FileItem rather than null.
 */
package com.dorvinia.subfm.protocol;

/**
 * A program's audio files, in low and high quality.
 */
public final class FilesItem extends PbMessage {
    public static final int LOW_QUALITY = 1, HIGH_QUALITY = 2;

    public static Builder newBuilder() { return new Builder(); }

    @Override
    protected PbMessage newField(int number) {
        // Both branches give a new FileItem, so each quality parses as its own nested message.
        return number == LOW_QUALITY ? new FileItem() : number == HIGH_QUALITY ? new FileItem() : null;
    }

    public FileItem getLowQuality() { return getMessage(LOW_QUALITY); }
    public FileItem getHighQuality() { return getMessage(HIGH_QUALITY); }

    public static final class Builder extends PbMessage.Builder<FilesItem, Builder> {
        Builder() { super(FilesItem::new); }

        public Builder setLowQuality(FileItem value) { return set(LOW_QUALITY, value); }
        public Builder setHighQuality(FileItem value) { return set(HIGH_QUALITY, value); }
    }
}
