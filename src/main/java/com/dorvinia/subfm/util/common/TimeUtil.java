package com.dorvinia.subfm.util.common;

/**
 * Clock and byte-count helpers of the socket engine: wall-clock time for the connect stats, a
 * monotonic tick count for spans, and the bytes a payload takes on the wire with its TCP/IP headers.
 */
public final class TimeUtil {
  private static final int SEGMENT_SIZE = 1460;
  private static final int SEGMENT_HEADER = 40;

  private TimeUtil() {
  }

  public static long now() {
    return System.currentTimeMillis();
  }

  /**
   * nanoTime is monotonic, so spans built from ticks are unaffected by wall-clock changes; a
   * single tick value means nothing alone.
   */
  public static long ticks() {
    return System.nanoTime() / 1000000L;
  }

  public static long ticksSince(long ticks) {
    return ticks() - ticks;
  }

  public static int sentBytes(int payload) {
    // One 40-byte header per started 1460-byte segment: 3000 bytes makes 3 segments and 3120; 0
    // still counts one header, giving 40.
    return payload + SEGMENT_HEADER * (payload / SEGMENT_SIZE + 1);
  }

  public static int receivedBytes(int payload) {
    return sentBytes(payload);
  }
}
