/*
 * Carries one program's id, name, counts and favorite flag as scalar fields.
 * ProgramUpdateResponsePb creates one for each entry of its PROGRAMS list, and this class has no
 * parseFrom of its own.
 */
package com.dorvinia.subfm.protocol;

/**
 * A program's current name and counts, as a batch refresh returns them.
 */
public final class ProgramPb extends PbMessage {
    /**
     * Each getter and its matching builder setter pass the same field number to PbMessage, so a
     * getter reads the field its setter wrote.
     */
    public static final int ID = 1, NAME = 2, DOWNLOAD_COUNT = 3, LAUDED_COUNT = 4, SHARED_COUNT = 5,
            REPLAY_COUNT = 6, FAVORITE = 7;

    public static Builder newBuilder() { return new Builder(); }

    /**
     * The id is a long while the four counts are ints.
     */
    public long getId() { return getLong(ID); }
    public String getName() { return getString(NAME); }
    public int getDownloadCount() { return getInt(DOWNLOAD_COUNT); }
    public int getLaudedCount() { return getInt(LAUDED_COUNT); }
    public int getSharedCount() { return getInt(SHARED_COUNT); }
    public int getReplayCount() { return getInt(REPLAY_COUNT); }
    public boolean getFavorite() { return getBool(FAVORITE); }

    public static final class Builder extends PbMessage.Builder<ProgramPb, Builder> {
        Builder() { super(ProgramPb::new); }

        public Builder setId(long value) { return set(ID, value); }
        public Builder setName(String value) { return set(NAME, value); }
        public Builder setDownloadCount(int value) { return set(DOWNLOAD_COUNT, value); }
        public Builder setLaudedCount(int value) { return set(LAUDED_COUNT, value); }
        public Builder setSharedCount(int value) { return set(SHARED_COUNT, value); }
        public Builder setReplayCount(int value) { return set(REPLAY_COUNT, value); }
        public Builder setFavorite(boolean value) { return set(FAVORITE, value); }
    }
}
