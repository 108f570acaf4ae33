package com.dorvinia.subfm.socket;

/** What one connect attempt or one closed connection is reported with. */
public final class ConnectStats {
  public IpInfo address;
  public boolean isSocket;
  /**
   * Plain mutable holder: the reporter sets every field, nothing is checked.
   */
  public long beginTime;
  public long endTime;
  public long costTime;
  public int result;
}
