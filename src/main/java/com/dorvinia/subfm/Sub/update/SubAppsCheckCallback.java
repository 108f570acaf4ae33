package com.dorvinia.subfm.Sub.update;

import com.dorvinia.subfm.AppConstants;
import com.dorvinia.subfm.util.ResponseListener;
import com.dorvinia.subfm.util.StreamUtils;
import com.dorvinia.subfm.util.StringUtil;

import java.io.IOException;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;

/**
 * Reads the version server's reply: a 200 reply with a body is stored under "sub_check_version"
 * and reported as 1, an empty one as 2, any other status as 3.
 */
final class SubAppsCheckCallback implements ResponseListener {
	final VersionCallback callback;

	SubAppsCheckCallback(VersionCallback callback) {
		this.callback = callback;
	}

	@Override
	public final void onResponse(HttpResponse response) throws IOException {
		// Any status but 200, redirects included, is reported as an error (3).
		if (response.getStatusLine().getStatusCode() != HttpStatus.SC_OK) {
			callback.onVersionResult(3);
			return;
		}
		// A reply with no entity reads as null, which then counts as empty (2).
		String body = response.getEntity() == null ? null : StreamUtils.readString(response.getEntity().getContent());
		if (StringUtil.isEmpty(body)) {
			callback.onVersionResult(2);
			return;
		}
		// commit writes synchronously, so the reply is stored before 1 is reported.
		AppConstants.getPreferences().edit().putString("sub_check_version", body).commit();
		callback.onVersionResult(1);
	}
}
