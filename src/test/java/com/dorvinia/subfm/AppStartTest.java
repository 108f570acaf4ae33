/*
 * Checks the application's start-up, which Robolectric has already run through onCreate before
 * each test. It covers the analytics settings the start stores, the core service it starts and
 * binds, the process exit on a language change, and the work done once the core service connects.
 * The connect test registers a core-service binder with Robolectric and reports the app's first
 * connection lost, so the app binds again and receives that binder.
 */
package com.dorvinia.subfm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.IBinder;
import android.os.Looper;

import com.dorvinia.subfm.boot.CoreService;
import com.dorvinia.subfm.model.Download;
import com.dorvinia.subfm.service.download.ProgramDownloadService;
import com.dorvinia.subfm.upload.UploadManager;
import com.dorvinia.subfm.upload.UploadService;
import com.dorvinia.subfm.util.database.DatabaseHelper;
import com.wbtech.ums.UmsAgent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowApplication;

import java.security.Permission;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
	private final LizhiFMApplication app = (LizhiFMApplication) RuntimeEnvironment.getApplication();

	@Test
	public void startSetsUpAnalyticsAndBindsTheCoreService() {
		// The start-up under test has already written these settings to the UmsAgent.STORE
		// preferences file.
		SharedPreferences ums = app.getSharedPreferences(UmsAgent.STORE, 0);
		assertEquals("http://stats.example", ums.getString("base_url", null));
		assertEquals(AppComponents.getDeviceId(), ums.getString("device_id", null));
		assertNull(ums.getString("user_id", null));
		// Exactly one bound connection; the connect test takes connection 0 to be the app's
		// core-service binding.
		assertEquals(1, shadowOf(app).getBoundServiceConnections().size());
		assertTrue(shadowOf(app).getAllStartedServices().stream().anyMatch(
				intent -> intent.getComponent().getClassName().equals(CoreService.class.getName())));

		// With a uid set, a second onCreate must store it as the text "42", and the two starts
		// together are expected to leave the posts counter at 2.
		AppComponents.getInstance().userSession.uid = 42;
		app.onCreate();
		assertEquals("42", ums.getString("user_id", null));
		assertEquals(2, ums.getInt("client_data_posts", 0));
	}

	@Test
	public void languageChangeEndsTheProcess() {
		SecurityManager before = System.getSecurityManager();
		// checkPermission allows everything so that only exits are stopped, and checkExit turns
		// System.exit into a SecurityException carrying the status.
		System.setSecurityManager(new SecurityManager() {
			@Override
			public void checkPermission(Permission permission) {
			}

			@Override
			public void checkExit(int status) {
				throw new SecurityException("exit " + status);
			}
		});
		try {
			// The unchanged configuration must not end the process; after the locale qualifier
			// becomes "fr", the second call must exit with status -1.
			app.onConfigurationChanged(app.getResources().getConfiguration());
			RuntimeEnvironment.setQualifiers("fr");
			app.onConfigurationChanged(app.getResources().getConfiguration());
			fail("the process went on");
		} catch (SecurityException e) {
			assertEquals("exit -1", e.getMessage());
		} finally {
			// Put back even on failure, so the throwing manager does not outlive this test.
			System.setSecurityManager(before);
		}
	}

	/**
	 * The row must exist, because the cursor's first position is read without checking what
	 * moveToFirst returned.
	 */
	private static int status(DatabaseHelper db, String table, String column, long id) {
		Cursor cursor = db.query(table, new String[] {column}, "_id = ?", new String[] {String.valueOf(id)}, null);
		cursor.moveToFirst();
		int status = cursor.getInt(0);
		cursor.close();
		return status;
	}

	@Test
	public void coreServiceConnectMarksUploadsAndDownloadsPausedAndDisconnectRebinds() throws Exception {
		// Runs the work the start posted; there is no account state before the core service
		// connects.
		shadowOf(Looper.getMainLooper()).idle();
		assertNull(AppComponents.getAccountState());

		DatabaseHelper db = AppComponents.getInstance().databaseHelper;
		UploadManager.getInstance().setPaused(true);
		long[] uploads = new long[3];
		// After the connect, the uploads in status 1 and 2 and the download in status 2 must read
		// 4, while the upload in status 8 keeps its status.
		int[] statuses = {1, 2, 8};
		for (int i = 0; i < 3; i++) {
			ContentValues values = new ContentValues();
			values.put("upload_status", statuses[i]);
			uploads[i] = db.insert("uploads", values);
		}
		Download download = new Download();
		download.programId = 5;
		download.url = "http://cdn.example/5.mp3";
		download.status = 2;
		long downloadRow = AppComponents.getInstance().downloadDao.saveDownload(download);

		ServiceController<UploadService> uploadService = Robolectric.buildService(UploadService.class).create();
		ServiceController<ProgramDownloadService> downloadService = Robolectric.buildService(ProgramDownloadService.class).create();
		ServiceController<CoreService> coreService = Robolectric.buildService(CoreService.class).create();
		try {
			IBinder binder = coreService.get().onBind(null);
			ComponentName core = new ComponentName(app, CoreService.class);
			ShadowApplication shadow = shadowOf(app);
			shadow.setComponentNameAndServiceForBindServiceForIntent(new Intent(app, CoreService.class), core, binder);
			// Idling afterwards lets the app bind again and receive the binder registered above.
			shadow.getBoundServiceConnections().get(0).onServiceDisconnected(core);
			shadowOf(Looper.getMainLooper()).idle();

			assertSame(binder, AppComponents.getService().reqResp);
			assertNotNull(AppComponents.getAccountState());
			assertEquals(4, status(db, "uploads", "upload_status", uploads[0]));
			assertEquals(4, status(db, "uploads", "upload_status", uploads[1]));
			assertEquals(8, status(db, "uploads", "upload_status", uploads[2]));
			assertEquals(4, status(db, "downloads", "download_status", downloadRow));
		} finally {
			coreService.destroy();
			downloadService.destroy();
			uploadService.destroy();
		}
	}
}
