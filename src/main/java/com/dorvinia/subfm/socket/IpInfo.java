package com.dorvinia.subfm.socket;

import java.net.InetAddress;
import java.net.UnknownHostException;

import com.dorvinia.subfm.common.log.Logger;

/**
 * One address to connect to: the host's address, the port, and where it came from (1 = resolved
 * from the host name, 2 = the fixed fallback address).
 */
public final class IpInfo {
  public final InetAddress address;
  public final int port;
  public final int type;

  public IpInfo(InetAddress address, int port, int type) {
    this.address = address;
    this.port = port;
    this.type = type;
  }

  /** Every address of the host on every port, or null when the host can't be resolved. */
  public static IpInfo[] resolve(String host, int[] ports) {
    try {
      InetAddress[] addresses = InetAddress.getAllByName(host);
      // One entry per address and port: 2 addresses on 3 ports give 6.
      IpInfo[] result = new IpInfo[addresses.length * ports.length];
      int i = 0;
      for (InetAddress address : addresses) {
        for (int port : ports) {
          // Grouped by address, each address on every port in the order of ports.
          result[i++] = new IpInfo(address, port, 1);
        }
      }
      return result;
    } catch (UnknownHostException e) {
      Logger.warn("resolve %s failed: %s", host, e.getMessage());
      // Null, not an empty array: callers must check before use. Empty ports give an empty array.
      return null;
    }
  }

  @Override
  public String toString() {
    return (address == null ? "null" : address.getHostAddress()) + ":" + port + " (type " + type + ")";
  }
}
