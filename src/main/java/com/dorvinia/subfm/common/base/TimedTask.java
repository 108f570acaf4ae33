package com.dorvinia.subfm.common.base;

import android.os.Handler;
import android.os.Looper;

import com.dorvinia.subfm.AppComponents;

/**
 * Calls onTick every interval milliseconds on a looper (the shared one when none is given), from
 * start until stop, or until a tick returns something other than null.
 */
public abstract class TimedTask implements Runnable {
    private final int interval;
    private final Handler handler;
    private volatile boolean running;

    public TimedTask(int interval, Looper looper) {
        this.interval = interval;
        // A null looper means the shared looper from AppComponents.
        this.handler = new Handler(looper != null ? looper : AppComponents.threads().looper());
    }

    public synchronized void start() {
        if (!running) {
            running = true;
            // The first tick runs as soon as the looper gets to it, not after one interval.
            handler.post(this);
        }
    }

    public synchronized void stop() {
        running = false;
        // Drops the tick already posted. A run that has already started still checks running.
        handler.removeCallbacks(this);
    }

    @Override
    public void run() {
        // Catches a run that was dequeued just as stop was called.
        if (!running) {
            return;
        }
        // onTick runs outside the lock, so stop may come during it. The check below then keeps it
        // from posting again.
        if (onTick() != null) {
            stop();
            return;
        }
        synchronized (this) {
            if (running) {
                handler.postDelayed(this, interval);
            }
        }
    }

    protected abstract Object onTick();
}
