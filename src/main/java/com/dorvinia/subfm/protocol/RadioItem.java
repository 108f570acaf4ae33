/*
 * Describes one radio through sixteen numbered fields: ids, texts, counts and stamps, the jockey
 * ids as a repeated long field, and a cover that newField makes a nested PhotoItem. Getters read
 * each field by its number, and the builder sets most of them.
 */
package com.dorvinia.subfm.protocol;

import java.util.List;

/**
 * A radio as the server describes it: its row in the radios table, its stamps and counts.
 */
public final class RadioItem extends PbMessage {
    /**
     * The getters and the builder setters share these field numbers. ID, GROUP_ID and LIST_ID are
     * read as longs, and the stamps and counts as ints.
     */
    public static final int ID = 1, NAME = 2, INTRO = 3, WAVEBAND = 4, QUALITY = 5, COVER = 6, JOCKEYS = 7,
            LISTENERS = 8, PROGRAM_COUNT = 9, RADIO_STAMP = 10, PROGRAM_STAMP = 11, FLAG = 12,
            GROUP_COUNT = 13, GROUP_ID = 14, UPDATE_COUNT = 15, LIST_ID = 16;

    public static Builder newBuilder() { return new Builder(); }

    @Override
    protected PbMessage newField(int number) {
        // COVER is the only field that holds a message, so it alone gets a fresh PhotoItem, and
        // other numbers get null.
        return number == COVER ? new PhotoItem() : null;
    }

    public long getId() { return getLong(ID); }
    public String getName() { return getString(NAME); }
    public String getIntro() { return getString(INTRO); }
    public String getWaveband() { return getString(WAVEBAND); }
    public String getQuality() { return getString(QUALITY); }
    /**
     * Lets a caller check for a cover before calling getCover.
     */
    public boolean hasCover() { return has(COVER); }
    public PhotoItem getCover() { return getMessage(COVER); }
    /**
     * Jockeys are a repeated field of long ids, returned as a list.
     */
    public List<Long> getJockeysList() { return getList(JOCKEYS); }
    public int getListeners() { return getInt(LISTENERS); }
    public int getProgramCount() { return getInt(PROGRAM_COUNT); }
    public int getRadioStamp() { return getInt(RADIO_STAMP); }
    public int getProgramStamp() { return getInt(PROGRAM_STAMP); }
    public int getFlag() { return getInt(FLAG); }
    public int getGroupCount() { return getInt(GROUP_COUNT); }
    public long getGroupId() { return getLong(GROUP_ID); }
    public int getUpdateCount() { return getInt(UPDATE_COUNT); }
    public long getListId() { return getLong(LIST_ID); }

    /**
     * The builder has no setter for JOCKEYS, FLAG or LIST_ID, so those three can't be set through
     * it.
     */
    public static final class Builder extends PbMessage.Builder<RadioItem, Builder> {
        Builder() { super(RadioItem::new); }

        public Builder setId(long value) { return set(ID, value); }
        public Builder setName(String value) { return set(NAME, value); }
        public Builder setIntro(String value) { return set(INTRO, value); }
        public Builder setWaveband(String value) { return set(WAVEBAND, value); }
        public Builder setQuality(String value) { return set(QUALITY, value); }
        public Builder setCover(PhotoItem value) { return set(COVER, value); }
        public Builder setListeners(int value) { return set(LISTENERS, value); }
        public Builder setProgramCount(int value) { return set(PROGRAM_COUNT, value); }
        public Builder setRadioStamp(int value) { return set(RADIO_STAMP, value); }
        public Builder setProgramStamp(int value) { return set(PROGRAM_STAMP, value); }
        public Builder setGroupCount(int value) { return set(GROUP_COUNT, value); }
        public Builder setGroupId(long value) { return set(GROUP_ID, value); }
        public Builder setUpdateCount(int value) { return set(UPDATE_COUNT, value); }
    }
}
