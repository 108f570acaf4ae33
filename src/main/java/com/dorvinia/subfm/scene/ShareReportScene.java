/*
 * Reports one share event to the server through a feedback-shaped request and logs whether the
 * server accepted it. The constructor stores the share data in public fields. doScene copies them
 * into the request body and dispatches with this scene as listener. onResponse inspects the
 * decoded result and then passes the transport outcome to the callback.
 */
package com.dorvinia.subfm.scene;

import com.dorvinia.subfm.common.log.Logger;
import com.dorvinia.subfm.network.NetPacket;
import com.dorvinia.subfm.network.NetScene;
import com.dorvinia.subfm.network.NetSceneListener;
import com.dorvinia.subfm.request.FeedbackRequest;
import com.dorvinia.subfm.parser.ShareResponseParser;
import com.dorvinia.subfm.network.request.ShareSceneRequest;
import com.dorvinia.subfm.protocol.ShareReportResponsePb;

public final class ShareReportScene extends NetScene implements NetSceneListener {
    public ShareSceneRequest request = new ShareSceneRequest();
    public long shareId;
    public String title;
    public int shareType;
    public String content;
    public String url;

    public ShareReportScene(long shareId, String title, int shareType, String content) {
        this.shareId = shareId;
        this.title = title;
        this.shareType = shareType;
        this.content = content;
        // The constructor never takes a url. A caller that wants one must assign the public field
        // before doScene; otherwise extra is sent as null.
        this.url = null;
    }

    @Override
    public final int doScene() {
        // Copies the fields at dispatch time, so changes to the public fields before doScene still
        // take effect. The feedback body carries the share: id as userId, title as contact, type,
        // content, and url as extra.
        FeedbackRequest shareRequest = (FeedbackRequest) this.request.getRequestBody();
        shareRequest.userId = this.shareId;
        shareRequest.contact = this.title;
        shareRequest.feedbackType = this.shareType;
        shareRequest.content = this.content;
        shareRequest.extra = this.url;
        return dispatch(this.request, this);
    }

    @Override
    public final int getType() {
        return 144;
    }

    @Override
    public final void onResponse(int errType, int errCode, String errMsg, NetPacket packet) {
        if (errType == 0 && packet != null) {
            ShareResponseParser parser = (ShareResponseParser) this.request.getResponseParser();
            ShareReportResponsePb shareResponse = parser.response;
            if ((shareResponse != null) && (shareResponse.hasResultCode() == true)) {
                // Only result code 0 counts as success, and every other code logs failure. Either
                // way the outcome is only logged and is not passed to the callback.
                switch (shareResponse.getResultCode()) {
                    case 0:
                        Logger.debug("share report success!");

                        break;

                    default:
                        Logger.debug("share report false!");

                        break;
                }
            }
        }
        // The callback gets transport values, so a rejected report with errType 0 still arrives as
        // a transport success.
        this.callback.onSceneEnd(errType, errCode, errMsg, this);
    }
}
