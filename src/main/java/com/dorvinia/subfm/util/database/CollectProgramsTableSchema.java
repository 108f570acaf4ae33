/*
 * Declares the collect_programs table and a unique index on its _id column, with two parallel
 * groups of file columns prefixed lb_ and hb_, each holding file, format, sample rate, bitrate,
 * stereo, size and download fields.
 */
package com.dorvinia.subfm.util.database;

import com.dorvinia.subfm.common.log.Logger;

public final class CollectProgramsTableSchema
		implements
			TableSchema
{
	@Override
	public final String getTableName()
	{
		return "collect_programs";
	}

	@Override
	public final void onUpgrade(int version) {
		int newVersion = 1;

		Object[] args = new Object[3];
		args[0] = "collect_programs";
		args[1] = Integer.valueOf(version);
		args[2] = Integer.valueOf(newVersion);
		Logger.debug("Table %s update version from %s to %s", args);
	}

	@Override
	public final String[] getCreateStatements() {
		return
				new String[]{
						"CREATE TABLE IF NOT EXISTS collect_programs ( _id INTEGER PRIMARY KEY AUTOINCREMENT, owner INTEGER , program_id INTEGER, radio_id INT, radio_name TEXT, program_name TEXT, duration INT, create_time INT, lb_file TEXT, lb_formate TEXT, lb_samplerate INT, lb_bitrate INT, lb_stereo INT, lb_size INT, lb_download TEXT, hb_file TEXT, hb_formate TEXT, hb_samplerate INT, hb_bitrate INT, hb_stereo INT, hb_size INT, hb_download TEXT, jockey_id INT, jockey_name TEXT, share_url TEXT, collect_time INT8 , marketd_played INT, image_url TEXT)",
								"CREATE UNIQUE INDEX IF NOT EXISTS  collect_id_unique_index ON collect_programs ( _id )"
					};
	}
}
