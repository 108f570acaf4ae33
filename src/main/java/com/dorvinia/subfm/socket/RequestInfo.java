package com.dorvinia.subfm.socket;

/**
 * The header of a frame of the socket protocol, read and written as four big-endian ints: the
 * frame's size (header included), the operation (a scene's type; 0 asks for the server's
 * addresses), the sequence number that pairs a reply with its request, and a result code (0, or
 * why the request was refused or failed). replyLocally marks a request that the engine answers
 * itself once it is sent.
 */
public final class RequestInfo {
  public static final int HEADER_SIZE = 16;
  public int size = HEADER_SIZE;
  public final int op;
  public final int seq;
  public final int code;
  public boolean replyLocally;

  public RequestInfo(int op, int seq, int code) {
    this.op = op;
    this.seq = seq;
    this.code = code;
  }
}
