package com.dorvinia.subfm.Sub.download;

import android.os.Handler;
import android.webkit.URLUtil;

import com.dorvinia.subfm.AppComponents;
import com.dorvinia.subfm.audioengine.PlayerServiceManager;
import com.dorvinia.subfm.audioengine.player.MediaPlayerHelper;
import com.dorvinia.subfm.model.Download;
import com.dorvinia.subfm.model.DownloadItem;
import com.dorvinia.subfm.model.Program;
import com.dorvinia.subfm.util.FileUtils;
import com.dorvinia.subfm.util.database.StorageInfo;

import java.io.File;
import java.util.List;

/**
 * Deletes the download record and local files of each given item, then empties the list and
 * messages the handler.
 */
final class DownloadDeleteTask implements Runnable {
   
	final List items;
	final Handler handler;
	final int messageWhat;               //message sent to the handler when the task is done
	final DownloadingListAdapter owner;   //the adapter that created this task

	
	DownloadDeleteTask(DownloadingListAdapter owner, List items, Handler handler, int messageWhat) {
		this.owner = owner;
		this.items = items;
		this.handler = handler;
		this.messageWhat = messageWhat;
	}
	
	/**
	 * The list is cleared and the handler messaged even when there is no player, so the caller is
	 * always notified.
	 */
	public final void run() {
		
		if(MediaPlayerHelper.getPlayer()==null){
			//the player has not been initialized, so nothing is deleted
		} else{
			final int count = items.size();
	        
	        for (int i = 0; i < count; i++) {
	      	    
	        	 final long status = MediaPlayerHelper.getPlayer().getState();
	        	 final long programId = ((DownloadItem) items.get(i)).download.programId;
	        	 
	        	 // The record is read before it is removed, because its filePath or url decides
	        	 // which file is deleted below.
	        	 final Download download = AppComponents.getInstance().downloadDao.getDownload(programId);
	        	 if(download == null){
	        		 //no download record left for this id, go on with the next item
	        		 continue;
	        	 }
	        	 final Program playingProgram = MediaPlayerHelper.getPlayer().getCurrentProgram();//null if no program is being played

	        	 AppComponents.getInstance().downloadDao.deleteDownload(programId);

	             if(status == PlayerServiceManager.STATE_PLAYING && ( playingProgram!=null) && ( playingProgram.id== programId)) {  
	            	 MediaPlayerHelper.removeProgram(programId);  
	    	     }
	        	 
	        	 // filePath takes precedence over url; when both are null only the .prop file is
	        	 // deleted.
	        	 if(download.filePath != null){
		        	 FileUtils.delete(new File(download.filePath));

	        	 } else if(download.url!=null){
		        	 AppComponents.getInstance();
		        	 // The name comes from the URL alone, since no content disposition or MIME
		        	 // type is passed.
		        	 final String originalName = URLUtil.guessFileName(download.url, null, null);
		        	 final String filePath = StorageInfo.getDownloadDir() + originalName; 
		        	 FileUtils.delete(new File(filePath));
		         }
	        	
	           
	        	//always delete the "<id>.prop" file
	        	AppComponents.getInstance();
	            FileUtils.delete(new File(StorageInfo.getDownloadDir() + programId+ ".prop"));
	        }
	    }

        // This empties the caller's own list object, so the caller sees it empty afterwards.
        items.clear();

        handler.sendEmptyMessage(messageWhat);
	 }	 
}
