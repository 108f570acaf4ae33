/*
 * Channel reply message, also used as the data of a group info sync item: parseFrom reads field 4
 * as a nested RadioItem and the others as varints or a UTF-8 title, and the nested builder writes
 * the same fields.
 */
package com.dorvinia.subfm.protocol;

import com.google.protobuf.InvalidProtocolBufferException;

/**
 * The reply to a channel request (scene 54): type 3 carries a radio, type 5 a group title. A group
 * info sync item (0xF00D) is one too, with its group's id.
 */
public final class GroupInfoPb extends PbMessage {
    public static final int RESULT_CODE = 1, TYPE = 2, TIME_STAMP = 3, RADIO = 4, TITLE = 5, GROUP_ID = 6;

    public static Builder newBuilder() { return new Builder(); }

    public static GroupInfoPb parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return parse(new GroupInfoPb(), data);
    }

    @Override
    protected PbMessage newField(int number) {
        // Only the radio field parses as a nested message; the title stays bytes read back as a
        // UTF-8 string.
        return number == RADIO ? new RadioItem() : null;
    }

    public boolean hasResultCode() { return has(RESULT_CODE); }
    public int getResultCode() { return getInt(RESULT_CODE); }
    public int getType() { return getInt(TYPE); }
    public int getTimeStamp() { return getInt(TIME_STAMP); }
    /**
     * Presence checks matter here because getRadio returns an empty RadioItem and getTitle an
     * empty string when absent, whichever type the reply has.
     */
    public boolean hasRadio() { return has(RADIO); }
    public RadioItem getRadio() { return getMessage(RADIO); }
    public boolean hasTitle() { return has(TITLE); }
    public String getTitle() { return getString(TITLE); }
    /**
     * Reads 0 when the reply sets no group id.
     */
    public long getGroupId() { return getLong(GROUP_ID); }

    public static final class Builder extends PbMessage.Builder<GroupInfoPb, Builder> {
        Builder() { super(GroupInfoPb::new); }

        public Builder setResultCode(int value) { return set(RESULT_CODE, value); }
        public Builder setType(int value) { return set(TYPE, value); }
        public Builder setTimeStamp(int value) { return set(TIME_STAMP, value); }
        public Builder setRadio(RadioItem value) { return set(RADIO, value); }
        public Builder setTitle(String value) { return set(TITLE, value); }
        public Builder setGroupId(long value) { return set(GROUP_ID, value); }
    }
}
