package com.dorvinia.subfm.net;

import android.os.IBinder;

/** The app's view of the core service's binder: its IReqResp. */
public final class RemoteServiceProxy {
    private RemoteServiceProxy() {
    }

    public static IReqResp asInterface(IBinder binder) {
        // Only forwards to ReqRespStub.asInterface and adds no checks of its own.
        return ReqRespStub.asInterface(binder);
    }
}
