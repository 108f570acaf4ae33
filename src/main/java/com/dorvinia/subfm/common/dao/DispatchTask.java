package com.dorvinia.subfm.common.dao;

/**
 * Runnable posted by EventDispatcher.flush, one per event and registered listener, that hands the
 * event to the listener through the bus.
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
        this.owner.deliver(this.event, this.listener);
    }
}
