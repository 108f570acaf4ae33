package com.dorvinia.subfm.model;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The version server's reply: the newest version's name and download url, and updateType (0 no
 * update, 1 an update, 2 an update that is required).
 */
public final class VersionInfo {
	public String versionName;
	public String downloadUrl;
	public int updateType;

	/** The reply's JSON, e.g. {"versionName":"1.1","downloadUrl":"http://…","updateType":1}; null when it is no JSON object. */
	public static VersionInfo parse(String json) {
		try {
			JSONObject object = new JSONObject(json);
			VersionInfo info = new VersionInfo();
			// optString and optInt never throw on a missing key. A missing name or url becomes "",
			// and a missing or non-numeric updateType becomes 0 (no update).
			info.versionName = object.optString("versionName");
			info.downloadUrl = object.optString("downloadUrl");
			info.updateType = object.optInt("updateType");
			return info;
		} catch (JSONException e) {
			// Only text that is no JSON object gives null. A valid object with fields missing
			// still parses.
			return null;
		}
	}
}
