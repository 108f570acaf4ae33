/*
 * Runs one client socket connection on its own thread: run connects to the first address in the
 * ConnectionTask that succeeds, then reads response packets until it is stopped, the peer closes
 * or a read fails. Outgoing requests go through enqueue to an EngineHandler on a looper shared by
 * all engines, which writes them with sendPacket. Both directions report progress and outcomes
 * through the EngineCallback as numeric event and result codes. The volatile running flag is the
 * shared stop signal: disconnect, a failed send or a read error clears it, and both loops check it
 * before going on.
 */
package com.dorvinia.subfm.socket;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.ConnectException;
import java.net.Inet4Address;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketException;
import java.net.UnknownHostException;

import com.dorvinia.subfm.config.ServerSettings;
import com.dorvinia.subfm.net.AppServices;
import com.dorvinia.subfm.common.log.Logger;
import com.dorvinia.subfm.util.common.TimeUtil;

import junit.framework.Assert;

public final class SocketEngine extends Thread {
  static final int RESULT_SUCCESS = 1;
  public static final int RESULT_CALLBACK_ERROR = 2;
  public static final int RESULT_WRITE_ERROR = 5;
  private static final int SOCKET_SNDBUF_SIZE = 65536;
  private static final int SOCK_READ_TIMEOUT = 30000;
  private static final SocketValidator defaultValidator = new DefaultValidator();
  /**
   * Volatile because disconnect and sendPacket may touch it from threads other than the engine
   * thread; connectSocket sets it to null after an unreachable or timed-out connect.
   */
  private volatile Socket socket;
  private boolean peerClosed;
  private boolean headerSent;
  private IpInfo currentAddress;
  private Handler handler;
  private RetryValidator retryValidator;
  public ConnectionTask addresses;
  EngineCallback callback;
  volatile boolean running;
  public boolean connected;
  /**
   * Holds the text of the latest failure, which is passed to onResult along with the result code;
   * run resets it to an empty string on exit.
   */
  volatile String errorMessage;

  public SocketEngine(ConnectionTask task, EngineCallback engineCallback) {
    // The first engine created starts a single HandlerThread and stores its looper in AppServices.
    // Later engines reuse that looper, so all of them send on one thread in message order.
    if(AppServices.getInstance().handlerLooper == null) {
      HandlerThread handlerThread = new HandlerThread("NetHandlerThread", 1);
      handlerThread.start();
      AppServices.getInstance().handlerLooper = handlerThread.getLooper();
    }
    Looper looper = AppServices.getInstance().handlerLooper;
    this.handler = new EngineHandler(this, looper);
    this.retryValidator = new RetryValidator(this, (byte) 0);
    setName("SocketEngine-" + task.host);
    this.addresses = task;
    this.callback = engineCallback;
    this.running = true;
    this.connected = false;
    this.errorMessage = "";
  }

  /**
   * Returns 1 after writing and flushing, 5 on any write exception with its message kept in
   * errorMessage, and 2 without writing once the engine is no longer running.
   */
  final int sendPacket(byte[] data, RequestInfo requestInfo) {
    int result;
    if(this.running) {
      try {
        OutputStream out = this.socket.getOutputStream();
        int extraBytes = 0;
        // the first write of this engine reports 328 extra bytes
        if(!this.headerSent) {
          this.headerSent = true;
          extraBytes = 328;
        }
        out.write(data);
        out.flush();
        this.callback.onEvent(5, Integer.valueOf(extraBytes + TimeUtil.sentBytes(data.length)), requestInfo);
        return RESULT_SUCCESS;
      } catch(Exception e) {
        Logger.info(e, "socket write error", new Object[0]);
        this.errorMessage = e.getMessage();
        result = RESULT_WRITE_ERROR;
      }
    } else {
      Logger.debug("write failed in cancelled engine");
      result = RESULT_CALLBACK_ERROR;
    }
    return result;
  }

  /**
   * Returns how long connectToServer should wait before the next address: 0 on success, and 2000
   * (milliseconds, later passed to sleep) for timeouts and most I/O errors. It returns -1, which
   * is not waited on, for unreachable networks, refused connections and failed validation.
   */
  private long connectSocket(IpInfo ipInfo, int timeout, SocketValidator validator, ConnectStats stats) {
    Assert.assertNotNull(this.callback);
    Assert.assertNotNull(this.socket);
    try {
      this.socket.setKeepAlive(true);
      Logger.debug("addr.getAddr() is %s,addr.getPort() is %d,timeout is %d", ipInfo.address, ipInfo.port, timeout);
      stats.beginTime = TimeUtil.now();
      stats.costTime = TimeUtil.ticks();
      int result = SocketConnector.connect(this.socket, new InetSocketAddress(ipInfo.address, ipInfo.port), timeout);
      stats.costTime = TimeUtil.ticks() - stats.costTime;
      stats.endTime = TimeUtil.now();
      if(result == SocketConnector.RESULT_UNREACHABLE) {
        this.socket = null;
        this.errorMessage = ("Network is unreachable:" + ipInfo);
        return -1L;
      }
      if(result == SocketConnector.RESULT_TIMEOUT) {
        this.socket = null;
        this.errorMessage = ("Socket connect timeout:" + ipInfo);
        return 2000L;
      }
      if(validator == null) {
        Logger.warn("no connection validator set");
        return 0L;
      }
      // The 30000 ms read timeout bounds the validator's exchange; setting it back to 0 afterwards
      // lets the packet reads in run block without a limit.
      this.socket.setSoTimeout(SOCK_READ_TIMEOUT);
      this.socket.setSendBufferSize(SOCKET_SNDBUF_SIZE);
      if(!validator.validate(this.socket)) {
        Logger.error("s.validate failed, timeout=%d", timeout);
        this.errorMessage = ("s.validate failed, timeout=" + timeout);
        this.socket.close();
        return -1L;
      }
      this.socket.setSoTimeout(0);
      return 0L;
    } catch(ConnectException e) {
      Logger.info(e, "timeout = %d", timeout);
      this.errorMessage = ("s." + e.getMessage() + ", timeout=" + timeout);
      return -1L;
    } catch(SocketException e) {
      Logger.info(e, "timeout = %d", timeout);
      this.errorMessage = ("s." + e.getMessage() + ", timeout=" + timeout);
      return 2000L;
    } catch(IOException e) {
      Logger.info(e, "timeout = %d", timeout);
      this.errorMessage = ("s." + e.getMessage() + ", timeout=" + timeout);
      return 2000L;
    } catch(Exception e) {
      Logger.info(e, "socket init error", new Object[0]);
      this.errorMessage = ("s." + e.getMessage() + ", timeout=" + timeout);
      System.gc();
      return 2000L;
    }
  }

  /**
   * Returns 1 when a connection is made and validated, 3 when the addresses are used up or
   * connecting took too long, 4 when no address could be obtained, and 2 when the engine stops.
   * The outer loop repeats only after a success on an address whose type is not 1.
   */
  private int connectToServer() {
    connectLoop:
    while(this.running) {
      // Set when this pass filled the address list, which selects retryValidator over
      // defaultValidator for the connects that follow.
      int justResolved = 0;
      if(!this.addresses.hasAddresses()) {
        IpInfo[] resolved = IpInfo.resolve(this.addresses.host, this.addresses.ports);
        boolean hasWanAddress = false;
        // The resolved list is kept only if at least one entry's host address starts with the
        // prefix checked below. Otherwise the address from the socket.fallback setting is added
        // once per configured port, with type 2.
        if((resolved != null) && (resolved.length > 0)) {
          for(IpInfo candidate : resolved) {
            if((candidate != null) && (candidate.address != null)) {
              Logger.debug("SocketEngine check the conn.example parsed address: %s", candidate.address.getHostAddress());
              if(candidate.address.getHostAddress().startsWith("203.0.113.")) {
                hasWanAddress = true;
              }
            }
          }
        }
        if(hasWanAddress) {
          Logger.debug("SocketEngine check the conn.example parsed address list is valid.");
          this.addresses.addAddresses(resolved);
        } else {
          String fallback = ServerSettings.get("socket.fallback", "203.0.113.114");
          Logger.debug("SocketEngine check the conn.example parsed address list is not valid, use the %s.", fallback);
          // fall back to the fixed address on every configured port
          int i = 0;
          for(int[] ports = this.addresses.ports; i < ports.length; i++) {
            int port = ports[i];
            try {
              this.addresses.addAddresses(new IpInfo[] {new IpInfo(Inet4Address.getByName(fallback), port, 2)});
            } catch(UnknownHostException e) {
              Logger.logException(e);
            }
          }
        }

        if(!this.addresses.hasAddresses()) {
            return 4;
        }

        justResolved = 1;

        if(!this.running) {
            return 2;
        }
      }
      IpInfo[] addressList = this.addresses.getAddresses();
      long retrySpan = -1L;
      long startTicks = TimeUtil.ticks();
      int timeoutFactor = 0;
      // Addresses are tried in order until one connects, the list runs out, or more than 60000
      // TimeUtil ticks have passed since this pass began.
      for (int i = 0; i < addressList.length; i++) {
         IpInfo ipInfo = addressList[i];
         // The timeout grows with the position in the list, capped at three times connectTimeout:
         // with 5000, the first address gets 5000, the second 10000, and the third and later
         // 15000.
         if (++timeoutFactor >= 3) timeoutFactor = 3;
         ConnectStats connectStats;
         this.currentAddress = new IpInfo(ipInfo.address, ipInfo.port, ipInfo.type);
         connectStats = new ConnectStats();
         connectStats.address = ipInfo;
         connectStats.isSocket = true;
         this.socket = new Socket();
         this.callback.onEvent(7, this.currentAddress.address, connectStats);
         connectStats.beginTime = TimeUtil.now();
         retrySpan = connectSocket(ipInfo, timeoutFactor * this.addresses.connectTimeout, justResolved != 0 ? this.retryValidator : defaultValidator, connectStats);
         // endTime is still 0 when connectSocket threw before finishing its timing, so the timing
         // is completed here before event 10101 reports the attempt.
         if (connectStats.endTime == 0L) {
            connectStats.endTime = TimeUtil.now();
            connectStats.costTime = (TimeUtil.ticks() - connectStats.costTime);
         }
         int status = retrySpan == 0L ? 0 : -1;
         connectStats.result = status;
         this.callback.onEvent(10101, this.currentAddress.address, connectStats);

         if ((retrySpan != 0L) && (this.socket != null)) {
            try {
              this.socket.close();
            }
            catch (Exception ignored) {
            }
            this.socket = null;
         }
         if (retrySpan != 0L) {
            Logger.error("connect failed, m.%s", this.errorMessage);
            this.addresses.onConnectFailed();
            // Only the 2000 span is waited on, and only if onConnectFailed left addresses to try;
            // -1 moves straight on.
            if ((retrySpan > 0L) && (this.addresses.hasAddresses())) {
               try {
                  Logger.info("connection retry span=%d", Long.valueOf(retrySpan));
                  sleep(retrySpan);
               }
               catch (InterruptedException ignored) {
               }
            }

            if (TimeUtil.ticksSince(startTicks) <= 60000L) continue;
            Logger.info("connecting too long, consider failed now");
            break;
         }

         this.connected = true;
         // A connection through an address of another type, such as a fallback one, replaces the
         // list with retryValidator.resolvedAddresses, closes this socket and starts a new pass,
         // while connected stays true.
         if (ipInfo.type != 1) {
            Logger.info("reset dns ip list from query dns exception");
            this.addresses.ipList.clear();
            this.addresses.addAddresses(this.retryValidator.resolvedAddresses);
            try
            {
              this.socket.close();
            }
            catch (Exception ignored) {
            }
            // start over with the reset address list
            continue connectLoop;
         }
         this.callback.onEvent(3, this.currentAddress.toString(), null);
         break;
      }
      // After a break on success retrySpan is 0 and 1 is returned; if every address failed it is
      // nonzero and the result is 3.
      return this.running ? (retrySpan == 0L ? 1 : 3) : 2;
    }
    return 2;
  }

  /**
   * Returns 1 for a packet and for a malformed packet (reported as event 9); returns 6 for a clean
   * peer close (which sets peerClosed) and for a read error while running.
   */
  private int readPacket() {
    int result = 1;
    ResponsePacket packet = new ResponsePacket();
    try {
      if (packet.read(new DataInputStream(this.socket.getInputStream()))) {
        callback.onEvent(4, Integer.valueOf(TimeUtil.receivedBytes(packet.header.size)), packet.header);
        callback.onResult(null, packet.body, packet.header);
      } else {
        peerClosed = true;
        errorMessage = "connection closed by peer";
        result = 6;
      }
    } catch (PacketFormatException packetFormatException) {
      callback.onEvent(9, packet.body, packet.header);
    } catch (Exception e) {
      if (running) {
        errorMessage = e.getMessage();
        Logger.info(e, "connection lost, read failed", new Object[0]);
        result = 6;
      } else {
        Logger.info(e, "stop reading: ", new Object[0]);
      }
    }
    return result;
  }

  final public void enqueue(EngineRequest request) {
    if (handler != null) {
      handler.obtainMessage(0, request).sendToTarget();
    }
  }

  final public boolean isConnected() {
    boolean flag = false;
    if (isAlive() && socket != null && socket.isConnected() && running && connected) {
      flag = true;
    }
    return flag;
  }

  final public boolean isRunning() {
    return running;
  }

  final public void disconnect() {
    Logger.info("engine has been disconnect, threadId = %d", Long.valueOf(Thread.currentThread().getId()));
    // Clearing running first makes a read that fails on the closed socket count as a stop in
    // readPacket, not as a lost connection.
    running = false;
    try {
      if (socket != null) {
        try {
          // Both directions are shut down before close, close runs even if a shutdown throws, and
          // any exception is dropped.
          socket.shutdownInput();
          socket.shutdownOutput();
        } finally {
          socket.close();
        }
      }
    } catch (Exception e) {
    }
  }

  final public String getCurrentAddressDesc() {
    String desc = "unknow";
    if (currentAddress != null)
      desc = currentAddress.toString();
    return desc;
  }

  final public IpInfo getCurrentAddress() {
    return currentAddress;
  }

  /**
   * Reports event 6 and connects; on failure it passes the connect result code to onResult, and on
   * success it reads packets until a result other than 1 or a stop. In every case it then clears
   * errorMessage, disconnects and clears connected.
   */
  @Override
  final public void run() {
    Logger.debug("begin loopWait");
    Assert.assertNotNull(callback);
    callback.onEvent(6, null, null);
    int result = connectToServer();
    if (result != RESULT_SUCCESS) {
      callback.onResult(errorMessage, Integer.valueOf(result), null);
    } else {
      do {
        if (!running) {
          break;
        }
        result = readPacket();
        if (result == RESULT_SUCCESS) {
          continue;
        }
        // A peer close marks the current address as failed in the task before the result is
        // reported.
        if (peerClosed) {
          Logger.error("may be dns currupted");
          addresses.onConnectFailed();
        }
        running = false;
        callback.onResult(errorMessage, Integer.valueOf(result), null);
      } while (true);
      // Event 10102 records the end of an established connection, with result 3 in its stats.
      ConnectStats stats = new ConnectStats();
      stats.address = currentAddress;
      stats.isSocket = true;
      stats.beginTime = TimeUtil.now();
      stats.result = 3;
      callback.onEvent(10102, currentAddress, stats);
    }
    errorMessage = "";
    disconnect();
    connected = false;
    Logger.info("%s run exit, thread id= %d", Thread.currentThread(), Long.valueOf(Thread.currentThread().getId()));
  }

}
