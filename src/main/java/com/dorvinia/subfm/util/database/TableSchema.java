/*
 * Contract each table declaration supplies: name, creation SQL and an upgrade hook.
 */
package com.dorvinia.subfm.util.database;

public abstract interface TableSchema
{
	public abstract String getTableName();

	public abstract void onUpgrade(int oldVersion);

	public abstract String[] getCreateStatements();
}
