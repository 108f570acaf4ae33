package com.dorvinia.subfm.util;

/** Told the time left of the sleep timer (ListenerHub) each second, and 0 when it ends or is cancelled. */
public interface CountdownListener {
    /**
     * After the first call, values fall near whole seconds: 59000, 58000.
     */
    void onTimerTick(long millisLeft);
}
