package com.dorvinia.subfm.activities;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v4.app.FragmentActivity;

import java.util.Locale;

/**
 * The app's base activity, and where the app reads its current language. It shows one progress
 * dialog at a time.
 */
public abstract class LocaleUtil extends FragmentActivity {
	private ProgressDialog progressDialog;

	public static Locale getLocale(Context context) {
		// The locale of the resources' current configuration.
		return context.getResources().getConfiguration().locale;
	}

	/** Replaces a shown progress dialog; onCancel runs when the user cancels the new one. */
	public void showProgressDialog(String message, boolean cancelable, final Runnable onCancel) {
		// Dismissing first keeps to one dialog at a time.
		dismissProgressDialog();
		progressDialog = new ProgressDialog(this);
		progressDialog.setMessage(message);
		progressDialog.setCancelable(cancelable);
		progressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
			@Override
			public void onCancel(DialogInterface dialog) {
				// Runs without a null check, so a cancelable dialog needs a non-null onCancel.
				onCancel.run();
			}
		});
		progressDialog.show();
	}

	public void dismissProgressDialog() {
		if (progressDialog != null) {
			progressDialog.dismiss();
			progressDialog = null;
		}
	}
}
