package com.dorvinia.subfm.util.database;

/**
 * Links a group (or radio) to its lists, in insertion order; GroupListManager reads list_id as column 1.
 */
public final class GroupListTable implements TableSchema {
	@Override
	public final String getTableName() {
		return "group_list";
	}

	@Override
	public final void onUpgrade(int oldVersion) {
	}

	@Override
	public final String[] getCreateStatements() {
		// There is no primary key or unique constraint, so the same group and list pair can be
		// stored twice.
		return new String[] { "CREATE TABLE IF NOT EXISTS group_list ( group_id INTEGER, list_id INTEGER, item_type INT)" };
	}
}
