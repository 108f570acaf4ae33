package com.dorvinia.subfm.socket;

import java.nio.ByteBuffer;

/** One frame to send: its header and its body. */
public final class EngineRequest {
  public final RequestInfo info;
  public final byte[] body;

  public EngineRequest(RequestInfo info, byte[] body) {
    this.info = info;
    this.body = body;
  }

  /** The frame as it goes on the wire: the header of {@link RequestInfo}, then the body. */
  public byte[] encode() {
    // Sets info.size as a side effect: a 10-byte body gives 26.
    info.size = RequestInfo.HEADER_SIZE + body.length;
    // ByteBuffer writes big-endian by default, which read expects; the array is exactly info.size
    // long.
    return ByteBuffer.allocate(info.size).putInt(info.size).putInt(info.op).putInt(info.seq)
        .putInt(info.code).put(body).array();
  }
}
