/*
 * Three pieces of state share the object's lock: pending holds requests by sequence number, ready
 * is set when the engine reports event 3, and stopped is set by stop. sendRequest parses a frame,
 * records it in pending, and either enqueues it or starts an engine. onEvent sends everything
 * pending once connected. onResult removes an answered request or, on an Integer failure code,
 * answers every pending one and drops ready. Frames leave through post, and getPayload reads them
 * from a lock-free queue without taking the lock.
 */
package com.dorvinia.subfm.boot;

import android.content.Context;
import android.content.Intent;

import com.dorvinia.subfm.AppComponents;
import com.dorvinia.subfm.common.log.Logger;
import com.dorvinia.subfm.config.ServerSettings;
import com.dorvinia.subfm.net.AuthController;
import com.dorvinia.subfm.net.AuthState;
import com.dorvinia.subfm.net.IAutoAuth;
import com.dorvinia.subfm.net.IOnAutoAuth;
import com.dorvinia.subfm.net.ReqRespStub;
import com.dorvinia.subfm.socket.ConnectionTask;
import com.dorvinia.subfm.socket.EngineCallback;
import com.dorvinia.subfm.socket.EngineRequest;
import com.dorvinia.subfm.socket.RequestInfo;
import com.dorvinia.subfm.socket.ResponsePacket;
import com.dorvinia.subfm.socket.SocketEngine;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * The core service's IReqResp. Each request frame from the app goes to the content server over
 * one SocketEngine, started on the first request and again after a connection ends; frames wait
 * until it is connected. Each reply frame, and for each waiting request a frame with the failure's
 * code and message when a send, a connect or the connection fails, is kept for getPayload.
 * registerAutoAuth connects and runs the automatic sign-in, whose replies stay here.
 */
final class CoreBinder extends ReqRespStub implements EngineCallback, AuthState.Network {
    private final Context context;
    private final ConnectionTask task;
    private final Map<Integer, EngineRequest> pending = new LinkedHashMap<Integer, EngineRequest>();
    private final Queue<byte[]> payloads = new ConcurrentLinkedQueue<byte[]>();
    private SocketEngine engine;
    private boolean ready;
    private boolean stopped;
    private String session;
    private AuthController authController;

    CoreBinder(Context context) {
        this.context = context;
        // Ports come as a comma list, so "80, 8080" gives {80, 8080}; a non-numeric entry throws
        // NumberFormatException and the binder is not built.
        String[] ports = ServerSettings.get("socket.ports", "80").split(",");
        int[] portNumbers = new int[ports.length];
        for (int i = 0; i < ports.length; i++) {
            portNumbers[i] = Integer.parseInt(ports[i].trim());
        }
        task = new ConnectionTask(ServerSettings.get("socket.host", "conn.example"), portNumbers, 5000);
    }

    /**
     * Returns the request's sequence number, or -1 for a frame that can't be read or once the
     * service is destroyed (its binder is dead).
     */
    @Override
    public synchronized int sendRequest(byte[] frame) {
        if (stopped) {
            return -1;
        }
        ResponsePacket packet = new ResponsePacket();
        try {
            if (!packet.read(new DataInputStream(new ByteArrayInputStream(frame)))) {
                return -1;
            }
        } catch (Exception e) {
            Logger.error(e);
            return -1;
        }
        EngineRequest request = new EngineRequest(packet.header, packet.body);
        // A frame that reuses a pending seq replaces the earlier request, which then gets no
        // failure frame of its own.
        pending.put(request.info.seq, request);
        // Before the connection is up the request only waits in pending, and onEvent enqueues it
        // later.
        if (ready) {
            engine.enqueue(request);
        } else {
            connect();
        }
        return request.info.seq;
    }

    private void connect() {
        // An engine is started only when none is running, so requests that arrive while a
        // connection is being made share one engine; after stop nothing is started.
        if (!stopped && !ready && (engine == null || !engine.isRunning())) {
            engine = new SocketEngine(task, this);
            engine.start();
        }
    }

    @Override
    public byte[] getPayload() {
        return payloads.poll();
    }

    @Override
    public synchronized void onEvent(int code, Object value, Object info) {
        // Event code 3 marks the connection as up; pending keeps insertion order, so waiting
        // requests go out in the order they were sent.
        if (code == 3) {
            ready = true;
            for (EngineRequest request : pending.values()) {
                engine.enqueue(request);
            }
        }
    }

    @Override
    public synchronized void onResult(String error, Object body, Object info) {
        // An Integer body is a failure code; anything else is a reply whose info is its
        // RequestInfo header.
        if (!(body instanceof Integer)) {
            RequestInfo header = (RequestInfo) info;
            pending.remove(header.seq);
            // Sign-in replies go only to the controller, not to the app's queue; a null result
            // leaves the session as it was.
            if (header.op == RequestInfo.OP_AUTH && authController != null) {
                String replied = authController.onReply((byte[]) body);
                if (replied != null) {
                    session = replied;
                }
                return;
            }
            post(new EngineRequest(header, (byte[]) body).encode());
            return;
        }
        // A connection that is no longer this binder's engine ends without failing new requests.
        if (info == null && Thread.currentThread() != engine) {
            return;
        }
        Logger.info("request failed, code %s: %s", body, error);
        // A null error becomes an empty message, so every failure frame still has a body.
        byte[] message = (error == null ? "" : error).getBytes(StandardCharsets.UTF_8);
        for (EngineRequest request : pending.values()) {
            // Each waiting request is answered with its own op and seq plus the failure code, so
            // the app can match the failure to its request.
            post(new EngineRequest(new RequestInfo(request.info.op, request.info.seq, (Integer) body), message).encode());
        }
        pending.clear();
        // With ready cleared, the next sendRequest calls connect instead of enqueueing on the
        // failed engine.
        ready = false;
        engine.disconnect();
    }

    private void post(byte[] frame) {
        // The frame is queued before the broadcast, so a receiver that calls getPayload at once
        // finds it; setPackage keeps the broadcast inside this app.
        payloads.add(frame);
        context.sendBroadcast(new Intent(CoreService.ACTION_PAYLOAD).setPackage(context.getPackageName()));
    }

    synchronized void stop() {
        // Once stopped, sendRequest returns -1 and connect starts nothing.
        stopped = true;
        if (authController != null) {
            authController.stop();
        }
        if (engine != null) {
            engine.disconnect();
        }
    }

    @Override
    public String getSession() {
        return session;
    }

    @Override
    public void setSession(String session) {
        this.session = session;
    }

    @Override
    public synchronized int getState() {
        return ready ? 1 : 0;
    }

    @Override
    public int getStatus() {
        return getState();
    }

    @Override
    public String getVersion() {
        return "1";
    }

    @Override
    public long getTimestamp() {
        return System.currentTimeMillis();
    }

    @Override
    public synchronized void registerAutoAuth(IAutoAuth autoAuth, IOnAutoAuth onAutoAuth, int mode, int scene) {
        Logger.debug("registerAutoAuth mode=%d scene=%d", mode, scene);
        // Only one sign-in runs at a time: the earlier controller is stopped before a new one is
        // built, and connect starts the engine if it isn't running.
        if (authController != null) {
            authController.stop();
        }
        authController = new AuthController(new AuthState(this, AppComponents.getInstance().userSession.uid), this, autoAuth, mode, scene);
        connect();
    }

    @Override
    public boolean isReady(int state) {
        return getState() == state;
    }

    @Override
    public int send(byte[] frame) {
        return sendRequest(frame);
    }

    @Override
    public void report(int sync, int channelid, int stamp, String content, byte[] additional) {
        Logger.debug("report sync=%d channel=%d stamp=%d %s", sync, channelid, stamp, content);
    }
}
