/*
 * Service-side base for IReqResp: subclasses implement the methods, and onTransact unpacks each
 * incoming Binder call, runs the matching method and writes the reply. asInterface lets callers
 * get an IReqResp from any binder, returning the object itself within the same process and a
 * ReqRespProxy otherwise.
 */
package com.dorvinia.subfm.net;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class ReqRespStub extends Binder implements IReqResp {
    @Override
    public IBinder asBinder() {
        return this;
    }

    public ReqRespStub() {
        // Registering the descriptor lets queryLocalInterface in the same process find this
        // object, so asInterface skips parceling entirely.
        attachInterface(this, "com.dorvinia.subfm.services.coreservices.IReqResp");
    }

    public static IReqResp asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface("com.dorvinia.subfm.services.coreservices.IReqResp");
        // A binder from another process, or one whose local interface is of another type, is
        // wrapped in a proxy.
        if (local == null || !(local instanceof IReqResp)) {
            return new ReqRespProxy(binder);
        }
        return (IReqResp) local;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        byte[] _result;
        // Each case checks the interface token written by the proxy, reads arguments in the
        // proxy's order, calls the implementation, then writes the no-exception header before any
        // result; the header must come first because the proxy calls readException before reading
        // the value.
        switch (code) {
            case 1:
                data.enforceInterface("com.dorvinia.subfm.services.coreservices.IReqResp");
                _result = getPayload();
                reply.writeNoException();
                reply.writeByteArray(_result);
                return true;
            case 2:
                data.enforceInterface("com.dorvinia.subfm.services.coreservices.IReqResp");
                int _result2 = sendRequest(data.createByteArray());
                reply.writeNoException();
                reply.writeInt(_result2);
                return true;
            case 3:
                data.enforceInterface("com.dorvinia.subfm.services.coreservices.IReqResp");
                // Java evaluates arguments left to right, so the three reads land in sync,
                // channelid and stamp in that order.
                report(data.readInt(), data.readInt(), data.readInt(), data.readString(), data.createByteArray());
                reply.writeNoException();
                return true;
            case 4:
                data.enforceInterface("com.dorvinia.subfm.services.coreservices.IReqResp");
                String _result3 = getSession();
                reply.writeNoException();
                reply.writeString(_result3);
                return true;
            case 5:
                data.enforceInterface("com.dorvinia.subfm.services.coreservices.IReqResp");
                int _result4 = getState();
                reply.writeNoException();
                reply.writeInt(_result4);
                return true;
            case 6:
                data.enforceInterface("com.dorvinia.subfm.services.coreservices.IReqResp");
                int _result5 = getStatus();
                reply.writeNoException();
                reply.writeInt(_result5);
                return true;
            case 7:
                data.enforceInterface("com.dorvinia.subfm.services.coreservices.IReqResp");
                IAutoAuth autoAuth = AutoAuthStub.asInterface(data.readStrongBinder());
                IBinder binder = data.readStrongBinder();
                IOnAutoAuth onAutoAuth;
                if (binder == null) {
                    onAutoAuth = null;
                } else {
                    // Same lookup as asInterface: a local IOnAutoAuth is used directly, otherwise
                    // the binder is wrapped in OnAutoAuthProxy.
                    IInterface localInterface = binder.queryLocalInterface("com.dorvinia.subfm.services.coreservices.IOnAutoAuth");
                    onAutoAuth = localInterface != null && localInterface instanceof IOnAutoAuth ? (IOnAutoAuth) localInterface : new OnAutoAuthProxy(binder);
                }
                // mode is read before scene, matching the proxy's write order.
                registerAutoAuth(autoAuth, onAutoAuth, data.readInt(), data.readInt());
                reply.writeNoException();
                return true;
            case 8:
                data.enforceInterface("com.dorvinia.subfm.services.coreservices.IReqResp");
                String _result6 = getVersion();
                reply.writeNoException();
                reply.writeString(_result6);
                return true;
            case 9:
                data.enforceInterface("com.dorvinia.subfm.services.coreservices.IReqResp");
                long _result7 = getTimestamp();
                reply.writeNoException();
                reply.writeLong(_result7);
                return true;
            case 10:
                data.enforceInterface("com.dorvinia.subfm.services.coreservices.IReqResp");
                setSession(data.readString());
                reply.writeNoException();
                return true;
            case 1598968902:
                // This code is answered with the descriptor alone, with no interface token check
                // and no exception header.
                reply.writeString("com.dorvinia.subfm.services.coreservices.IReqResp");
                return true;
            default:
                // Unknown codes fall through to Binder's own handling.
                return super.onTransact(code, data, reply, flags);
        }
    }
}
