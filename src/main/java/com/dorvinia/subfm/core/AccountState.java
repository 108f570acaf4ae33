package com.dorvinia.subfm.core;

import com.dorvinia.subfm.service.download.DownloadService;
import com.dorvinia.subfm.upload.UploadService;
import com.dorvinia.subfm.util.DownloadServiceManager;

/**
 * The account's upload and download services, each null while it isn't running.
 */
public final class AccountState {
	public UploadService getUploadService() {
		// Asks again on every call. Callers must expect null.
		return UploadService.getRunning();
	}

	public DownloadService getDownloadService() {
		return DownloadServiceManager.getService();
	}
}
