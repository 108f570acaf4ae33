/*
 * Creates the session table that SessionDbStore uses: one row per uid and key, with a type code
 * and the value as text. The composite primary key lets replace overwrite an entry.
 */
package com.dorvinia.subfm.util.database;

public final class SessionTable implements TableSchema {
	@Override
	public final String getTableName() {
		return "session";
	}

	@Override
	public final void onUpgrade(int oldVersion) {
	}

	@Override
	public final String[] getCreateStatements() {
		StringBuilder rowStatement = new StringBuilder();
		rowStatement.append("CREATE TABLE IF NOT EXISTS ").append("session").append(" (");
		rowStatement.append(" uid INTEGER ");
		rowStatement.append(", id INTEGER");
		rowStatement.append(", type INT");
		rowStatement.append(", value TEXT ");
		rowStatement.append(",PRIMARY KEY( uid , id ))");

		return new String[] { rowStatement.toString() };
	}
}
