/*
 * Turns version check results into UI on the checker's handler thread. Message 100 may show an
 * update dialog, 101 always shows one, 102 and 103 show a newest-version toast and 104 shows a
 * network failure toast; the toasts appear only for manual checks. In both dialogs confirm runs
 * DownloadTask, and they differ only in the flag given to the ShowUpdateTask run on cancel. Every
 * message, known or not, ends by dismissing the progress dialog.
 */
package com.dorvinia.subfm.Sub.update;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.dorvinia.subfm.AppConstants;
import com.gardera.bbcenglish.R;
import com.dorvinia.subfm.dialogs.DialogFactory;
import com.dorvinia.subfm.dialogs.DialogHolder;
import com.dorvinia.subfm.model.VersionInfo;
import com.dorvinia.subfm.util.ToastUtil;

final class UpdateHandler extends Handler {
	final UpdateChecker checker;

	UpdateHandler(UpdateChecker checker) {
		this.checker = checker;
	}

	@Override
	public final void handleMessage(Message msg) {
		switch (msg.what) {
		case 100: {
			// Automatic checks show this dialog at most once a day; the stored time is in seconds
			// and is 0 when the dialog was never shown. Example: with 1000 stored and now at
			// 87399, the difference is 86399, under 86400, so it is skipped; one second later it
			// shows.
			boolean showUpdateDialog = false;
			if (this.checker.manual) {
				showUpdateDialog = true;
			} else {
				int lastShowVerUpdateDialog = AppConstants.appContext.getSharedPreferences(AppConstants.getPreferencesName(), Context.MODE_PRIVATE).getInt(
                        "sub_show_update_dialog_time_stamp", 0);
				if (lastShowVerUpdateDialog <= 0) {
					showUpdateDialog = true;
				} else {
					long now = System.currentTimeMillis();
					if (((int) (now / 1000)) - lastShowVerUpdateDialog >= 24 * 60 * 60) {
						showUpdateDialog = true;
					}
				}
			}
			if (showUpdateDialog) {
				VersionInfo info = (VersionInfo) msg.obj;
				DialogHolder updateDialog = new DialogHolder(
						checker.activity,
						DialogFactory.createConfirmDialog(this.checker.activity,
								this.checker.activity.getString(R.string.have_new_version),
								this.checker.activity.getString(R.string.app_name)
										+ info.versionName
										+ this.checker.activity.getString(R.string.txt_new_version_summary_suffix)
										+ "\r\n\n", this.checker.activity.getString(R.string.sub_common_dialog_confirm),
								new DownloadTask(this.checker, info),
								this.checker.activity.getString(R.string.sub_common_dialog_cancel), new ShowUpdateTask(
										this.checker, false)));
				updateDialog.show();

				// Saved after each shown dialog, manual ones included, so a manual showing also
				// holds off automatic ones for a day.
				int now = (int) (System.currentTimeMillis() / 1000);
				AppConstants.appContext.getSharedPreferences(AppConstants.getPreferencesName(), Context.MODE_PRIVATE)
						.edit().putInt("sub_show_update_dialog_time_stamp", now).commit();
			}
		}
			break;
		case 102:
			if (this.checker.manual) {
				ToastUtil.show(this.checker.activity, this.checker.activity.getString(R.string.sub_setting_update_is_newest_version));
			}
			break;
		case 103:
			if (this.checker.manual) {
				ToastUtil.show(this.checker.activity, this.checker.activity.getString(R.string.sub_setting_update_is_newest_version));
			}
			break;
		case 101: {
			// Shown regardless of manual and without touching the stored time.
			VersionInfo info = (VersionInfo) msg.obj;
			new DialogHolder(checker.activity,DialogFactory.createConfirmDialog(this.checker.activity,this.checker.activity.getString(R.string.have_new_version),this.checker.activity.getString(R.string.app_name)
							+ info.versionName
							+ this.checker.activity.getString(R.string.txt_new_version_summary_suffix
									) + "\r\n\n",
							this.checker.activity
									.getString(R.string.sub_common_dialog_confirm),
							new DownloadTask(this.checker, info),
							this.checker.activity.getString(R.string.sub_common_dialog_cancel
									), new ShowUpdateTask(this.checker, true)))
					.show();

		}
			break;
		case 104:
			if (this.checker.manual) {
				ToastUtil.show(this.checker.activity,
						this.checker.activity.getString(R.string.network_fail));
			}
			break;
		}
		// Runs for every message, so the loading dialog from a manual check closes whatever the
		// outcome.
		checker.activity.dismissProgressDialog();
	}
}
