package com.dorvinia.subfm.socket;

/** A frame whose header can't be a frame of the socket protocol. */
public final class PacketFormatException extends Exception {
  /**
   * Thrown once the size word is read, so the stream sits inside the bad frame and can't be read
   * on.
   */
  public PacketFormatException(String message) {
    super(message);
  }
}
