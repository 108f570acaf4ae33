/*
 * Group list entry message, parsed as a nested value of a program-list reply; it reads fifteen
 * fields, parsing field 14 as a FilesItem and field 15 as a RadioItem, and its builder sets id,
 * list id, name, duration, files and radio.
 */
package com.dorvinia.subfm.protocol;

/**
 * A program in a group list: the program with its files and the radio it belongs to.
 */
public final class GroupItem extends PbMessage {
    public static final int ID = 1, LIST_ID = 2, JOCKEY = 3, NAME = 4, SHARE_URL = 5, IMAGE_URL = 6,
            DURATION = 7, CREATE_TIME = 8, DOWNLOAD_COUNT = 9, FLAGS = 10, SHARED_COUNT = 11,
            LAUDED_COUNT = 12, REPLAY_COUNT = 13, FILES = 14, RADIO = 15;

    public static Builder newBuilder() { return new Builder(); }

    @Override
    protected PbMessage newField(int number) {
        // Fields 14 and 15 are the nested ones; every other length-delimited field stays bytes
        // read by getString as UTF-8.
        return number == FILES ? new FilesItem() : number == RADIO ? new RadioItem() : null;
    }

    public long getId() { return getLong(ID); }
    public long getListId() { return getLong(LIST_ID); }
    public long getJockey() { return getLong(JOCKEY); }
    public String getName() { return getString(NAME); }
    public String getShareUrl() { return getString(SHARE_URL); }
    /**
     * Separates a missing image url from an empty one, since getImageUrl returns an empty string
     * for both.
     */
    public boolean hasImageUrl() { return has(IMAGE_URL); }
    public String getImageUrl() { return getString(IMAGE_URL); }
    public int getDuration() { return getInt(DURATION); }
    /**
     * Create time and the counts are stored as longs and narrowed to int, keeping the low 32 bits.
     */
    public int getCreateTime() { return getInt(CREATE_TIME); }
    public int getDownloadCount() { return getInt(DOWNLOAD_COUNT); }
    public int getFlags() { return getInt(FLAGS); }
    public int getSharedCount() { return getInt(SHARED_COUNT); }
    public int getLaudedCount() { return getInt(LAUDED_COUNT); }
    public int getReplayCount() { return getInt(REPLAY_COUNT); }
    public boolean hasFiles() { return has(FILES); }
    /**
     * Returns an empty FilesItem when absent, so check hasFiles before reading its qualities.
     */
    public FilesItem getFiles() { return getMessage(FILES); }
    public boolean hasRadio() { return has(RADIO); }
    public RadioItem getRadio() { return getMessage(RADIO); }

    public static final class Builder extends PbMessage.Builder<GroupItem, Builder> {
        Builder() { super(GroupItem::new); }

        public Builder setId(long value) { return set(ID, value); }
        public Builder setListId(long value) { return set(LIST_ID, value); }
        public Builder setName(String value) { return set(NAME, value); }
        public Builder setDuration(int value) { return set(DURATION, value); }
        public Builder setFiles(FilesItem value) { return set(FILES, value); }
        public Builder setRadio(RadioItem value) { return set(RADIO, value); }
    }
}
