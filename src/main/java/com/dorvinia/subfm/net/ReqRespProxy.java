/*
 * Caller-side proxy that turns each IReqResp method into a synchronous Binder transaction on the
 * remote object. Every call obtains a request and a reply Parcel, writes the interface token the
 * stub enforces, writes the arguments in the order the stub reads them and transacts with the
 * method's code. It then rethrows any exception the service reported, reads the result and
 * recycles both parcels in finally. Codes and argument order must stay in step with
 * ReqRespStub.onTransact, or calls reach the wrong method or misread their data.
 */
package com.dorvinia.subfm.net;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

final class ReqRespProxy implements IReqResp {
    /**
     * Binder of the service; asBinder returns it so the framework can identify the remote object.
     */
    private IBinder remote;

    ReqRespProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    @Override
    public final int sendRequest(byte[] bytes) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _result = Parcel.obtain();
        try {
            _data.writeInterfaceToken("com.dorvinia.subfm.services.coreservices.IReqResp");
            _data.writeByteArray(bytes);
            // Flag 0 makes the call block until the service has written its reply.
            this.remote.transact(2, _data, _result, 0);
            // readException rethrows an exception the stub recorded in the reply; after
            // writeNoException it just consumes the header so the result can be read next.
            _result.readException();
            int _result2 = _result.readInt();
            return _result2;
        } finally {
            _result.recycle();
            _data.recycle();
        }
    }

    @Override
    public final void report(int sync, int channelid, int stamp, String content, byte[] additional) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _result = Parcel.obtain();
        try {
            _data.writeInterfaceToken("com.dorvinia.subfm.services.coreservices.IReqResp");
            // The three ints, string and byte array are written in the exact order the stub's
            // readInt, readString and createByteArray calls consume them.
            _data.writeInt(sync);
            _data.writeInt(channelid);
            _data.writeInt(stamp);
            _data.writeString(content);
            _data.writeByteArray(additional);
            this.remote.transact(3, _data, _result, 0);
            _result.readException();
        } finally {
            _result.recycle();
            _data.recycle();
        }
    }

    @Override
    public final void registerAutoAuth(IAutoAuth autoAuth, IOnAutoAuth onAutoAuth, int mode, int scene) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _result = Parcel.obtain();
        try {
            _data.writeInterfaceToken("com.dorvinia.subfm.services.coreservices.IReqResp");
            // A null callback is written as a null binder, which the stub turns back into a null
            // argument.
            _data.writeStrongBinder(autoAuth != null ? autoAuth.asBinder() : null);
            _data.writeStrongBinder(onAutoAuth != null ? onAutoAuth.asBinder() : null);
            _data.writeInt(mode);
            _data.writeInt(scene);
            this.remote.transact(7, _data, _result, 0);
            _result.readException();
        } finally {
            _result.recycle();
            _data.recycle();
        }
    }

    @Override
    public final void setSession(String session) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _result = Parcel.obtain();
        try {
            _data.writeInterfaceToken("com.dorvinia.subfm.services.coreservices.IReqResp");
            _data.writeString(session);
            this.remote.transact(10, _data, _result, 0);
            _result.readException();
        } finally {
            _result.recycle();
            _data.recycle();
        }
    }

    @Override
    public final byte[] getPayload() {
        // This interface method declares no RemoteException, so the whole call sits in a try that
        // hands any Throwable to rethrowUnchecked, which throws it unchanged, checked or not.
        try {
            Parcel _data = Parcel.obtain();
            Parcel _result = Parcel.obtain();
            try {
                _data.writeInterfaceToken("com.dorvinia.subfm.services.coreservices.IReqResp");
                this.remote.transact(1, _data, _result, 0);
                _result.readException();
                byte[] _result2 = _result.createByteArray();
                return _result2;
            } finally {
                _result.recycle();
                _data.recycle();
            }
        } catch (Throwable thrown) {
            // rethrowUnchecked never returns; the throw keyword only tells the compiler that this
            // path ends here.
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    public final String getSession() {
        try {
            Parcel _data = Parcel.obtain();
            Parcel _result = Parcel.obtain();
            try {
                _data.writeInterfaceToken("com.dorvinia.subfm.services.coreservices.IReqResp");
                this.remote.transact(4, _data, _result, 0);
                _result.readException();
                String _result2 = _result.readString();
                return _result2;
            } finally {
                _result.recycle();
                _data.recycle();
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    public final int getState() {
        try {
            Parcel _data = Parcel.obtain();
            Parcel _result = Parcel.obtain();
            try {
                _data.writeInterfaceToken("com.dorvinia.subfm.services.coreservices.IReqResp");
                this.remote.transact(5, _data, _result, 0);
                _result.readException();
                int _result2 = _result.readInt();
                return _result2;
            } finally {
                _result.recycle();
                _data.recycle();
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Declares RemoteException, so failures propagate directly without the rethrow wrapper used by
     * getPayload, getSession and getState.
     */
    @Override
    public final int getStatus() throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _result = Parcel.obtain();
        try {
            _data.writeInterfaceToken("com.dorvinia.subfm.services.coreservices.IReqResp");
            this.remote.transact(6, _data, _result, 0);
            _result.readException();
            int _result2 = _result.readInt();
            return _result2;
        } finally {
            _result.recycle();
            _data.recycle();
        }
    }

    @Override
    public final String getVersion() throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _result = Parcel.obtain();
        try {
            _data.writeInterfaceToken("com.dorvinia.subfm.services.coreservices.IReqResp");
            this.remote.transact(8, _data, _result, 0);
            _result.readException();
            String _result2 = _result.readString();
            return _result2;
        } finally {
            _result.recycle();
            _data.recycle();
        }
    }

    @Override
    public final long getTimestamp() throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _result = Parcel.obtain();
        try {
            _data.writeInterfaceToken("com.dorvinia.subfm.services.coreservices.IReqResp");
            this.remote.transact(9, _data, _result, 0);
            _result.readException();
            long _result2 = _result.readLong();
            return _result2;
        } finally {
            _result.recycle();
            _data.recycle();
        }
    }

    // Rethrows any throwable, including checked ones, without declaring it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // T is erased, so the cast does no check at run time and the original throwable is thrown
        // as is; at the call site T is inferred as RuntimeException, which lets callers leave it
        // uncaught.
        throw (T) thrown;
    }
}
