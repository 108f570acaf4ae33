package com.dorvinia.subfm.service.upload;

import android.os.RemoteException;

/**
 * The uploader as AccountState hands it out (UploadManager.getInstance()).
 */
public interface UploadService {
    boolean isPaused() throws RemoteException;
}
