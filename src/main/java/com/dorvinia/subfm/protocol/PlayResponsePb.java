/*
 * Holds the play-report reply as one int field, RESULT_CODE, which the builder sets and
 * getResultCode reads back.
 */
package com.dorvinia.subfm.protocol;

import com.google.protobuf.InvalidProtocolBufferException;

/**
 * The reply to a play report: its result code, 0 when it succeeded.
 */
public final class PlayResponsePb extends PbMessage {
    public static final int RESULT_CODE = 1;

    public static Builder newBuilder() { return new Builder(); }

    public static PlayResponsePb parseFrom(byte[] data) throws InvalidProtocolBufferException {
        // Parsing starts from a new, empty instance, so each reply is read into its own object.
        return parse(new PlayResponsePb(), data);
    }

    public int getResultCode() { return getInt(RESULT_CODE); }

    public static final class Builder extends PbMessage.Builder<PlayResponsePb, Builder> {
        /**
         * The constructor is package-private, so code outside the package gets builders through
         * newBuilder.
         */
        Builder() { super(PlayResponsePb::new); }

        public Builder setResultCode(int value) { return set(RESULT_CODE, value); }
    }
}
