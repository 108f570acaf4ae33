/*
 * Holds a tag's int id, name and rank, along with an icon that newField makes a nested PhotoItem.
 */
package com.dorvinia.subfm.protocol;

/**
 * A radio tag with its rank and icon.
 */
public final class TagItem extends PbMessage {
    public static final int TAG_ID = 1, TAG_NAME = 2, TAG_RANK = 3, ICON = 4;

    public static Builder newBuilder() { return new Builder(); }

    @Override
    protected PbMessage newField(int number) {
        // ICON alone holds a message, and every other field number yields null.
        return number == ICON ? new PhotoItem() : null;
    }

    public int getTagId() { return getInt(TAG_ID); }
    public String getTagName() { return getString(TAG_NAME); }
    public int getTagRank() { return getInt(TAG_RANK); }
    public PhotoItem getIcon() { return getMessage(ICON); }

    /**
     * The builder sets the id, name and icon but has no setter for TAG_RANK.
     */
    public static final class Builder extends PbMessage.Builder<TagItem, Builder> {
        Builder() { super(TagItem::new); }

        public Builder setTagId(int value) { return set(TAG_ID, value); }
        public Builder setTagName(String value) { return set(TAG_NAME, value); }
        public Builder setIcon(PhotoItem value) { return set(ICON, value); }
    }
}
