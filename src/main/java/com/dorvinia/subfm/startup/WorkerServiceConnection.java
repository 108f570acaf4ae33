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

	WorkerServiceConnection(AppInitializer paramAppStartupDelegate) {
		this.owner = paramAppStartupDelegate;
	}

	@Override
	public final void onServiceConnected(
			ComponentName paramComponentName,
			IBinder paramIBinder) {
		Logger.debug("onServiceConnected");
		// With a null binder the proxy below is built anyway; the log and the report record the
		// case where account info ends up null.
		if (paramIBinder == null) {
			Logger.error("WorkerProfile onServiceConnected binder == null");
			ReportUtil
					.report("WorkerProfile onServiceConnected binder == null , it will result in accInfo being null");
		}
		AppComponents
				.setService(new ServiceWrapper(RemoteServiceProxy.asInterface(paramIBinder)));
		AppComponents.getInstance();
		AccountState localAccountState = AppComponents.getAccountState();
		if ((localAccountState != null)
				&& (localAccountState.getUploadService() != null)) {
			try {
				boolean isPaused = localAccountState.getUploadService().isPaused();
				Logger.debug("AccountStorage [init] uploading isPaused:" + isPaused);
				// While uploads are paused, rows with status 1 or 2 are rewritten to status 4, so
				// they are not left in those states.
				if (isPaused) {
					UploadTaskStore uploadStore = AppComponents.getInstance().uploadStore;
					ContentValues values = new ContentValues();
					values.put("upload_status", Integer.valueOf(4));
					uploadStore.db.update("uploads", values, "upload_status = 2 or upload_status = 1");
				}
				if (localAccountState.getDownloadService() != null) {
					isPaused = localAccountState.getDownloadService().isPaused();
					Logger.debug("AccountStorage [init] downloading isPaused:" + isPaused);
					if (isPaused) {
						AppComponents.getInstance().downloadDao.pauseActive();
					}
				}
			} catch (Exception localRemoteServiceException) {
				Logger.logException(localRemoteServiceException);
			}
		}
	}

	@Override
	public final void onServiceDisconnected(ComponentName paramComponentName) {
		Logger.debug("onServiceDisconnected");
		// The service and dispatcher are reset before rebinding, so nothing keeps using the dead
		// binder.
		AppComponents.resetService();
		AppComponents.getDispatcher().reset();
		owner.bindCoreService(AppConstants.appContext);
	}
}
