/*
 * Supplies the SQL that creates the programs table and a unique index on its id column. The table
 * has its own autoincrement row key, so only the index keeps id unique. An insert-or-replace with
 * an id that is already stored therefore replaces that program's row. onUpgrade does nothing, and
 * both statements use IF NOT EXISTS, so an existing table stays as it is.
 */
package com.dorvinia.subfm.util.database;

public final class ProgramsTable implements TableSchema {
	@Override
	public final String getTableName() {
		return "programs";
	}

	@Override
	public final void onUpgrade(int oldVersion) {
	}

	@Override
	public final String[] getCreateStatements() {
		StringBuilder rowStatement = new StringBuilder();
		rowStatement.append("CREATE TABLE IF NOT EXISTS ").append("programs").append(" (");
		rowStatement.append(" row INTEGER PRIMARY KEY AUTOINCREMENT");
		rowStatement.append(", id INTEGER");
		rowStatement.append(", radio_id INT");
		rowStatement.append(", name TEXT");
		rowStatement.append(", duration INT");
		rowStatement.append(", createTime INT");

		// The lb_ and hb_ groups carry the same seven columns, one set each.
		rowStatement.append(", lb_file TEXT");
		rowStatement.append(", lb_formate TEXT");
		rowStatement.append(", lb_samplerate INT");
		rowStatement.append(", lb_bitrate INT");
		rowStatement.append(", lb_stereo INT");
		rowStatement.append(", lb_size INT");
		rowStatement.append(", lb_download TEXT");

		rowStatement.append(", hb_file TEXT");
		rowStatement.append(", hb_formate TEXT");
		rowStatement.append(", hb_samplerate INT");
		rowStatement.append(", hb_bitrate INT");
		rowStatement.append(", hb_stereo INT");
		rowStatement.append(", hb_size INT");
		rowStatement.append(", hb_download TEXT");

		rowStatement.append(", jockey INT");
		rowStatement.append(", shareUrl TEXT");

		rowStatement.append(", downloadCount INT");
		rowStatement.append(", sharedCount INT");
		rowStatement.append(", laudedCount INT");
		rowStatement.append(", replayCount INT");

		rowStatement.append(",isImageText INT");
		rowStatement.append(",image_url TEXT");

		rowStatement.append(" )");

		StringBuilder indexStatement1 = new StringBuilder();
		indexStatement1.append("CREATE UNIQUE INDEX IF NOT EXISTS ").append(" program_id_unique_index");
		indexStatement1.append(" ON ").append("programs").append(" ( id )");

		// The table statement comes first because the index statement refers to the programs
		// table.
		return new String[] { rowStatement.toString(), indexStatement1.toString() };
	}
}
