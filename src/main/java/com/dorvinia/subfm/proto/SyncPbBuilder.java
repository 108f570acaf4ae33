/*
 * Fluent builder for the sync request; sync items are appended in call order and written in that
 * order, after the head, sync id and sync key.
 */
package com.dorvinia.subfm.proto;

import com.dorvinia.subfm.protocol.PbMessage;
import com.google.protobuf.ByteString;

/** Builder of SyncPbFactory. */
public final class SyncPbBuilder extends PbMessage.Builder<SyncPbFactory, SyncPbBuilder> {
    SyncPbBuilder() { super(SyncPbFactory::new); }

    public SyncPbBuilder setHead(PbRequestHead value) { return set(SyncPbFactory.HEAD, value); }
    public SyncPbBuilder setSyncId(long value) { return set(SyncPbFactory.SYNC_ID, value); }
    public SyncPbBuilder setSyncKey(ByteString value) { return set(SyncPbFactory.SYNC_KEY, value); }
    public SyncPbBuilder addSyncItem(SyncItemPbFactory value) { return add(SyncPbFactory.SYNC_ITEM, value); }
    /**
     * Builds the item builder first, so later changes to that builder do not reach this request.
     */
    public SyncPbBuilder addSyncItem(SyncItemPbFactory.Builder value) { return add(SyncPbFactory.SYNC_ITEM, value.build()); }
}
