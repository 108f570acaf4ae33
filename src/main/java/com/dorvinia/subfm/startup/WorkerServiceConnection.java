/*
 * Handles the binding to CoreService. On connect it wraps the binder in RemoteServiceProxy and
 * ServiceWrapper, installs that in AppComponents, then brings the local upload and download
 * records in line with whether the remote services report being paused. On disconnect it clears
 * the service and the dispatcher, then rebinds through the owner, so onServiceConnected runs again
 * when the service returns.
 */
package com.dorvinia.subfm.startup;

import android.content.ComponentName;
import android.content.ContentValues;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.dorvinia.subfm.AppComponents;
import com.dorvinia.subfm.AppConstants;
import com.dorvinia.subfm.common.log.Logger;
import com.dorvinia.subfm.core.AccountState;
import com.dorvinia.subfm.core.ServiceWrapper;
import com.dorvinia.subfm.net.RemoteServiceProxy;
import com.dorvinia.subfm.util.ReportUtil;
import com.dorvinia.subfm.util.database.UploadTaskStore;

final class WorkerServiceConnection implements ServiceConnection {
	final AppInitializer owner;

	WorkerServiceConnection(AppInitializer owner) {
		this.owner = owner;
	}

	@Override
	public final void onServiceConnected(
			ComponentName name,
			IBinder binder) {
		Logger.debug("onServiceConnected");
		// With a null binder the proxy below is built anyway; the log and the report record the
		// case where account info ends up null.
		if (binder == null) {
			Logger.error("WorkerProfile onServiceConnected binder == null");
			ReportUtil
					.report("WorkerProfile onServiceConnected binder == null , it will result in accInfo being null");
		}
		AppComponents
				.setService(new ServiceWrapper(RemoteServiceProxy.asInterface(binder)));
		AppComponents.getInstance();
		// With no account state or no upload service, no sync is done.
		AccountState accountState = AppComponents.getAccountState();
		if ((accountState != null)
				&& (accountState.getUploadService() != null)) {
			try {
				boolean isPaused = accountState.getUploadService().isPaused();
				Logger.debug("AccountStorage [init] uploading isPaused:" + isPaused);
				// When the remote upload service is paused, every uploads row with status 1 or 2
				// is set to status 4.
				if (isPaused) {
					UploadTaskStore uploadStore = AppComponents.getInstance().uploadStore;
					ContentValues values = new ContentValues();
					values.put("upload_status", Integer.valueOf(4));
					uploadStore.db.update("uploads", values, "upload_status = 2 or upload_status = 1");
				}
				// The download check runs only when an upload service exists and sits in the same
				// try block, so a failure in the upload step also skips it.
				if (accountState.getDownloadService() != null) {
					isPaused = accountState.getDownloadService().isPaused();
					Logger.debug("AccountStorage [init] downloading isPaused:" + isPaused);
					if (isPaused) {
						AppComponents.getInstance().downloadDao.pauseActive();
					}
				}
			} catch (Exception e) {
				// Failures are only logged; the service wrapper installed above stays in place.
				Logger.logException(e);
			}
		}
	}

	@Override
	public final void onServiceDisconnected(ComponentName name) {
		Logger.debug("onServiceDisconnected");
		// The service and dispatcher are reset before the rebind, so nothing uses the old binder
		// while the service is away.
		AppComponents.resetService();
		AppComponents.getDispatcher().reset();
		owner.bindCoreService(AppConstants.appContext);
	}
}
