/*
 * Batch refresh request message: parseFrom reads wire bytes into a fresh instance, newField makes
 * field 1 parse as a nested PbRequestHead, and the getters read the head and the repeated ids of
 * field 2.
 */
package com.dorvinia.subfm.proto;

import com.dorvinia.subfm.protocol.PbMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import java.util.List;

/**
 * Batch program refresh (scene 47): the ids of the programs to refresh.
 */
public final class BatchPbFactory extends PbMessage {
    public static final int HEAD = 1, ITEMS = 2;

    public static BatchPbBuilder newBuilder() { return new BatchPbBuilder(); }

    public static BatchPbFactory parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return parse(new BatchPbFactory(), data);
    }

    @Override
    protected PbMessage newField(int number) {
        // Without this, the head would be kept as raw bytes and getHead would return an empty head
        // even when one was sent.
        return number == HEAD ? new PbRequestHead() : null;
    }

    public PbRequestHead getHead() { return getMessage(HEAD); }
    public List<Long> getItemsList() { return getList(ITEMS); }
}
