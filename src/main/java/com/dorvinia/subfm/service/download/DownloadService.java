package com.dorvinia.subfm.service.download;

import android.os.RemoteException;

/**
 * The download calls that the screens make on the running downloader (see DownloadServiceManager).
 */
public interface DownloadService {
    /** Pauses the download of the program when it is the one running. */
    void setPaused(long programId, boolean paused) throws RemoteException;

    /**
     * Takes no program id: it reports the downloader's single pause state.
     */
    boolean isPaused() throws RemoteException;
}
