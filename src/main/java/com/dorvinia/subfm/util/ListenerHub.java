package com.dorvinia.subfm.util;

import android.os.SystemClock;

import com.dorvinia.subfm.AppComponents;
import com.dorvinia.subfm.LizhiFMApplication;
import com.dorvinia.subfm.audioengine.PlayerServiceManager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * The sleep timer: a countdown on the main thread that tells its listeners the time left each
 * second, and 0 when it ends or is cancelled. When it ends it pauses a playing program.
 */
public final class ListenerHub {
    private static final ListenerHub instance = new ListenerHub();

    /**
     * Not synchronized; the ticks run on the main thread.
     */
    private final List<CountdownListener> listeners = new ArrayList<CountdownListener>();
    /** SystemClock.uptimeMillis() at which the countdown ends; 0 while none runs. */
    private long endTime;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            onTick();
        }
    };

    public static ListenerHub getInstance() {
        return instance;
    }

    public void addListener(CountdownListener listener) {
        // A listener is kept once, however often it is added.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(CountdownListener listener) {
        listeners.remove(listener);
    }

    public boolean isCountingDown() {
        return endTime != 0;
    }

    /** Starts the countdown over, with millis left. */
    public void startCountdown(long millis) {
        // Drops any tick still posted, so a restart leaves one chain of ticks.
        LizhiFMApplication.mainHandler.removeCallbacks(tick);
        endTime = SystemClock.uptimeMillis() + millis;
        // Ticks at once, so listeners hear the new time left right away.
        onTick();
    }

    public void cancelCountdown() {
        LizhiFMApplication.mainHandler.removeCallbacks(tick);
        endTime = 0;
        tell(0);
    }

    private void onTick() {
        long left = endTime - SystemClock.uptimeMillis();
        // E.g. 2500 ms left waits 500 ms, and 2000 ms left waits 1000 ms; the wait is always 1 to
        // 1000 ms.
        if (left > 0) {
            // the next tick falls when the seconds left drop by one
            LizhiFMApplication.mainHandler.postDelayed(tick, (left - 1) % 1000 + 1);
        } else {
            endTime = 0;
            PlayerServiceManager player = AppComponents.getPlayer();
            if (player.getState() == PlayerServiceManager.STATE_PLAYING) {
                player.playOrPause();
            }
        }
        // A late last tick reports 0, never a negative time.
        tell(Math.max(left, 0));
    }

    private void tell(long millisLeft) {
        // A copy, so a listener may remove itself while being told.
        for (CountdownListener listener : new ArrayList<CountdownListener>(listeners)) {
            listener.onTimerTick(millisLeft);
        }
    }

    /** Whether two dates in seconds (as programs' publish dates are kept) fall on the same local day. */
    public static boolean isSameDay(long firstSeconds, long secondSeconds) {
        Calendar first = Calendar.getInstance();
        // Days are compared in the default time zone.
        first.setTimeInMillis(firstSeconds * 1000L);
        Calendar second = Calendar.getInstance();
        second.setTimeInMillis(secondSeconds * 1000L);
        return first.get(Calendar.YEAR) == second.get(Calendar.YEAR)
                && first.get(Calendar.DAY_OF_YEAR) == second.get(Calendar.DAY_OF_YEAR);
    }
}
