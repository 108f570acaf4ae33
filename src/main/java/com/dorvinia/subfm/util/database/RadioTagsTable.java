/*
 * Creates the radiotags table linking radio_id to tag_id. It has no key or unique index, so
 * identical pairs can be stored more than once.
 */
package com.dorvinia.subfm.util.database;

public final class RadioTagsTable implements TableSchema {
	@Override
	public final String getTableName() {
		return "radiotags";
	}

	@Override
	public final void onUpgrade(int oldVersion) {
	}

	@Override
	public final String[] getCreateStatements() {
		StringBuilder rowStatement = new StringBuilder();
		rowStatement.append("CREATE TABLE IF NOT EXISTS ").append(getTableName()).append(" (");
		rowStatement.append(" radio_id INTEGER");
		rowStatement.append(", tag_id INTEGER");
		rowStatement.append(")");

		return new String[] { rowStatement.toString() };
	}
}
