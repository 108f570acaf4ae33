/*
 * Audio file message, nested under a program's files item; its fields are strings and varints,
 * read through getters that return an empty string or 0 when a field is unset.
 */
package com.dorvinia.subfm.protocol;

/**
 * One audio file of a program in one quality.
 */
public final class FileItem extends PbMessage {
    public static final int FILE = 1, FORMAT = 2, SAMPLE_RATE = 3, BITRATE = 4, STEREO = 5, SIZE = 6,
            DOWNLOAD = 7;

    public static Builder newBuilder() { return new Builder(); }

    public String getFile() { return getString(FILE); }
    public String getFormat() { return getString(FORMAT); }
    public int getSampleRate() { return getInt(SAMPLE_RATE); }
    public int getBitrate() { return getInt(BITRATE); }
    /**
     * Any nonzero stored value reads as true.
     */
    public boolean getStereo() { return getBool(STEREO); }
    /**
     * The size is narrowed to int from the stored long.
     */
    public int getSize() { return getInt(SIZE); }
    public String getDownload() { return getString(DOWNLOAD); }

    public static final class Builder extends PbMessage.Builder<FileItem, Builder> {
        Builder() { super(FileItem::new); }

        public Builder setFile(String value) { return set(FILE, value); }
        public Builder setFormat(String value) { return set(FORMAT, value); }
    }
}
