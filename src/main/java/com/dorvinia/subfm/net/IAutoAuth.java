package com.dorvinia.subfm.net;

import android.os.IInterface;

/** The session holder that the app registers with the core service (SessionInfo is one). */
public interface IAutoAuth extends IInterface {
}
