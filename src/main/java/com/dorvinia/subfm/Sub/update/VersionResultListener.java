package com.dorvinia.subfm.Sub.update;

import android.content.Context;
import android.os.Message;

import com.dorvinia.subfm.AppConstants;
import com.dorvinia.subfm.model.VersionInfo;
import com.dorvinia.subfm.util.StringUtil;

/**
 * Maps status codes to handler messages: 1 reads the cached version (104 when it has none to offer),
 * 2 gives 103, 3 gives 104.
 */
final class VersionResultListener implements VersionCallback {
	final VersionFetchThread fetcher;

	VersionResultListener(VersionFetchThread fetcher) {
		this.fetcher = fetcher;
	}

	@Override
	public final void onVersionResult(int status) {
		switch (status) {
		case 1: {
			UpdateChecker checker = this.fetcher.checker;
			// Reads from preferences instead of the response, so the callback must store
			// "sub_check_version" before reporting 1.
			String responseContent = AppConstants.appContext.getSharedPreferences(
					AppConstants.getPreferencesName(), Context.MODE_PRIVATE).getString("sub_check_version", null);
			if (!StringUtil.isEmpty(responseContent)) {
				VersionInfo info = VersionInfo.parse(responseContent);
				if (info != null && !StringUtil.isEmpty(info.downloadUrl)) {
					Message msg = new Message();
					// An updateType other than 0 to 2 leaves what at 0, which no handler case
					// matches.
					switch (info.updateType) {
					case 0:
						msg.what = 102;
						break;
					case 1:
						msg.what = 100;
						break;
					case 2:
						msg.what = 101;
						break;
					}
					msg.obj = info;
					checker.handler.sendMessage(msg);
					break;
				}
			}
			// A stored reply that gives no version with a download URL ends the check as an error.
			checker.handler.sendEmptyMessage(104);
		}
			break;
		case 2: {
			UpdateChecker checker = this.fetcher.checker;
			Message msg = new Message();
			msg.what = 103;
			checker.handler.sendMessage(msg);
		}
			break;
		case 3: {
			UpdateChecker checker = this.fetcher.checker;
			Message msg = new Message();
			msg.what = 104;
			checker.handler.sendMessage(msg);
		}
			break;
		}

	}
}
