package com.dorvinia.subfm.notification;

import android.content.Context;

/**
 * Hears the NotificationCenter keys it is added for.
 */
public interface NotificationObserver {
    /**
     * Called on the main thread for each value posted under a key it was added for.
     */
    void onEvent(String key, Object value);

    /** The context whose removeObservers call drops this observer. */
    Context getObserverContext();
}
