/*
 * Sign-in reply message read by parseFrom from the reply bytes; it has no nested fields, so its
 * three fields are read as varints or a UTF-8 string, and its nested builder writes the same three
 * fields.
 */
package com.dorvinia.subfm.protocol;

import com.google.protobuf.InvalidProtocolBufferException;

/**
 * The reply to an automatic sign-in: its result code, 0 when it succeeded, the session key and the
 * server's time in milliseconds.
 */
public final class AuthResponsePb extends PbMessage {
    public static final int RESULT_CODE = 1, SESSION = 2, TIME_STAMP = 3;

    public static Builder newBuilder() { return new Builder(); }

    public static AuthResponsePb parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return parse(new AuthResponsePb(), data);
    }

    /**
     * An absent code reads as 0, the same as a success code.
     */
    public int getResultCode() { return getInt(RESULT_CODE); }
    public String getSession() { return getString(SESSION); }
    /**
     * The long time stamp is read whole, not narrowed.
     */
    public long getTimeStamp() { return getLong(TIME_STAMP); }

    public static final class Builder extends PbMessage.Builder<AuthResponsePb, Builder> {
        Builder() { super(AuthResponsePb::new); }

        public Builder setResultCode(int value) { return set(RESULT_CODE, value); }
        public Builder setSession(String value) { return set(SESSION, value); }
        public Builder setTimeStamp(long value) { return set(TIME_STAMP, value); }
    }
}
