package com.dorvinia.subfm.socket;

import java.net.Socket;

/** Accepts a socket that is connected and open. */
final class DefaultValidator implements SocketValidator {
  @Override
  public boolean validate(Socket socket) {
    // isConnected stays true after close, so both checks are needed.
    return socket.isConnected() && !socket.isClosed();
  }
}
