/*
 * Supplies the SQL for the radios table, which RadioDao writes with insertRadio and reads with
 * getRadio, plus the unique index on radio_id. onUpgrade is empty and both statements use IF NOT
 * EXISTS, so a column added here does not reach a database whose table already exists.
 */
package com.dorvinia.subfm.util.database;

/**
 * Schema for the "radios" table. Rows are keyed by an autoincrement id; radio_id has a unique
 * index, so replace overwrites the row of the same radio.
 */
public final class RadiosTable implements TableSchema {
    @Override
    public final String getTableName() {
        return "radios";
    }

    @Override
    public final void onUpgrade(int oldVersion) {
    }

    @Override
    public final String[] getCreateStatements() {
        StringBuilder rowStatement = new StringBuilder();
        rowStatement.append("CREATE TABLE IF NOT EXISTS ").append("radios").append(" (");
        rowStatement.append(" id INTEGER PRIMARY KEY  AUTOINCREMENT  ");
        rowStatement.append(", radio_id INTEGER  ");
        rowStatement.append(",name TEXT");
        rowStatement.append(", intro TEXT ");
        rowStatement.append(", waveband TEXT ");

        rowStatement.append(",cover_t_file TEXT ");
        rowStatement.append(",cover_t_w INT ");
        rowStatement.append(",cover_t_h INT");

        rowStatement.append(",cover_o_file TEXT ");
        rowStatement.append(",cover_o_w INT ");
        rowStatement.append(",cover_o_h INT ");
        rowStatement.append(", jockeys INT ");

        rowStatement.append(",listeners INT");
        rowStatement.append(",programs INT");
        rowStatement.append(",radio_stamp INT");
        rowStatement.append(",program_stamp INT");
        rowStatement.append(",quality TEXT");
        rowStatement.append(",flag INT ");
        // program_update is set only through RadioDao.setProgramUpdate, because insertRadio leaves
        // it out of its values.
        rowStatement.append(",program_update INT");

        rowStatement.append(" )");

        // The index follows the table statement because it names the radios table.
        return new String[] { rowStatement.toString(),
                "CREATE UNIQUE INDEX IF NOT EXISTS radio_id_unique_index ON radios ( radio_id )" };
    }
}
