package com.dorvinia.subfm.socket;

import java.io.DataInputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Validates a connection made right after the host was resolved by asking the server for the
 * addresses to use (operation 0). The reply's body holds one "address:port" a line; they are kept
 * in resolvedAddresses, which the engine connects to next when it came in by the fixed address.
 */
final class RetryValidator implements SocketValidator {
  static final int OP_ADDRESSES = 0;
  IpInfo[] resolvedAddresses;

  RetryValidator(SocketEngine engine, byte unused) {
  }

  @Override
  public boolean validate(Socket socket) throws IOException {
    // A bare 16-byte header: operation 0, sequence 0, no body.
    socket.getOutputStream().write(new EngineRequest(new RequestInfo(OP_ADDRESSES, 0, 0), new byte[0]).encode());
    ResponsePacket reply = new ResponsePacket();
    try {
      // A reply to anything but operation 0 fails the check rather than being taken as addresses.
      if (!reply.read(new DataInputStream(socket.getInputStream())) || reply.header.op != OP_ADDRESSES) {
        return false;
      }
    } catch (PacketFormatException e) {
      return false;
    }
    List<IpInfo> addresses = new ArrayList<IpInfo>();
    for (String line : new String(reply.body, StandardCharsets.UTF_8).split("\n")) {
      // The last colon splits, so colons inside an IPv6 host stay in the host; lines with no host
      // part are skipped.
      int colon = line.lastIndexOf(':');
      if (colon > 0) {
        // A non-numeric port throws NumberFormatException out of validate; an unresolvable host
        // throws UnknownHostException.
        addresses.add(new IpInfo(InetAddress.getByName(line.substring(0, colon)), Integer.parseInt(line.substring(colon + 1).trim()), 1));
      }
    }
    resolvedAddresses = addresses.toArray(new IpInfo[0]);
    // A reply with no usable line fails validation.
    return resolvedAddresses.length > 0;
  }
}
