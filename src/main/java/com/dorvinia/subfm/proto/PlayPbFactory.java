/*
 * Play request message parsed from wire bytes, with the head read as a nested PbRequestHead and
 * the target id as a varint.
 */
package com.dorvinia.subfm.proto;

import com.dorvinia.subfm.protocol.PbMessage;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Play request (scene 56): a target id and a position.
 */
public final class PlayPbFactory extends PbMessage {
    public static final int HEAD = 1, TARGET_ID = 2, POSITION = 3;

    public static PlayPbBuilder newBuilder() { return new PlayPbBuilder(); }

    public static PlayPbFactory parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return parse(new PlayPbFactory(), data);
    }

    @Override
    protected PbMessage newField(int number) {
        return number == HEAD ? new PbRequestHead() : null;
    }

    public PbRequestHead getHead() { return getMessage(HEAD); }
    public long getTargetId() { return getLong(TARGET_ID); }
    /**
     * Presence check for the position, so a position sent as 0 is told apart from none.
     */
    public boolean hasPosition() { return has(POSITION); }
}
