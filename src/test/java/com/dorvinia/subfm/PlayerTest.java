/*
 * Drives playback through the playlist. Before each test, programs 1 and 2 of radio 7 are stored
 * and the player service's binder is registered with Robolectric, so playing a program binds the
 * service and prepares Robolectric's media player. One test plays a downloaded file and a URL,
 * pauses, stops and reads the play history; the other checks the process-stop callback with a
 * stopped player.
 */
package com.dorvinia.subfm;

import static com.dorvinia.subfm.audioengine.PlayerServiceManager.STATE_PAUSED;
import static com.dorvinia.subfm.audioengine.PlayerServiceManager.STATE_PLAYING;
import static com.dorvinia.subfm.audioengine.PlayerServiceManager.STATE_STOPPED;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.os.Process;

import com.dorvinia.subfm.audioengine.MediaPlayerService;
import com.dorvinia.subfm.audioengine.PlayerServiceManager;
import com.dorvinia.subfm.audioengine.player.AudioEngine;
import com.dorvinia.subfm.audioengine.player.MediaPlayerHelper;
import com.dorvinia.subfm.audioengine.playlist.PlaylistManager;
import com.dorvinia.subfm.boot.NotifyReceiver;
import com.dorvinia.subfm.core.TaskInfo;
import com.dorvinia.subfm.model.Download;
import com.dorvinia.subfm.model.Program;
import com.dorvinia.subfm.protocol.FileItem;
import com.dorvinia.subfm.protocol.FilesItem;
import com.dorvinia.subfm.protocol.GroupItem;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PlayerTest {
	private final Application app = RuntimeEnvironment.getApplication();
	private final PlayerServiceManager player = AppComponents.getPlayer();

	/** Programs 1 and 2 of radio 7, as the content scenes store them; the player service to bind. */
	@Before
	public void setUp() {
		for (long id = 1; id <= 2; id++) {
			FileItem file = FileItem.newBuilder().setFile("http://cdn.example/" + id + ".mp3").build();
			AppComponents.getInstance().programDao.saveProgram(7, GroupItem.newBuilder().setId(id).setName("p" + id)
					.setFiles(FilesItem.newBuilder().setLowQuality(file).build()).build());
		}
		// Any later bind to the media player service receives this binder.
		shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent(app, MediaPlayerService.class),
				new ComponentName(app, MediaPlayerService.class),
				Robolectric.buildService(MediaPlayerService.class).create().get().onBind(null));
		// Only program 2's URL gets media info, 60000 ms long and ready without delay, so program
		// 1 can play only from the downloaded file that the first test stores.
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("http://cdn.example/2.mp3"),
				new ShadowMediaPlayer.MediaInfo(60000, 0));
	}

	/**
	 * Idles the main looper so the posted play work has run before the state is read.
	 */
	private int play(long programId) {
		PlaylistManager.playProgram(7, programId);
		shadowOf(Looper.getMainLooper()).idle();
		return player.getState();
	}

	@Test
	public void playsTheDownloadedFileElseTheUrlPausesStopsAndKeepsTheHistory() throws Exception {
		File file = new File(app.getFilesDir(), "1.mp3");
		file.createNewFile();
		Download download = new Download();
		download.programId = 1;
		download.url = "http://cdn.example/1.mp3";
		// A download in status 8 that points at an existing file lets program 1 play even though
		// its URL has no media info.
		download.status = 8;
		download.filePath = file.getPath();
		AppComponents.getInstance().downloadDao.saveDownload(download);
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(file.getPath()), new ShadowMediaPlayer.MediaInfo(60000, 0));

		assertEquals(STATE_PLAYING, play(1));
		AppComponents.getPlayer().playOrPause();
		assertEquals(STATE_PAUSED, player.getState());
		AppComponents.getPlayer().playOrPause();
		assertEquals(STATE_PLAYING, player.getState());
		// Lets the clock move on between the two plays; the history must then list program 2
		// first.
		Thread.sleep(2);
		assertEquals(STATE_PLAYING, play(2));
		assertEquals(2, PlaylistManager.getInstance().getCurrentProgram().id);
		// Stopping a program other than the current one leaves program 2 playing; removing program
		// 2 is what stops the player.
		AudioEngine.stop(1);
		assertEquals(STATE_PLAYING, player.getState());
		MediaPlayerHelper.removeProgram(2);
		assertEquals(STATE_STOPPED, player.getState());

		// Both plays are kept, and radio 7 stays the active radio.
		List<Program> history = AppComponents.getInstance().playListDao.getPlayList();
		assertEquals(2, history.size());
		assertEquals(2, history.get(0).id);
		assertEquals(7, AppComponents.getInstance().playListDao.getActiveRadioId());
	}

	@Test
	public void processStopUnbindsAStoppedPlayerAndStopsTheServices() {
		play(2);
		// Stopped first, because this test covers a player that is no longer playing.
		AudioEngine.stop(2);
		ShadowApplication shadow = shadowOf(app);
		TaskInfo keep = new TaskInfo();
		keep.keepProcess = true;
		// With keepProcess set, no service is stopped.
		AppComponents.processCallback.onProcessStop(keep, true);
		assertNull(shadow.getNextStoppedService());

		// A default TaskInfo lets the process end: the player's connection is unbound, the media
		// player service and then the notify service are stopped in that order, and the process is
		// killed.
		AppComponents.processCallback.onProcessStop(new TaskInfo(), true);
		assertTrue(shadow.getUnboundServiceConnections().contains(player.connection));
		assertEquals(MediaPlayerService.class.getName(), shadow.getNextStoppedService().getComponent().getClassName());
		assertEquals(NotifyReceiver.NotifyService.class.getName(),
				shadow.getNextStoppedService().getComponent().getClassName());
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
	}
}
