/*
 * Describes a user with scalar fields, a nested PhotoItem portrait, and the user's radios twice
 * over: as full RadioItem messages and as a repeated list of long ids. newField supplies the
 * nested types.
 */
package com.dorvinia.subfm.protocol;

import java.util.List;

/**
 * A user: name, gender, portrait, stamp and the user's radios.
 */
public final class UserItem extends PbMessage {
    public static final int ID = 1, NAME = 2, GENDER = 3, STAMP = 4, PORTRAIT = 5, RADIO_ITEMS = 6,
            RADIO_IDS = 7;

    public static Builder newBuilder() { return new Builder(); }

    @Override
    protected PbMessage newField(int number) {
        // PORTRAIT yields a PhotoItem and RADIO_ITEMS a RadioItem for each entry. RADIO_IDS holds
        // plain longs, so it gets null like the remaining numbers.
        return number == PORTRAIT ? new PhotoItem() : number == RADIO_ITEMS ? new RadioItem() : null;
    }

    public long getId() { return getLong(ID); }
    public String getName() { return getString(NAME); }
    public int getGender() { return getInt(GENDER); }
    /**
     * hasStamp and hasPortrait let a caller check that a field is present before reading it.
     */
    public boolean hasStamp() { return has(STAMP); }
    public int getStamp() { return getInt(STAMP); }
    public boolean hasPortrait() { return has(PORTRAIT); }
    public PhotoItem getPortrait() { return getMessage(PORTRAIT); }
    public List<RadioItem> getRadioItems() { return getList(RADIO_ITEMS); }
    public List<Long> getRadioIds() { return getList(RADIO_IDS); }

    public static final class Builder extends PbMessage.Builder<UserItem, Builder> {
        Builder() { super(UserItem::new); }

        public Builder setId(long value) { return set(ID, value); }
        public Builder setName(String value) { return set(NAME, value); }
        public Builder setPortrait(PhotoItem value) { return set(PORTRAIT, value); }
        /**
         * Each call appends one entry to its repeated field.
         */
        public Builder addRadioItem(RadioItem value) { return add(RADIO_ITEMS, value); }
        public Builder addRadioId(long value) { return add(RADIO_IDS, value); }
    }
}
