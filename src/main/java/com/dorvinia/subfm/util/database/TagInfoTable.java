/*
 * Declares the taginfo table, keyed by tag id, with each tag's name, class, rank and icon text;
 * the table has no upgrade steps.
 */
package com.dorvinia.subfm.util.database;

/**
 * Schema for taginfo, one row per tag id.
 */
public final class TagInfoTable implements TableSchema {
	@Override
	public final String getTableName() {
		return "taginfo";
	}

	@Override
	public final void onUpgrade(int oldVersion) {
	}

	@Override
	public final String[] getCreateStatements() {
		return new String[] { "CREATE TABLE IF NOT EXISTS taginfo ( tag_id INTEGER PRIMARY KEY, tag_name TEXT, tag_class_id INT, tag_rank INT, tag_icon TEXT)" };
	}
}
