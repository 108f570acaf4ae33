package com.dorvinia.subfm.net;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/** Binder side of IAutoAuth. */
public abstract class AutoAuthStub extends Binder implements IAutoAuth {
    static final String DESCRIPTOR = "com.dorvinia.subfm.services.coreservices.IAutoAuth";

    public AutoAuthStub() {
        // Registers this object under DESCRIPTOR, so queryLocalInterface finds it within its own
        // process.
        attachInterface(this, DESCRIPTOR);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    /** The local object in this process; a remote binder is kept as it is. */
    public static IAutoAuth asInterface(final IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        // Across processes the result only wraps the binder. It offers no further IAutoAuth calls
        // and is no ISession.
        return local instanceof IAutoAuth ? (IAutoAuth) local : () -> binder;
    }
}
