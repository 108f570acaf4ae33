/*
 * Requests one page by id and size and reports the outcome to the scene callback. doScene fills
 * the request body and dispatches with this scene as listener. The network layer then calls
 * onResponse, which reads the message already decoded by PageResponseParser before ending the
 * scene.
 */
package com.dorvinia.subfm.scene;

import com.dorvinia.subfm.common.log.Logger;
import com.dorvinia.subfm.network.NetPacket;
import com.dorvinia.subfm.network.NetScene;
import com.dorvinia.subfm.network.NetSceneListener;
import com.dorvinia.subfm.request.PlayRequest;
import com.dorvinia.subfm.parser.PageResponseParser;
import com.dorvinia.subfm.network.request.SceneRequest;
import com.dorvinia.subfm.protocol.PageResponsePb;

public final class PageScene extends NetScene implements NetSceneListener {
    public SceneRequest request = new SceneRequest();
    private long pageId;
    private int pageSize;

    public PageScene(long pageId, int pageSize) {
        this.pageId = pageId;
        this.pageSize = pageSize;
    }

    @Override
    public final int doScene() {
        // Values are copied at dispatch time. A scene built as (7, 20) sends targetId 7 and
        // position 20.
        PlayRequest pageRequest = (PlayRequest) this.request.getRequestBody();
        pageRequest.targetId = this.pageId;
        pageRequest.position = this.pageSize;
        return dispatch(this.request, this);
    }

    @Override
    public final int getType() {
        return 56;
    }

    @Override
    public final void onResponse(int errType, int errCode, String errMsg, NetPacket packet) {
        Logger.error("ITPageScene onResponse: errType = %s, errCode = %s, errMsg = %s, packet = %s", errType, errCode, errMsg, packet);
        // The parsed message is consulted only when the transport reports no error and a packet
        // arrived. Otherwise the parser may hold nothing.
        if (errType == 0 && packet != null) {
            PageResponseParser parser = (PageResponseParser) this.request.getResponseParser();
            PageResponsePb pageResponse = parser.response;
            if ((pageResponse != null) && (pageResponse.hasResultCode() == true)) {
                pageResponse.getResultCode();
            }
        }
        // Runs on every path and passes the transport errType, errCode and errMsg, not the result
        // code inside the message.
        this.callback.onSceneEnd(errType, errCode, errMsg, this);
    }
}
