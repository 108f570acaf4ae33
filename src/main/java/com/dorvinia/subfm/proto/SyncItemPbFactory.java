/*
 * Sync item message, read as a nested value of the sync request's field 4; it has no parseFrom of
 * its own, and its builder is a nested class.
 */
package com.dorvinia.subfm.proto;

import com.dorvinia.subfm.protocol.PbMessage;
import com.google.protobuf.ByteString;

/**
 * One sync item: a command (0xF001 radio list, 0xF002 my radio, ...) and its data.
 */
public final class SyncItemPbFactory extends PbMessage {
    public static final int CMD = 1, DATA = 2;

    public static Builder newBuilder() { return new Builder(); }

    public int getCmd() { return getInt(CMD); }
    public boolean hasData() { return has(DATA); }
    /**
     * Returns empty bytes when no data was sent.
     */
    public ByteString getData() { return getBytes(DATA); }

    public static final class Builder extends PbMessage.Builder<SyncItemPbFactory, Builder> {
        Builder() { super(SyncItemPbFactory::new); }

        public Builder setCmd(int value) { return set(CMD, value); }
        public Builder setData(ByteString value) { return set(DATA, value); }
    }
}
