/*
 * Process-wide holder of the ConnectionApi implementation and of the counter that numbers download
 * tasks. Creating it also starts TaskScheduler.
 */
package com.dorvinia.subfm.audioengine.cache;

import com.dorvinia.subfm.common.log.Logger;

public final class HttpEngine {
    private static HttpEngine instance;

    public final ConnectionApi engine;
    private int counter;

    private HttpEngine() {
        this.engine = new HttpEngineImpl(this);
        Logger.debug("HttpEngine", "new HttpEngine");
        TaskScheduler.getInstance();
        this.counter = 0;
    }

    public static HttpEngine getInstance() {
        if(instance == null) {
            instance = new HttpEngine();
        }

        return instance;
    }

    /**
     * Returns 1, 2, and so on, and wraps back to 1 after Integer.MAX_VALUE, so 0 is never issued.
     */
    final int nextIndex() {
        synchronized(this) {
            if(this.counter >= Integer.MAX_VALUE) {
                this.counter = 0;
            }

            ++this.counter;
            return this.counter;
        }
    }
}
