/*
 * Sets up the application process and links it to CoreService. initialize installs ProcessKiller
 * as the process callback, initialises NotifyReceiver, records the current locale, configures
 * UmsAgent analytics, initialises ImageLoader with its default configuration and requests an ad.
 * The analytics host comes from ServerSettings: release builds always read the production setting,
 * while debuggable builds choose by the NetworkEnv stat-server value. bindCoreService binds
 * CoreService through one shared WorkerServiceConnection. checkLanguageChanged ends the process
 * when the locale differs from the one recorded in initialize.
 */
package com.dorvinia.subfm.startup;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ApplicationInfo;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.wbtech.ums.UmsAgent;
import com.dorvinia.subfm.AppComponents;
import com.dorvinia.subfm.AppConstants;
import com.dorvinia.subfm.LizhiFMApplication;
import com.dorvinia.subfm.Sub.update.AdManager;
import com.dorvinia.subfm.activities.LocaleUtil;
import com.dorvinia.subfm.common.log.Logger;
import com.dorvinia.subfm.boot.BootHelper;
import com.dorvinia.subfm.boot.CoreService;
import com.dorvinia.subfm.boot.NotifyReceiver;
import com.dorvinia.subfm.config.ServerSettings;
import com.dorvinia.subfm.util.NetworkEnv;
import com.dorvinia.subfm.util.database.UserSession;

import java.util.Locale;

public final class AppInitializer extends AppProfile {

	public static final String appTag = AppConstants.appTag;

	/**
	 * Created once in the constructor and reused by every bind, including the rebind made after a
	 * disconnect.
	 */
	private ServiceConnection serviceConnection;
	/**
	 * Recorded in initialize. Before that it is null, and checkLanguageChanged would then find a
	 * mismatch and exit.
	 */
	protected Locale locale;

	public AppInitializer(LizhiFMApplication application) {
		super(application);
		this.serviceConnection = new WorkerServiceConnection(this);
	}

	@Override
	public final void initialize() {
		// The callback is installed first, so process start and stop events are routed to
		// ProcessKiller.
		AppComponents.setProcessCallback(new ProcessKiller(this));
		NotifyReceiver.init();
		this.locale = LocaleUtil.getLocale(this.application.getBaseContext());
		String host;
		// 非调试包固定使用正式统计地址
		if ((this.application.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) == 0)
			host = ServerSettings.get("stats.url", "http://stats.example");
		else
			switch (NetworkEnv.getValue(NetworkEnv.statServer)) {
			// Values 2 and 3 read the stats.url setting; value 1 and any other value read
			// stats.dev.url.
			case 1:
				host = ServerSettings.get("stats.dev.url", "http://192.168.1.7");
				break;
			case 2:
				host = ServerSettings.get("stats.url", "http://stats.example");
				break;
			case 3:
				host = ServerSettings.get("stats.url", "http://stats.example");
				break;
			default:
				host = ServerSettings.get("stats.dev.url", "http://192.168.1.7");
				break;
			}
		Logger.verbose("jsmith cobub host=%s", host);
		// The base URL is set before the device id, the user binding and posting client data, so
		// all of them go to the chosen host.
		UmsAgent.setBaseURL(this.application, host);
		UmsAgent.setDeviceId(this.application, AppComponents.getDeviceId());
		UserSession userSession = AppComponents.getInstance().userSession;
		// A user identifier is bound only for a logged-in session; otherwise only the device id is
		// reported.
		if (userSession.isLoggedIn())
			UmsAgent.bindUserIdentifier(this.application,
					String.valueOf(userSession.uid));
		UmsAgent.postClientData(this.application);
		ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this.application));
		AdManager.requestAd();
	}

	public final void bindCoreService(Context context) {
		BootHelper.sendAction(this.application, "noop");
		Logger.debug("prepare dispatcher / bind core service");
		Intent intent = new Intent(context, CoreService.class);
		// With BIND_AUTO_CREATE, binding starts the service when it is
		// not already running.
		if (!this.application.bindService(intent, this.serviceConnection, Context.BIND_AUTO_CREATE))
			Logger.debug("bindService failed, may be caused by some crashes");
	}

	@Override
	public final void checkLanguageChanged() {
		// Any change of locale since initialize ends the process with System.exit rather than
		// reloading resources in place.
		if (!LocaleUtil.getLocale(this.application.getBaseContext()).equals(this.locale)) {
			Logger.debug("language changed, restart process");
			System.exit(-1);
		}
	}

	@Override
	public final String toString() {
		return appTag;
	}

}
