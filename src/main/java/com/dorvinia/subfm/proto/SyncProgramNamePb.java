/*
 * Message for the data of a program-rename sync item: parse reads it from the item's bytes, the
 * getters read code, id and name, and the nested builder writes the same three fields.
 */
package com.dorvinia.subfm.proto;

import com.dorvinia.subfm.protocol.PbMessage;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * The data of a program-rename sync item: result code, program id and new name.
 */
public final class SyncProgramNamePb extends PbMessage {
    public static final int CODE = 1, PROGRAM_ID = 2, PROGRAM_NAME = 3;

    public static Builder newBuilder() { return new Builder(); }

    /**
     * Named parse rather than parseFrom; this one-argument overload calls the inherited
     * two-argument parse with a fresh message.
     */
    public static SyncProgramNamePb parse(byte[] data) throws InvalidProtocolBufferException {
        return parse(new SyncProgramNamePb(), data);
    }

    public boolean hasCode() { return has(CODE); }
    public int getCode() { return getInt(CODE); }
    public long getProgramId() { return getLong(PROGRAM_ID); }
    public String getProgramName() { return getString(PROGRAM_NAME); }

    public static final class Builder extends PbMessage.Builder<SyncProgramNamePb, Builder> {
        Builder() { super(SyncProgramNamePb::new); }

        public Builder setCode(int value) { return set(CODE, value); }
        public Builder setProgramId(long value) { return set(PROGRAM_ID, value); }
        public Builder setProgramName(String value) { return set(PROGRAM_NAME, value); }
    }
}
