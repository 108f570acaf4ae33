/*
 * Wraps the binder of an IOnAutoAuth that lives in another process; asBinder returns that same
 * binder.
 */
package com.dorvinia.subfm.net;

import android.os.IBinder;

/** An IOnAutoAuth in another process. */
final class OnAutoAuthProxy implements IOnAutoAuth {
    private final IBinder remote;

    OnAutoAuthProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
