/*
 * Binder contract for the request and response service, served by ReqRespStub and called through
 * ReqRespProxy, which map each method to a fixed transaction code. getPayload, getSession and
 * getState declare no RemoteException, so the proxy rethrows failures from them unchecked.
 */
package com.dorvinia.subfm.net;

import android.os.IInterface;
import android.os.RemoteException;

public interface IReqResp extends IInterface {
    byte[] getPayload();

    String getSession();

    int getState();

    int getStatus() throws RemoteException;

    String getVersion() throws RemoteException;

    long getTimestamp() throws RemoteException;

    void registerAutoAuth(IAutoAuth autoAuth, IOnAutoAuth onAutoAuth, int mode, int scene) throws RemoteException;

    void report(int sync, int channelid, int stamp, String content, byte[] additional) throws RemoteException;

    int sendRequest(byte[] bytes) throws RemoteException;

    void setSession(String session) throws RemoteException;
}
