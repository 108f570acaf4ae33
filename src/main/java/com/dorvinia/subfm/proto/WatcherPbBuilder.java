/*
 * Fluent builder for the watcher report; events are appended in call order.
 */
package com.dorvinia.subfm.proto;

import com.dorvinia.subfm.protocol.PbMessage;
import java.util.List;

/** Builder of WatcherPbFactory. */
public final class WatcherPbBuilder extends PbMessage.Builder<WatcherPbFactory, WatcherPbBuilder> {
    WatcherPbBuilder() { super(WatcherPbFactory::new); }

    public WatcherPbBuilder setHead(PbRequestHead value) { return set(WatcherPbFactory.HEAD, value); }
    public WatcherPbBuilder addEvent(WatcherEvent value) { return add(WatcherPbFactory.EVENT, value); }
    /**
     * A read-only view of the events added so far, which reflects later addEvent calls.
     */
    public List<WatcherEvent> getEventList() { return getList(WatcherPbFactory.EVENT); }
}
