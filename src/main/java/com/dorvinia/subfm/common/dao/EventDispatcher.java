/*
 * Delivers a bus's collected events to its listeners, each on the thread of the Looper the
 * listener is mapped to, by posting one DispatchTask for every event and listener pair. flush
 * marks the bus's pending collection with "*", then dispatches only while the bus depth is zero or
 * less, creating one Handler per Looper and reusing it for the rest of that call.
 */
package com.dorvinia.subfm.common.dao;

import android.os.Handler;
import android.os.Looper;

import com.dorvinia.subfm.common.log.Logger;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Vector;

public abstract class EventDispatcher {
    public EventBus bus = new DefaultEventBus(this);

    public final void flush() {
        this.bus.pending.add("*");
        EventBus eventBus = this.bus;
        // With a positive depth nothing is posted and the "*" marker stays in pending.
        if (eventBus.depth <= 0) {
            Vector events = eventBus.collectEvents();
            if (events != null && events.size() > 0) {
                HashMap handlers = new HashMap();
                Iterator eventIterator = events.iterator();
                while (eventIterator.hasNext()) {
                    Object event = eventIterator.next();
                    Iterator listenerIterator = eventBus.listeners.keySet().iterator();
                    while (listenerIterator.hasNext()) {
                        Object listener = listenerIterator.next();
                        Object target = eventBus.listeners.get(listener);
                        if (listener != null) {
                            // A listener mapped to null is only logged; a non-null target that is
                            // not a Looper is skipped without a log.
                            if (target == null) {
                                Logger.log("handle listener fatal unknown bug");
                            } else if (target instanceof Looper) {
                                Handler handler = (Handler) handlers.get(target);
                                if (handler == null) {
                                    handler = new Handler((Looper) target);
                                    handlers.put(target, handler);
                                }
                                handler.post(new DispatchTask(eventBus, event, listener));
                            }
                        }
                    }
                }
                // Pending is cleared only after a non-empty batch; a null or empty event list
                // leaves it untouched.
                eventBus.pending.clear();
            }
        }
    }
}
