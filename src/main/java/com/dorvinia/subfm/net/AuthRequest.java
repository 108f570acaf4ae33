package com.dorvinia.subfm.net;

import com.dorvinia.subfm.AppComponents;
import com.dorvinia.subfm.proto.AuthPb;
import com.dorvinia.subfm.request.BaseRequest;
import com.dorvinia.subfm.socket.EngineRequest;
import com.dorvinia.subfm.socket.RequestInfo;

/** An automatic sign-in: the request head, the account's uid, and the mode and scene it runs in. */
public final class AuthRequest extends BaseRequest {
    /**
     * The sequence number of the core service's own sign-in frames, apart from the app's (1 up);
     * not negative, since send returns it and a negative result is a failed send.
     */
    static final int SEQ = 0;
    public long uid;
    public int mode;
    public int scene;

    @Override
    public final byte[] encodeBody() {
        return AuthPb.newBuilder().setHead(buildHead()).setUid(uid).setMode(mode).setScene(scene).build().toByteArray();
    }

    /** Makes an AuthState's sign-in requests for its account, and their frames. */
    public static final class Builder {
        public AuthRequest build(IReqResp net, AuthState state, Object account) {
            AuthRequest request = new AuthRequest();
            // Mode and scene stay 0 here unless the caller sets them.
            request.deviceId = AppComponents.getDeviceId();
            // The account must be a Long uid. Anything else throws ClassCastException, and null
            // throws NullPointerException on unboxing.
            request.uid = (Long) account;
            return request;
        }

        public byte[] encode(AuthRequest request) {
            // The sequence number is always SEQ. App requests number from 1, so their replies are
            // never mistaken for sign-in replies.
            return new EngineRequest(new RequestInfo(RequestInfo.OP_AUTH, SEQ, 0), request.encodeBody()).encode();
        }
    }
}
