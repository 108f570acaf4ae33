package com.dorvinia.subfm.socket;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.NoRouteToHostException;
import java.net.Socket;
import java.net.SocketTimeoutException;

/** Connects a socket within a timeout; a timeout and an unreachable address are results, not throws. */
final class SocketConnector {
  static final int RESULT_CONNECTED = 0;
  static final int RESULT_UNREACHABLE = 1;
  static final int RESULT_TIMEOUT = 2;

  private SocketConnector() {
  }

  /**
   * Returns RESULT_CONNECTED, RESULT_TIMEOUT or RESULT_UNREACHABLE; any other connect failure,
   * such as a refused connection, is thrown.
   */
  static int connect(Socket socket, InetSocketAddress address, int timeoutMs) throws IOException {
    try {
      socket.connect(address, timeoutMs);
      return RESULT_CONNECTED;
    } catch (SocketTimeoutException e) {
      return RESULT_TIMEOUT;
    } catch (NoRouteToHostException e) {
      return RESULT_UNREACHABLE;
    }
  }
}
