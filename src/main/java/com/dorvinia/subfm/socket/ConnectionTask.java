package com.dorvinia.subfm.socket;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The server a SocketEngine connects to: the host, its ports, the base connect timeout, and the
 * addresses left to try, in order. The address that failed last is dropped; once none is left the
 * engine resolves the host again.
 */
public final class ConnectionTask {
  public final String host;
  public final int[] ports;
  public final int connectTimeout;
  /**
   * Synchronized because several threads reach it; compound steps must lock the list too.
   */
  final List<IpInfo> ipList = Collections.synchronizedList(new ArrayList<IpInfo>());

  public ConnectionTask(String host, int[] ports, int connectTimeout) {
    this.host = host;
    this.ports = ports;
    this.connectTimeout = connectTimeout;
  }

  boolean hasAddresses() {
    return !ipList.isEmpty();
  }

  void addAddresses(IpInfo[] addresses) {
    Collections.addAll(ipList, addresses);
  }

  IpInfo[] getAddresses() {
    // A snapshot; later changes to the list don't reach it.
    return ipList.toArray(new IpInfo[0]);
  }

  void onConnectFailed() {
    // Held across the check and the remove, so another thread can't empty the list in between.
    synchronized (ipList) {
      if (!ipList.isEmpty()) {
        // The head is the address tried last.
        ipList.remove(0);
      }
    }
  }
}
