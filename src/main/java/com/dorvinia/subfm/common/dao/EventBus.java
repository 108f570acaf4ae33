package com.dorvinia.subfm.common.dao;

import java.util.Map;
import java.util.Vector;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The events of one EventDispatcher that wait for its next flush, and the listeners they go to,
 * each with the Looper it is called on.
 */
public abstract class EventBus {
    /** Events queued for the next flush. */
    public final Vector pending = new Vector();
    /** Nothing is dispatched while this is above zero. */
    public int depth;
    /** Listener to the Looper its events are delivered on. */
    public final Map listeners = new ConcurrentHashMap();

    /** A copy of the queued events; flush clears the queue once they are posted. */
    public final Vector collectEvents() {
        // A copy, so later changes to pending do not alter the list being posted.
        return new Vector(pending);
    }

    /** Hands one event to one listener; called on the listener's Looper. */
    abstract void deliver(Object event, Object listener);
}
