package com.dorvinia.subfm.net;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects the stats events that the downloader and the uploader report: the action id, a code,
 * an extra value and the stat object.
 */
public final class StatsReporter {
  public final List<Object[]> events = new ArrayList<Object[]>();

  public synchronized void report(int actionId, int code, Object extra, Object stat) {
    events.add(new Object[] {actionId, code, extra, stat});
  }
}
