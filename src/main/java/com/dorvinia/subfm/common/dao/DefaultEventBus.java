package com.dorvinia.subfm.common.dao;

/**
 * Delivers each event to an EventListener, naming the dispatcher it came from.
 */
final class DefaultEventBus extends EventBus {
    final EventDispatcher source;

    DefaultEventBus(EventDispatcher source) {
        this.source = source;
    }

    @Override
    final void deliver(Object event, Object listener) {
        ((EventListener) listener).onEvent(source, event);
    }
}
