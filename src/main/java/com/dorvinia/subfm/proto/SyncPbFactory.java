/*
 * Sync request message: parseFrom reads field 1 as a nested head and each field 4 as a nested sync
 * item, keeping the items in arrival order.
 */
package com.dorvinia.subfm.proto;

import com.dorvinia.subfm.protocol.PbMessage;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import java.util.List;

/**
 * Sync request: the sync id, the session's sync key and the queued sync items.
 */
public final class SyncPbFactory extends PbMessage {
    public static final int HEAD = 1, SYNC_ID = 2, SYNC_KEY = 3, SYNC_ITEM = 4;

    public static SyncPbBuilder newBuilder() { return new SyncPbBuilder(); }

    public static SyncPbFactory parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return parse(new SyncPbFactory(), data);
    }

    @Override
    protected PbMessage newField(int number) {
        // Field 4 must map to SyncItemPbFactory here, otherwise items would be kept as raw bytes
        // and the list would not hold SyncItemPbFactory instances.
        return number == HEAD ? new PbRequestHead() : number == SYNC_ITEM ? new SyncItemPbFactory() : null;
    }

    public PbRequestHead getHead() { return getMessage(HEAD); }
    public boolean hasSyncId() { return has(SYNC_ID); }
    public ByteString getSyncKey() { return getBytes(SYNC_KEY); }
    public List<SyncItemPbFactory> getSyncItemList() { return getList(SYNC_ITEM); }
}
