package com.dorvinia.subfm.Sub.update;

import com.dorvinia.subfm.common.log.Logger;
import com.dorvinia.subfm.config.ServerSettings;
import com.dorvinia.subfm.util.HttpUtil;

import java.io.IOException;

/**
 * Fetches the splash ad config off the main thread; SplashAdHandler stores the reply.
 */
public final class AdManager {
	private AdManager() {
	}

	public static void requestAd() {
		new Thread("AdManager.requestAd") {
			@Override
			public void run() {
				try {
					// The url comes from the server settings, with the built-in one as the
					// default.
					HttpUtil.request(ServerSettings.get("splash.ad.url", "http://ad.example/splash_ad"),
							HttpUtil.getClient("ad"), null, new SplashAdHandler());
				} catch (IOException e) {
					// A failed fetch is only logged and not retried.
					Logger.error(e);
				}
			}
		}.start();
	}
}
