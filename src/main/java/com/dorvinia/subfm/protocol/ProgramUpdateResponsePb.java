/*
 * Parses a batch program refresh reply into a result code and a repeated list of ProgramPb
 * entries, which newField supplies as nested messages.
 */
package com.dorvinia.subfm.protocol;

import com.google.protobuf.InvalidProtocolBufferException;
import java.util.List;

/**
 * The reply to a batch program refresh (scene 47): result code and the programs.
 */
public final class ProgramUpdateResponsePb extends PbMessage {
    public static final int RESULT_CODE = 1, PROGRAMS = 2;

    public static Builder newBuilder() { return new Builder(); }

    public static ProgramUpdateResponsePb parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return parse(new ProgramUpdateResponsePb(), data);
    }

    @Override
    protected PbMessage newField(int number) {
        // Only PROGRAMS holds nested messages: each entry gets a fresh ProgramPb, and every other
        // number gets null.
        return number == PROGRAMS ? new ProgramPb() : null;
    }

    /**
     * Lets a caller check whether the reply carried a result code before reading it.
     */
    public boolean hasResultCode() { return has(RESULT_CODE); }
    public int getResultCode() { return getInt(RESULT_CODE); }
    public List<ProgramPb> getProgramsList() { return getList(PROGRAMS); }
    public int getProgramsCount() { return count(PROGRAMS); }

    public static final class Builder extends PbMessage.Builder<ProgramUpdateResponsePb, Builder> {
        Builder() { super(ProgramUpdateResponsePb::new); }

        public Builder setResultCode(int value) { return set(RESULT_CODE, value); }
        /**
         * Each call appends one program to the repeated PROGRAMS field.
         */
        public Builder addProgram(ProgramPb value) { return add(PROGRAMS, value); }
    }
}
