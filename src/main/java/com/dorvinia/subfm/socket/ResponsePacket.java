package com.dorvinia.subfm.socket;

import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;

/** One frame read from a stream, in the framing of {@link EngineRequest#encode}. */
public final class ResponsePacket {
  private static final int MAX_SIZE = 1 << 20;
  public RequestInfo header;
  public byte[] body;

  public ResponsePacket() {
  }

  /** The answer to a request that is answered locally: its header, with no body. */
  public ResponsePacket(EngineRequest request) {
    // Code 0 and an empty body: a local answer never carries an error.
    header = new RequestInfo(request.info.op, request.info.seq, 0);
    body = new byte[0];
  }

  /** Reads one frame; false when the stream ends before a frame begins. */
  public boolean read(DataInputStream in) throws PacketFormatException, IOException {
    int size;
    try {
      size = in.readInt();
    } catch (EOFException e) {
      return false;
    }
    // A size below 16 would give a negative body length.
    if (size < RequestInfo.HEADER_SIZE || size > MAX_SIZE) {
      throw new PacketFormatException("bad frame size " + size);
    }
    header = new RequestInfo(in.readInt(), in.readInt(), in.readInt());
    header.size = size;
    body = new byte[size - RequestInfo.HEADER_SIZE];
    in.readFully(body);
    return true;
  }
}
