/*
 * Program-list reply message: parseFrom reads the result code, type and stamp as varints and each
 * field 4 as a nested GroupItem, and the getters expose them with presence checks for the singular
 * fields.
 */
package com.dorvinia.subfm.protocol;

import com.google.protobuf.InvalidProtocolBufferException;
import java.util.List;

/**
 * The reply to a program-list request (scene 55): result code, list type, the list's stamp
 * and one page of programs.
 */
public final class GroupDataPb extends PbMessage {
    public static final int RESULT_CODE = 1, TYPE = 2, TIME_STAMP = 3, PROGRAM = 4;

    public static Builder newBuilder() { return new Builder(); }

    public static GroupDataPb parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return parse(new GroupDataPb(), data);
    }

    @Override
    protected PbMessage newField(int number) {
        // Only field 4 is nested; without this the programs would stay raw bytes.
        return number == PROGRAM ? new GroupItem() : null;
    }

    public boolean hasResultCode() { return has(RESULT_CODE); }
    public int getResultCode() { return getInt(RESULT_CODE); }
    public boolean hasType() { return has(TYPE); }
    public int getType() { return getInt(TYPE); }
    public boolean hasTimeStamp() { return has(TIME_STAMP); }
    /**
     * The stamp is stored as a long and narrowed to int here.
     */
    public int getTimeStamp() { return getInt(TIME_STAMP); }
    public List<GroupItem> getProgramList() { return getList(PROGRAM); }
    /**
     * Number of program entries received, 0 when none.
     */
    public int getProgramCount() { return count(PROGRAM); }

    public static final class Builder extends PbMessage.Builder<GroupDataPb, Builder> {
        Builder() { super(GroupDataPb::new); }

        public Builder setResultCode(int value) { return set(RESULT_CODE, value); }
        public Builder setType(int value) { return set(TYPE, value); }
        public Builder setTimeStamp(int value) { return set(TIME_STAMP, value); }
        /**
         * Appends one program; programs keep call order when written.
         */
        public Builder addProgram(GroupItem value) { return add(PROGRAM, value); }
    }
}
