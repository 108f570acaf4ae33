package com.dorvinia.subfm.socket;

import java.io.IOException;
import java.net.Socket;

/** Checks a freshly connected socket before the engine uses it. */
interface SocketValidator {
  /**
   * False rejects the socket; a failure while checking is thrown instead.
   */
  boolean validate(Socket socket) throws IOException;
}
