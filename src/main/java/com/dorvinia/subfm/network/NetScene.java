package com.dorvinia.subfm.network;

/**
 * One request to the content server and what its reply does. doScene fills the request and hands
 * it to dispatch; the reply reaches the listener's onResponse, which ends the scene through
 * callback.onSceneEnd. The SceneQueue that sends the scene is its callback.
 */
public abstract class NetScene {
    /**
     * Set by SceneQueue.send before doScene. A scene run without send throws NullPointerException
     * in dispatch.
     */
    public SceneQueue callback;

    public abstract int doScene();

    public abstract int getType();

    /** Returns the request's sequence number, or a negative code when it was refused. */
    protected int dispatch(NetPacket packet, NetSceneListener listener) {
        return callback.dispatch(getType(), packet, listener);
    }
}
