/*
 * Declares the groups table, keyed by group id, with a title, two stamps and a type; the table has
 * no upgrade steps.
 */
package com.dorvinia.subfm.util.database;

/**
 * Schema for groups, one row per group id.
 */
public final class GroupsTable implements TableSchema {
	@Override
	public final String getTableName() {
		return "groups";
	}

	@Override
	public final void onUpgrade(int oldVersion) {
	}

	@Override
	public final String[] getCreateStatements() {
		return new String[] { "CREATE TABLE IF NOT EXISTS groups ( id INTEGER PRIMARY KEY, title TEXT, group_stamp INT, list_stamp INT, type INT)" };
	}
}
