package com.dorvinia.subfm.notification;

/** Told on the main thread of each notification posted under a key it observes. */
public interface NotificationObserver {
    void onEvent(String key, Object value);
}
