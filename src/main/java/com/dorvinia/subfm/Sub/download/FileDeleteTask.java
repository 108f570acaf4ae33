/*
 * Runs on the thread started by DownloadedListAdapter.deleteSelected. For each given item that
 * still has a database row, it deletes the row, stops playback if that program was playing, and
 * removes the audio file and the program's .prop file from the download directory. When
 * AudioEngine has no player, no item is touched. In every case the list is then cleared and the
 * Handler receives the message.
 */
package com.dorvinia.subfm.Sub.download;

import android.os.Handler;
import android.webkit.URLUtil;

import com.dorvinia.subfm.AppComponents;
import com.dorvinia.subfm.audioengine.PlayerServiceManager;
import com.dorvinia.subfm.audioengine.player.AudioEngine;
import com.dorvinia.subfm.model.Download;
import com.dorvinia.subfm.model.DownloadItem;
import com.dorvinia.subfm.model.Program;
import com.dorvinia.subfm.util.FileUtils;
import com.dorvinia.subfm.util.database.StorageInfo;

import java.io.File;
import java.util.List;

final class FileDeleteTask implements Runnable {
	final DownloadedListAdapter adapter;
	final List downloads;
	final Handler handler;
	final int messageWhat;

	FileDeleteTask(DownloadedListAdapter adapter, List downloads, Handler handler, int message) {
		this.adapter = adapter;
		this.downloads = downloads;
		this.handler = handler;
		messageWhat = message;

	}

	@Override
	public final void run() {
		if(AudioEngine.getPlayer() != null){
			int listItemSize = downloads.size();
			int itemIndex = 0;
			while(itemIndex < listItemSize){

				// The state is read before the row is deleted, so the playing check below reflects
				// the player before this item was removed.
				long stateBeforeDelete = AudioEngine.getPlayer().getState();
				DownloadItem downloadItem = (DownloadItem) downloads.get(itemIndex);
				long programId = downloadItem.download.programId;
				Download download = AppComponents.getInstance().downloadDao.getDownload(programId);
				// An id with no database row has nothing to delete; the loop goes on with the next
				// item.
				if(download != null){
					Program playingProgram = AudioEngine.getPlayer().getCurrentProgram();
					AppComponents.getInstance().downloadDao.deleteDownload(programId);
					if ((stateBeforeDelete == PlayerServiceManager.STATE_PLAYING)	&& playingProgram != null && playingProgram.id == programId) {
						AudioEngine.stop(programId);
					}

					String programFilePath;
					// The stored filePath comes first; failing that, a file name guessed from the
					// url is joined to the download directory. With neither, no audio file is
					// removed.
					if (download.filePath != null) {
						programFilePath = download.filePath;
						FileUtils.delete(new File(programFilePath));
					} else if (download.url != null) {
						AppComponents.getInstance();
						programFilePath = StorageInfo
								.getDownloadDir()
								+ URLUtil
										.guessFileName(download.url,
												null, null);
						FileUtils.delete(new File(programFilePath));
					}
					AppComponents.getInstance();
					programFilePath = StorageInfo
							.getDownloadDir() + programId + ".prop";
					FileUtils.delete(new File(programFilePath));
				}
				itemIndex++;
			} 
		}

		
		// The list the adapter built is emptied before the message is sent, so the run ends with
		// it empty.
		downloads.clear();
		handler.sendEmptyMessage(messageWhat);
	}
}
