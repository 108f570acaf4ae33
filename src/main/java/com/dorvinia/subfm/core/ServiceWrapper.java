package com.dorvinia.subfm.core;

import android.os.RemoteException;

import com.dorvinia.subfm.common.log.Logger;
import com.dorvinia.subfm.net.IReqResp;

/** The app's handle on the core service: a request that can't reach it is refused with -1. */
public final class ServiceWrapper {
    public final IReqResp reqResp;

    public ServiceWrapper(IReqResp reqResp) {
        this.reqResp = reqResp;
    }

    public int sendRequest(byte[] frame) {
        try {
            return reqResp.sendRequest(frame);
        } catch (RemoteException | RuntimeException e) {
            Logger.error(e);
            return -1;
        }
    }

    public byte[] getPayload() {
        // Unlike sendRequest, nothing is caught here.
        return reqResp.getPayload();
    }
}
