/*
 * Declares the download_history table: one integer primary key column, so each program id appears
 * at most once; upgrades do nothing.
 */
package com.dorvinia.subfm.util.database;

public final class DownloadHistoryTableSchema
		implements
			TableSchema
{
	@Override
	public final String getTableName()
	{
		return "download_history";
	}

	@Override
	public final void onUpgrade(int version) {

	}

	@Override
	public final String[] getCreateStatements() {
		return
				new String[]{
						"CREATE TABLE IF NOT EXISTS download_history ( progam_id INTEGER PRIMARY KEY )"
					};
	}
}
