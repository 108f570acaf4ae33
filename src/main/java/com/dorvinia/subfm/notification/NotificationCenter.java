/*
 * Keeps a list of (key, observer) pairs and, for each post, tells every observer held under that
 * key on the main thread. addObserver and removeObservers change the pairs while holding the lock,
 * and each delivery reads the pairs only when it runs. One observer may be held under several
 * keys.
 */
package com.dorvinia.subfm.notification;

import com.dorvinia.subfm.LizhiFMApplication;

import java.util.ArrayList;
import java.util.List;

/**
 * Tells the observers of a key about each value posted under it, on the main thread.
 */
public final class NotificationCenter {
    /**
     * keys and observers run in parallel: the key at index i belongs to the observer at index i,
     * so every add and remove must touch both lists.
     */
    private final List<String> keys = new ArrayList<String>();
    private final List<NotificationObserver> observers = new ArrayList<NotificationObserver>();

    public synchronized void addObserver(String key, NotificationObserver observer) {
        for (int i = 0; i < keys.size(); i++) {
            // The same observer object under the same key is ignored on a second add, so it hears
            // each post once. Under a different key it is added again.
            if (keys.get(i).equals(key) && observers.get(i) == observer) {
                return;
            }
        }
        keys.add(key);
        observers.add(observer);
    }

    /** Drops every observer whose context is the given one. */
    public synchronized void removeObservers(Object context) {
        // Walks from the end so that removing index i does not shift the entries still to be
        // checked.
        for (int i = observers.size() - 1; i >= 0; i--) {
            if (observers.get(i).getObserverContext() == context) {
                keys.remove(i);
                observers.remove(i);
            }
        }
    }

    public void post(final String key, final Object value) {
        // The observers are looked up inside the runnable, not at post time. An observer added
        // before the runnable runs is told, and one removed by then is not.
        LizhiFMApplication.mainHandler.post(new Runnable() {
            @Override
            public void run() {
                for (NotificationObserver observer : observersOf(key)) {
                    observer.onEvent(key, value);
                }
            }
        });
    }

    private synchronized List<NotificationObserver> observersOf(String key) {
        // Returns a copy, so an onEvent that adds or removes observers does not disturb the loop
        // over this list.
        List<NotificationObserver> result = new ArrayList<NotificationObserver>();
        for (int i = 0; i < keys.size(); i++) {
            if (keys.get(i).equals(key)) {
                result.add(observers.get(i));
            }
        }
        return result;
    }
}
