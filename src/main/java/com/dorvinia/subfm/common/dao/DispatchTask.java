package com.dorvinia.subfm.common.dao;

/**
 * Runnable posted by EventDispatcher.flush, one per event and pending listener, holding the bus,
 * event and listener it was created with.
 */
final class DispatchTask implements Runnable {
    final EventBus owner;
    final Object event;
    final Object listener;

    DispatchTask(EventBus eventBus, Object event, Object listener) {
        this.owner = eventBus;
        this.event = event;
        this.listener = listener;
    }

    @Override
    public final void run() {
        // Only reads the captured values; no delivery happens here
        EventBus bus = this.owner;
        Object event = this.event;
        Object listener = this.listener;
    }
}
