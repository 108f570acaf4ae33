package com.dorvinia.subfm.notification;

import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/** Tells the pages that observe a key, on the main thread, what is posted under it. */
public final class NotificationCenter {
    private final Map<String, List<NotificationObserver>> observers = new ConcurrentHashMap<String, List<NotificationObserver>>();

    public void addObserver(String key, NotificationObserver observer) {
        observers.computeIfAbsent(key, k -> new CopyOnWriteArrayList<NotificationObserver>()).add(observer);
    }

    public void post(final String key, final Object value) {
        final List<NotificationObserver> told = observers.get(key);
        if (told != null) {
            new Handler(Looper.getMainLooper()).post(() -> {
                for (NotificationObserver observer : told) {
                    observer.onEvent(key, value);
                }
            });
        }
    }
}
