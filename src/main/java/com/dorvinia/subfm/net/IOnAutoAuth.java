package com.dorvinia.subfm.net;

import android.os.IInterface;

/** What the core service tells of an automatic sign-in. */
public interface IOnAutoAuth extends IInterface {
}
