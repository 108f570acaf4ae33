package com.dorvinia.subfm;

import android.content.Context;
import android.content.SharedPreferences;

import com.dorvinia.subfm.audioengine.PlayerServiceManager;
import com.dorvinia.subfm.core.AccountState;
import com.dorvinia.subfm.core.ProcessCallback;
import com.dorvinia.subfm.core.ServiceWrapper;
import com.dorvinia.subfm.network.SceneQueue;

import com.dorvinia.subfm.notification.NotificationCenter;
import com.dorvinia.subfm.util.database.DatabaseHelper;
import com.dorvinia.subfm.util.database.DownloadDao;
import com.dorvinia.subfm.util.database.DownloadHistory;
import com.dorvinia.subfm.util.database.FavoriteDao;
import com.dorvinia.subfm.util.database.GroupDbHelper;
import com.dorvinia.subfm.util.database.GroupListManager;
import com.dorvinia.subfm.util.database.PlayListDao;
import com.dorvinia.subfm.util.database.ProgramDao;
import com.dorvinia.subfm.util.database.RadioDao;
import com.dorvinia.subfm.util.database.RadioTagDao;
import com.dorvinia.subfm.util.database.TagDao;
import com.dorvinia.subfm.util.database.UploadTaskStore;
import com.dorvinia.subfm.util.database.UserCache;
import com.dorvinia.subfm.util.database.UserSession;

import java.io.File;
import java.util.UUID;

/**
 * The app's stores, built on first use over one database in the application's database folder.
 */
public final class AppComponents {
	public static final String DATABASE_NAME = "subfm.db";

	private static AppComponents instance;
	private static ServiceWrapper service;
	private static SceneQueue sceneQueue;
	private static PlayerServiceManager player;
	/** The working process's callback, set at the app's start. */
	static ProcessCallback processCallback;
	private static final NotificationCenter notificationCenter = new NotificationCenter();

	/** The application context the stores were built for. */
	final Context context;
	public final DatabaseHelper databaseHelper;
	public final ProgramDao programDao;
	public final RadioDao radioDao;
	public final PlayListDao playListDao;
	public final GroupListManager groupListDao;
	public final UserCache users;
	public final RadioTagDao radioTags;
	public final DownloadDao downloadDao;
	public final DownloadHistory downloadHistory;
	public final UserSession userSession;
	public final TagDao tagDao;
	public final FavoriteDao favorites;
	public final GroupDbHelper groupDbHelper;
	public final UploadTaskStore uploadStore;

	private AppComponents(Context context) {
		this.context = context;
		File file = context.getDatabasePath(DATABASE_NAME);
		file.getParentFile().mkdirs();
		databaseHelper = DatabaseHelper.open(file.getPath());
		programDao = new ProgramDao(databaseHelper);
		radioDao = new RadioDao(databaseHelper);
		playListDao = new PlayListDao(databaseHelper);
		groupListDao = new GroupListManager(databaseHelper);
		users = new UserCache(databaseHelper);
		radioTags = new RadioTagDao(databaseHelper);
		downloadDao = new DownloadDao(databaseHelper);
		downloadHistory = new DownloadHistory(databaseHelper);
		userSession = new UserSession(databaseHelper);
		tagDao = new TagDao(databaseHelper);
		favorites = new FavoriteDao(databaseHelper);
		groupDbHelper = new GroupDbHelper(databaseHelper);
		uploadStore = new UploadTaskStore(databaseHelper);
	}

	/**
	 * Builds the stores on the first call; a new application context (a new process) gets new
	 * ones.
	 */
	public static synchronized AppComponents getInstance() {
		if (instance == null || instance.context != AppConstants.appContext)
			instance = new AppComponents(AppConstants.appContext);
		return instance;
	}

	/** The core service once it is bound, else null. */
	public static ServiceWrapper getService() {
		return service;
	}

	public static void setService(ServiceWrapper coreService) {
		service = coreService;
	}

	/** The scene queue of this application context, built on the first call. */
	public static synchronized SceneQueue getSceneQueue() {
		if (sceneQueue == null || sceneQueue.context != AppConstants.appContext)
			sceneQueue = new SceneQueue(AppConstants.appContext);
		return sceneQueue;
	}

	/** Keeps the working process's callback and tells it that the process has started. */
	public static void setProcessCallback(ProcessCallback callback) {
		processCallback = callback;
		callback.onProcessStart();
	}

	/** This install's device id, made on the first call and kept in the app's preferences. */
	public static String getDeviceId() {
		SharedPreferences preferences = AppConstants.getPreferences();
		String deviceId = preferences.getString("device_id", null);
		if (deviceId == null) {
			deviceId = UUID.randomUUID().toString();
			preferences.edit().putString("device_id", deviceId).commit();
		}
		return deviceId;
	}

	/** The app's player for this application context, built on the first call. */
	public static synchronized PlayerServiceManager getPlayer() {
		if (player == null || player.context != AppConstants.appContext)
			player = new PlayerServiceManager(AppConstants.appContext);
		return player;
	}

	public static PlayerServiceManager getPlayerManager() {
		return getPlayer();
	}

	/** The account's services, reached once the core service is bound; null before. */
	public static AccountState getAccountState() {
		return service == null || service.reqResp == null ? null : new AccountState();
	}

	/** Drops the core service, whose binder is dead. */
	public static void resetService() {
		service = null;
	}

	/** What sends the requests to the core service: the scene queue. */
	public static SceneQueue getDispatcher() {
		return getSceneQueue();
	}

	public static NotificationCenter getNotificationCenter() {
		return notificationCenter;
	}
}
