package com.dorvinia.subfm.net;

import android.os.HandlerThread;
import android.os.Looper;

/**
 * Process-wide services of the network layer: the looper of the shared sending thread and the
 * stats reporter.
 */
public final class AppServices {
  /**
   * Created eagerly; the thread itself starts only in looper().
   */
  private static final AppServices instance = new AppServices();

  public Looper handlerLooper;
  public final StatsReporter reporter = new StatsReporter();

  private AppServices() {
  }

  public static AppServices getInstance() {
    return instance;
  }

  /** The shared looper (the thread SocketEngine sends on), started on the first call. */
  public synchronized Looper looper() {
    // The method is synchronized, so concurrent first calls start only one thread.
    if (handlerLooper == null) {
      HandlerThread handlerThread = new HandlerThread("NetHandlerThread", 1);
      handlerThread.start();
      handlerLooper = handlerThread.getLooper();
    }
    return handlerLooper;
  }
}
