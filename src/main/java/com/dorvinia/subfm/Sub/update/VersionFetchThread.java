/*
 * Sends the version request off the main thread with the device hash, wrapping
 * VersionResultListener in SubAppsCheckCallback. If sending throws, it reports status 3, which
 * becomes message 104, and logs the error.
 */
package com.dorvinia.subfm.Sub.update;

import com.dorvinia.subfm.common.log.Logger;
import com.dorvinia.subfm.config.ServerSettings;
import com.dorvinia.subfm.util.HttpUtil;

final class VersionFetchThread extends Thread {
	final UpdateChecker checker;

	VersionFetchThread(UpdateChecker checker) {
		this.checker = checker;
	}

	@Override
	public final void run() {
		VersionCallback callback = new VersionResultListener(this);
		try {
			HttpUtil.sendRequest(ServerSettings.get("version.url", "https://app.updates.example/setting/version"),
					CryptUtils.getDeviceHash(), null, new SubAppsCheckCallback(callback));
		} catch (Exception ex) {
			callback.onVersionResult(3);
			Logger.error(ex);
		}
		super.run();
	}
}
