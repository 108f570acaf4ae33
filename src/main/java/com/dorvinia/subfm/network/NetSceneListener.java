package com.dorvinia.subfm.network;

/**
 * Told of a scene's reply, its parser already filled: errType 0 for a reply with result code 0,
 * 4 for a reply with another code (errCode, -1 when the body can't be read), 3 when the request
 * failed or was refused before a reply (errCode the failure's code, errMsg its message).
 */
public interface NetSceneListener {
    /**
     * SceneQueue calls this on the main thread, both for replies and for failures.
     */
    void onResponse(int errType, int errCode, String errMsg, NetPacket packet);
}
