/*
 * Holds one sync's state: the owning SyncManager, the response, and the finished and running flags
 * shared with the SyncProcessor that the constructor wires into a new SyncLoop on the app's
 * looper.
 */
package com.dorvinia.subfm.scene;

import com.dorvinia.subfm.AppComponents;
import com.dorvinia.subfm.framework.util.SyncLoop;
import com.dorvinia.subfm.protocol.SyncResponsePb;

/**
 * 同步会话，持有本次同步响应内容和状态。
 */
final class SyncSession {

    final SyncManager owner;

    SyncLoop syncer;

    SyncResponsePb response;

    boolean finished;

    boolean running;

    public SyncSession(SyncManager owner) {
        this.owner = owner;
        this.syncer = new SyncLoop(AppComponents.threads().looper(), new SyncProcessor(this), true);
        this.finished = false;
        this.running = true;
    }
}
