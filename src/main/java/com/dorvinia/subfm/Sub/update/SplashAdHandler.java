/*
 * Handles the reply to an ad config request. For status 200 with a body, the body is logged and
 * parsed as JSON, and the parsed object is saved as text to a private app file, replacing its old
 * contents. A body that fails to parse is logged and not saved, and any other status does nothing.
 * Exceptions, checked ones included, reach the caller through sneakyThrow.
 */
package com.dorvinia.subfm.Sub.update;

import android.content.Context;

import com.dorvinia.subfm.AppConstants;
import com.dorvinia.subfm.common.log.Logger;
import com.dorvinia.subfm.util.ResponseListener;
import com.dorvinia.subfm.util.StreamUtils;

import java.io.OutputStream;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.StatusLine;
import org.json.JSONObject;

final class SplashAdHandler implements ResponseListener {
	@Override
	public final void onResponse(HttpResponse response) {
		try {
			OutputStream outputStream = null;
			StatusLine status = response.getStatusLine();
			Logger.debug("AdManager.requestAd statusline: %s", status);
			if (status.getStatusCode() == HttpStatus.SC_OK) {
				JSONObject adConfig = null;
				// An unknown length is reported as -1, as in a chunked response, and its body is
				// read too.
				if (response.getEntity().getContentLength() != 0) {
					String responseContent = StreamUtils.readString(response.getEntity().getContent());
					Logger.debug("AdManager.requestAd response = %s",
							responseContent);
					try {
						JSONObject jsonObj = new JSONObject(responseContent);
						adConfig = jsonObj;
						// A missing err_code counts as -1; one that can't be read as an int
						// throws, and the catch clears adConfig so nothing is saved.
						int errCode = jsonObj.has("err_code") ? jsonObj
								.getInt("err_code") : -1;
						// err_code 为 0 时先写入一次
						if (errCode == 0) {
							OutputStream firstStream = null;
							try {
								firstStream = AppConstants.appContext.openFileOutput(
										"splase_ad.json",
										Context.MODE_PRIVATE);
								firstStream.write(adConfig.toString().getBytes());
							} finally {
								if (firstStream != null) {
									firstStream.close();
								}
							}
						}
					} catch (Exception e) {
						Logger.error(e);
						// 解析广告位异常
						adConfig = null;
					}
				}

				// Non-null here only when the body parsed and err_code was read without error.
				if (adConfig != null) {
					try {
						outputStream = AppConstants.appContext.openFileOutput(
								"splase_ad.json",
								Context.MODE_PRIVATE);
						outputStream.write(adConfig.toString().getBytes());
					} finally {
						if (outputStream != null) {
							outputStream.close();
						}
					}
				}
			} else {
				status.getStatusCode();
			}
		} catch (Throwable thrown) {
			// Checked IO exceptions escape this listener unwrapped, though onResponse declares
			// none.
			throw sneakyThrow(thrown);
		}
	}

	// Rethrows checked exceptions without declaring them.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
