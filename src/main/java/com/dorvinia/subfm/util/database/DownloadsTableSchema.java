/*
 * Declares the downloads table used by DownloadDao, plus a non-unique index on program_id, the
 * column its lookups, updates and deletes filter on; upgrades do nothing.
 */
package com.dorvinia.subfm.util.database;

public final class DownloadsTableSchema
		implements
			TableSchema
{
	@Override
	public final String getTableName()
	{
		return "downloads";
	}

	@Override
	public final void onUpgrade(int version) {

	}

	@Override
	public final String[] getCreateStatements() {
		// Column order matters: DownloadDao.removeMissingFiles reads _id, current_size and
		// download_path by positions 0, 14 and 19.
		return
				new String[]{
						"CREATE TABLE IF NOT EXISTS downloads ( _id INTEGER PRIMARY KEY AUTOINCREMENT, program_id INT, radio_id INT, name TEXT, jockey INT, user_id INT, duration INT, create_time INT, file TEXT, formate TEXT, samplerate INT, bitrate INT, stereo INT, size INT, current_size INT, fake_download_url TEXT, real_download_url TEXT, last_modify_time INT8, download_status INT, download_path TEXT, is_marked_played INT,shareUrl TEXT,image_url TEXT)",
								"CREATE INDEX IF NOT EXISTS  program_id_index_on_download ON downloads ( program_id )"
					};
	}
}
