package com.dorvinia.subfm.common.dao;

/**
 * Told of the events an EventDispatcher flushes; "*" means its data changed.
 */
public interface EventListener {
    /**
     * source is the dispatcher that flushed. An event of "*" means its data changed.
     */
    void onEvent(EventDispatcher source, Object event);
}
