package com.dorvinia.subfm.socket;

/**
 * The header of a frame of the socket protocol, read and written as four big-endian ints: the
 * frame's size (header included), the operation (a scene's type, or one of the OP_ constants; 0
 * asks for the server's addresses), the sequence number that pairs a reply with its request (0 on
 * a frame the server pushes unasked and on a sign-in, whose reply its operation tells), and a
 * result code (0, or why the request was refused or failed). replyLocally marks a request that
 * the engine answers itself once it is sent.
 */
public final class RequestInfo {
  /**
   * Four ints of four bytes each: 16 bytes.
   */
  public static final int HEADER_SIZE = 16;
  /** The core service's automatic sign-in (AuthRequest), answered with the session. */
  public static final int OP_AUTH = 1;
  /** A sync (SyncRequest), answered with a SyncResponsePb. */
  public static final int OP_SYNC = 2;
  /** Pushed by the server, with no body: it holds new data for a sync. */
  public static final int OP_SYNC_PUSH = 3;
  /** A stats report (WatcherReportRequest), answered with an ErrorLogResponsePb. */
  public static final int OP_WATCHER = 4;
  /**
   * Starts at the bare header size; encode and read set it to the whole frame's size.
   */
  public int size = HEADER_SIZE;
  public final int op;
  /**
   * 0 on pushed frames and sign-ins; the operation then says which reply it is.
   */
  public final int seq;
  public final int code;
  /**
   * Mutable, unlike the other header fields.
   */
  public boolean replyLocally;

  public RequestInfo(int op, int seq, int code) {
    this.op = op;
    this.seq = seq;
    this.code = code;
  }
}
