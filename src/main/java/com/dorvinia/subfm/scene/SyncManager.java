package com.dorvinia.subfm.scene;

import android.os.Handler;

import com.dorvinia.subfm.AppComponents;
import com.dorvinia.subfm.common.log.Logger;
import com.dorvinia.subfm.network.NetPacket;
import com.dorvinia.subfm.network.NetScene;
import com.dorvinia.subfm.network.NetSceneListener;
import com.dorvinia.subfm.network.request.SyncSceneRequest;
import com.dorvinia.subfm.parser.CommentResponseParser;
import com.dorvinia.subfm.protocol.SyncResponsePb;
import com.dorvinia.subfm.socket.RequestInfo;
import com.dorvinia.subfm.util.StringUtil;
import com.dorvinia.subfm.util.database.UserSession;

/**
 * Keeps the stores in step with the server. When the server signals new data, a SyncRequest goes
 * out with the stored sync key (user session key 13); a SyncSession applies the reply's items on
 * the shared looper, then finishSync stores the reply's key and asks again, until a reply without
 * items ends the sync (finish). The sync is a scene of type RequestInfo.OP_SYNC: it ends once.
 */
public final class SyncManager extends NetScene implements NetSceneListener {
    /**
     * Guarded by this: set in onSyncSignal, cleared in end, so only one sync chain runs at a time.
     */
    private final SyncSceneRequest request = new SyncSceneRequest();
    private boolean syncing;

    /** The server holds new data: a sync starts unless one runs. */
    public synchronized void onSyncSignal() {
        // A signal during a running chain is dropped; the chain keeps asking until a reply ends
        // it.
        if (!syncing) {
            syncing = true;
            AppComponents.getSceneQueue().send(this);
        }
    }

    @Override
    public int doScene() {
        return dispatch(request, this);
    }

    @Override
    public int getType() {
        return RequestInfo.OP_SYNC;
    }

    @Override
    public void onResponse(int errType, int errCode, String errMsg, NetPacket packet) {
        // The parsed reply is held by the parser; null when none was parsed, which ends the sync.
        final SyncResponsePb response = ((CommentResponseParser) request.getResponseParser()).response;
        if (errType != 0 || response == null) {
            end(errType, errCode, errMsg);
            return;
        }
        // The session is made on the looper's thread, so its first pass sees the response.
        new Handler(AppComponents.threads().looper()).post(new Runnable() {
            @Override
            public void run() {
                new SyncSession(SyncManager.this).response = response;
            }
        });
    }

    /** The sync chain ended: the server had nothing more. */
    void finish() {
        end(0, 0, "");
    }

    /** One reply's items are applied: its key is stored and the next part asked for. */
    static void finishSync(SyncManager manager, SyncResponsePb response) {
        UserSession session = AppComponents.getInstance().userSession;
        if (response != null && response.hasSyncKey() && session.isLoggedIn()) {
            // Stored before resending, because the next request sends the stored key.
            session.put(13, StringUtil.bytesToString(response.getSyncKey().toByteArray()));
            // Sent again with syncing still true, so signals in between start no second chain.
            AppComponents.getSceneQueue().send(manager);
        } else {
            // A missing reply or key, or a signed-out user, ends the chain.
            manager.finish();
        }
    }

    private synchronized void end(int errType, int errCode, String errMsg) {
        Logger.info("sync ended: errType = %s, errCode = %s", errType, errCode);
        // Cleared before the callback, so a signal raised from onSceneEnd starts a new sync.
        syncing = false;
        callback.onSceneEnd(errType, errCode, errMsg, this);
    }
}
