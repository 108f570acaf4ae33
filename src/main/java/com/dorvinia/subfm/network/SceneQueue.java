package com.dorvinia.subfm.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;

import com.dorvinia.subfm.AppComponents;
import com.dorvinia.subfm.boot.CoreService;
import com.dorvinia.subfm.common.log.Logger;
import com.dorvinia.subfm.core.ServiceWrapper;
import com.dorvinia.subfm.socket.EngineRequest;
import com.dorvinia.subfm.socket.RequestInfo;
import com.dorvinia.subfm.socket.ResponsePacket;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Sends scenes to the content server through the core service, and ends them on the main thread.
 * A request goes out as one frame whose header carries the scene's type and a sequence number;
 * the frame that comes back with that number (on the core service's ACTION_PAYLOAD) is read by the
 * request's parser before the scene's onResponse runs. When a scene ends, every callback
 * registered for its type is told.
 */
public final class SceneQueue extends BroadcastReceiver {
    public final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Map<Integer, List<NetSceneCallback>> callbacks = new HashMap<Integer, List<NetSceneCallback>>();
    private final Map<Integer, Object[]> pending = new ConcurrentHashMap<Integer, Object[]>();
    private final AtomicInteger lastSeq = new AtomicInteger();

    public SceneQueue(Context context) {
        this.context = context;
        context.registerReceiver(this, new IntentFilter(CoreService.ACTION_PAYLOAD));
    }

    public void send(NetScene scene) {
        scene.callback = this;
        scene.doScene();
    }

    public synchronized void addCallback(int type, NetSceneCallback callback) {
        if (!callbacks.containsKey(type)) {
            callbacks.put(type, new ArrayList<NetSceneCallback>());
        }
        callbacks.get(type).add(callback);
    }

    public synchronized void removeCallback(int type, NetSceneCallback callback) {
        if (callbacks.containsKey(type)) {
            callbacks.get(type).remove(callback);
        }
    }

    public void onSceneEnd(final int errType, final int errCode, final String errMsg, final NetScene scene) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                List<NetSceneCallback> told;
                synchronized (SceneQueue.this) {
                    told = callbacks.containsKey(scene.getType()) ? new ArrayList<NetSceneCallback>(callbacks.get(scene.getType())) : new ArrayList<NetSceneCallback>();
                }
                for (NetSceneCallback callback : told) {
                    callback.onCallback(errType, errCode, errMsg, scene);
                }
            }
        });
    }

    int dispatch(int type, final NetPacket packet, final NetSceneListener listener) {
        int seq = lastSeq.incrementAndGet();
        pending.put(seq, new Object[] {packet, listener});
        ServiceWrapper service = AppComponents.getService();
        final int result = service == null ? -1 : service.sendRequest(new EngineRequest(new RequestInfo(type, seq, 0), packet.getRequestBody().encodeBody()).encode());
        if (result < 0) {
            pending.remove(seq);
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onResponse(3, result, "request refused: core service not reachable", packet);
                }
            });
        }
        return result;
    }

    /** Ends each request still waiting for a reply: the core service that held it is gone. */
    public void reset() {
        for (Integer seq : pending.keySet()) {
            final Object[] request = pending.remove(seq);
            if (request != null) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        ((NetSceneListener) request[1]).onResponse(3, -1, "core service disconnected", (NetPacket) request[0]);
                    }
                });
            }
        }
    }

    /** Reads every frame the core service holds and hands each to its scene. */
    @Override
    public void onReceive(Context context, Intent intent) {
        ServiceWrapper service = AppComponents.getService();
        for (byte[] frame = service == null ? null : service.getPayload(); frame != null; frame = service.getPayload()) {
            ResponsePacket reply = new ResponsePacket();
            try {
                reply.read(new DataInputStream(new ByteArrayInputStream(frame)));
            } catch (Exception e) {
                Logger.error(e);
                continue;
            }
            Object[] request = pending.remove(reply.header.seq);
            if (request == null) {
                continue;
            }
            NetPacket packet = (NetPacket) request[0];
            NetSceneListener listener = (NetSceneListener) request[1];
            if (reply.header.code != 0) {
                listener.onResponse(3, reply.header.code, new String(reply.body, StandardCharsets.UTF_8), packet);
            } else {
                int resultCode = packet.getResponseParser().parse(reply.body);
                listener.onResponse(resultCode == 0 ? 0 : 4, resultCode, "", packet);
            }
        }
    }
}
