/*
 * Fluent builder for the play request: head, a long target id and an int position, which
 * toByteArray writes as fields 1 to 3 in ascending order.
 */
package com.dorvinia.subfm.proto;

import com.dorvinia.subfm.protocol.PbMessage;

/** Builder of PlayPbFactory. */
public final class PlayPbBuilder extends PbMessage.Builder<PlayPbFactory, PlayPbBuilder> {
    PlayPbBuilder() { super(PlayPbFactory::new); }

    public PlayPbBuilder setHead(PbRequestHead value) { return set(PlayPbFactory.HEAD, value); }
    public PlayPbBuilder setTargetId(long value) { return set(PlayPbFactory.TARGET_ID, value); }
    public PlayPbBuilder setPosition(int value) { return set(PlayPbFactory.POSITION, value); }
}
