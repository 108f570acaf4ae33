package com.dorvinia.subfm.boot;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * The core service that the app binds at start. Its binder is the IReqResp through which the
 * app's scene queue reaches the content server; it broadcasts ACTION_PAYLOAD when a reply or a
 * failure waits for getPayload.
 */
public final class CoreService extends Service {
    public static final String ACTION_PAYLOAD = "com.dorvinia.subfm.action.PAYLOAD";
    private CoreBinder binder;

    @Override
    public void onCreate() {
        super.onCreate();
        // There is one binder per service instance, and onBind hands the same one to every client.
        binder = new CoreBinder(this);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onDestroy() {
        // The binder stops before the service goes, so its engine disconnects and later requests
        // get -1.
        binder.stop();
        super.onDestroy();
    }
}
