/*
 * Parses a sync reply into a result code, a repeated list of sync items that newField makes
 * SyncItemPbFactory messages, and an optional byte-string key. SyncManager.finishSync stores that
 * key under user session key 13 and asks again while hasSyncKey holds.
 */
package com.dorvinia.subfm.protocol;

import com.dorvinia.subfm.proto.SyncItemPbFactory;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * The reply to a sync request: result code, the sync items, each a command and its data, and the
 * sync key that the next request sends.
 */
public final class SyncResponsePb extends PbMessage {
    public static final int RESULT_CODE = 1, ITEM = 2, SYNC_KEY = 3;

    public static Builder newBuilder() { return new Builder(); }

    public static SyncResponsePb parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return parse(new SyncResponsePb(), data);
    }

    @Override
    protected PbMessage newField(int number) {
        // ITEM is the only field with nested messages, and every other number gets null.
        return number == ITEM ? new SyncItemPbFactory() : null;
    }

    public int getResultCode() { return getInt(RESULT_CODE); }
    public int getItemCount() { return count(ITEM); }
    /**
     * index must lie between 0 and getItemCount() - 1; the item is taken from the ITEM list.
     */
    public SyncItemPbFactory getItem(int index) { return this.<SyncItemPbFactory>getList(ITEM).get(index); }
    public boolean hasSyncKey() { return has(SYNC_KEY); }
    /**
     * The key is kept as raw bytes here, and finishSync turns it into a string before storing it.
     */
    public ByteString getSyncKey() { return getBytes(SYNC_KEY); }

    public static final class Builder extends PbMessage.Builder<SyncResponsePb, Builder> {
        Builder() { super(SyncResponsePb::new); }

        public Builder setResultCode(int value) { return set(RESULT_CODE, value); }
        public Builder addItem(SyncItemPbFactory value) { return add(ITEM, value); }
        public Builder setSyncKey(ByteString value) { return set(SYNC_KEY, value); }
    }
}
