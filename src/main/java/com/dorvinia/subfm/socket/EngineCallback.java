package com.dorvinia.subfm.socket;

/**
 * Told by a SocketEngine what happens on its connection. onEvent codes: 3 connected, 4 bytes
 * received, 5 bytes sent, 6 started, 7 connecting, 9 malformed packet, 10101 connect result,
 * 10102 connection closed. onResult carries a packet (no error, the body, its RequestInfo header)
 * or a failure (the error, the Integer result code, the RequestInfo of the request or null).
 */
public interface EngineCallback {
  /**
   * info is the RequestInfo the event concerns, when there is one.
   */
  void onEvent(int code, Object value, Object info);

  /**
   * On failure body is the Integer result code, so test error before reading body.
   */
  void onResult(String error, Object body, Object info);
}
