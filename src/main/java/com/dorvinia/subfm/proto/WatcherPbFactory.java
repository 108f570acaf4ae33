/*
 * Watcher report message: parseFrom reads field 1 as a nested head and each field 2 as a nested
 * WatcherEvent, and getEventList returns the events read-only in arrival order.
 */
package com.dorvinia.subfm.proto;

import com.dorvinia.subfm.protocol.PbMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import java.util.List;

/**
 * Watcher (performance) report: the events.
 */
public final class WatcherPbFactory extends PbMessage {
    public static final int HEAD = 1, EVENT = 2;

    public static WatcherPbBuilder newBuilder() { return new WatcherPbBuilder(); }

    public static WatcherPbFactory parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return parse(new WatcherPbFactory(), data);
    }

    @Override
    protected PbMessage newField(int number) {
        return number == HEAD ? new PbRequestHead() : number == EVENT ? new WatcherEvent() : null;
    }

    public PbRequestHead getHead() { return getMessage(HEAD); }
    /**
     * An absent event field gives an empty list, never null.
     */
    public List<WatcherEvent> getEventList() { return getList(EVENT); }
}
