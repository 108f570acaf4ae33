package com.dorvinia.subfm.protocol;

import com.google.protobuf.InvalidProtocolBufferException;

/**
 * One audio file of a program in one quality.
 */
public final class FileItem extends PbMessage {
    public static final int FILE = 1, FORMAT = 2, SAMPLE_RATE = 3, BITRATE = 4, STEREO = 5, SIZE = 6,
            DOWNLOAD = 7;

    public static Builder newBuilder() { return new Builder(); }

    public static FileItem parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return parse(new FileItem(), data);
    }

    public String getFile() { return getString(FILE); }
    public String getFormat() { return getString(FORMAT); }
    public int getSampleRate() { return getInt(SAMPLE_RATE); }
    public int getBitrate() { return getInt(BITRATE); }
    public boolean getStereo() { return getBool(STEREO); }
    public int getSize() { return getInt(SIZE); }
    public String getDownload() { return getString(DOWNLOAD); }

    public static final class Builder extends PbMessage.Builder<FileItem, Builder> {
        Builder() { super(FileItem::new); }

        public Builder setFile(String value) { return set(FILE, value); }
        public Builder setFormat(String value) { return set(FORMAT, value); }
        public Builder setSampleRate(int value) { return set(SAMPLE_RATE, value); }
        public Builder setBitrate(int value) { return set(BITRATE, value); }
        public Builder setStereo(boolean value) { return set(STEREO, value); }
        public Builder setSize(int value) { return set(SIZE, value); }
        public Builder setDownload(String value) { return set(DOWNLOAD, value); }
    }
}
