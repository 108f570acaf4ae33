/*
 * Channel request message, filled by parseFrom with field 1 read as a nested PbRequestHead; the
 * target arrives as raw bytes read back as UTF-8 and the limit as a varint.
 */
package com.dorvinia.subfm.proto;

import com.dorvinia.subfm.protocol.PbMessage;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Channel request (scene 54): the target "<id>@id" or "<tag>@fm" and a limit.
 */
public final class ChannelPbFactory extends PbMessage {
    public static final int HEAD = 1, TARGET = 2, LIMIT = 3;

    public static ChannelPbBuilder newBuilder() { return new ChannelPbBuilder(); }

    public static ChannelPbFactory parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return parse(new ChannelPbFactory(), data);
    }

    @Override
    protected PbMessage newField(int number) {
        return number == HEAD ? new PbRequestHead() : null;
    }

    public PbRequestHead getHead() { return getMessage(HEAD); }
    public String getTarget() { return getString(TARGET); }
    /**
     * Lets a caller tell an absent limit from one sent as 0, since getLimit returns 0 in both
     * cases.
     */
    public boolean hasLimit() { return has(LIMIT); }
    public int getLimit() { return getInt(LIMIT); }
}
