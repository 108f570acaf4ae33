/*
 * Fluent builder for the channel request; each setter replaces any earlier value of its field, and
 * a String target is stored as UTF-8 bytes.
 */
package com.dorvinia.subfm.proto;

import com.dorvinia.subfm.protocol.PbMessage;

/** Builder of ChannelPbFactory. */
public final class ChannelPbBuilder extends PbMessage.Builder<ChannelPbFactory, ChannelPbBuilder> {
    ChannelPbBuilder() { super(ChannelPbFactory::new); }

    public ChannelPbBuilder setHead(PbRequestHead value) { return set(ChannelPbFactory.HEAD, value); }
    public ChannelPbBuilder setTarget(String value) { return set(ChannelPbFactory.TARGET, value); }
    /**
     * True once setTarget has been called on this builder.
     */
    public boolean hasTarget() { return has(ChannelPbFactory.TARGET); }
    public ChannelPbBuilder setLimit(int value) { return set(ChannelPbFactory.LIMIT, value); }
}
