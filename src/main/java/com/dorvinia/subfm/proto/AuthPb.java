/*
 * Builds and reads the automatic sign-in message. Field 1 holds the request head, field 2 the uid,
 * field 3 the mode and field 4 the scene. The Builder stores each value under its field number
 * through PbMessage's set.
 */
package com.dorvinia.subfm.proto;

import com.dorvinia.subfm.protocol.PbMessage;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Automatic sign-in (AuthRequest): the head, the account's uid, and the mode and scene it runs in.
 */
public final class AuthPb extends PbMessage {
    /**
     * These are the field numbers on the wire. Changing one breaks agreement with the server.
     */
    public static final int HEAD = 1, UID = 2, MODE = 3, SCENE = 4;

    public static Builder newBuilder() { return new Builder(); }

    public static AuthPb parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return parse(new AuthPb(), data);
    }

    @Override
    protected PbMessage newField(int number) {
        // HEAD is the only field that holds a nested message, so only it gets a PbRequestHead.
        // Every other field number returns null here.
        return number == HEAD ? new PbRequestHead() : null;
    }

    public long getUid() { return getLong(UID); }

    public static final class Builder extends PbMessage.Builder<AuthPb, Builder> {
        /**
         * Each Builder starts from a new, empty AuthPb.
         */
        Builder() { super(AuthPb::new); }

        public Builder setHead(PbRequestHead value) { return set(HEAD, value); }
        public Builder setUid(long value) { return set(UID, value); }
        public Builder setMode(int value) { return set(MODE, value); }
        public Builder setScene(int value) { return set(SCENE, value); }
    }
}
