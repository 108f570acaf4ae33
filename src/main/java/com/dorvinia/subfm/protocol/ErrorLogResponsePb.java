/*
 * Error log reply message with a single varint field, read by parseFrom and written by its nested
 * builder.
 */
package com.dorvinia.subfm.protocol;

import com.google.protobuf.InvalidProtocolBufferException;

/**
 * The reply to an error log report: its result code, 0 when it succeeded.
 */
public final class ErrorLogResponsePb extends PbMessage {
    public static final int RESULT_CODE = 1;

    public static Builder newBuilder() { return new Builder(); }

    public static ErrorLogResponsePb parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return parse(new ErrorLogResponsePb(), data);
    }

    /**
     * Reads 0 when the field is absent, so a reply without a code looks the same as a success.
     */
    public int getResultCode() { return getInt(RESULT_CODE); }

    public static final class Builder extends PbMessage.Builder<ErrorLogResponsePb, Builder> {
        Builder() { super(ErrorLogResponsePb::new); }

        public Builder setResultCode(int value) { return set(RESULT_CODE, value); }
    }
}
