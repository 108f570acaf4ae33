package com.dorvinia.subfm.network;

/** Told on the main thread when a scene of the type it registered for with the SceneQueue ends. */
public interface NetSceneCallback {
    /**
     * Runs on the main thread, so it must not block.
     */
    void onCallback(int errType, int errCode, String errMsg, NetScene scene);
}
