/*
 * Stand-in for the Cobub Razor analytics agent (no registry serves it). It sends nothing: it keeps
 * what the app tells it (base URL, device id, user id, the count of client-data posts, events, the
 * page shown) in the app's preferences file "ums_agent".
 */
package com.wbtech.ums;

import android.content.Context;
import android.content.SharedPreferences;

public final class UmsAgent {
	public static final String STORE = "ums_agent";

	private UmsAgent() {
	}

	private static SharedPreferences store(Context context) {
		return context.getSharedPreferences(STORE, Context.MODE_PRIVATE);
	}

	public static void setBaseURL(Context context, String url) {
		store(context).edit().putString("base_url", url).commit();
	}

	public static void setDeviceId(Context context, String deviceId) {
		store(context).edit().putString("device_id", deviceId).commit();
	}

	public static void bindUserIdentifier(Context context, String userId) {
		store(context).edit().putString("user_id", userId).commit();
	}

	public static void postClientData(Context context) {
		SharedPreferences store = store(context);
		store.edit().putInt("client_data_posts", store.getInt("client_data_posts", 0) + 1).commit();
	}

	/** Events are kept in order, one per line. */
	public static void onEvent(Context context, String event) {
		SharedPreferences store = store(context);
		store.edit().putString("events", store.getString("events", "") + event + "\n").commit();
	}

	public static void onResume(Context context) {
		store(context).edit().putString("page", context.getClass().getName()).commit();
	}

	public static void onPause(Context context) {
		store(context).edit().remove("page").commit();
	}
}
