/*
 * Declares the schema of the playlist and playradiolist tables that PlayListDao uses, plus an
 * index on playlist.program_id.
 */
package com.dorvinia.subfm.util.database;

/**
 * Data 播放列表数据表
 */
public final class PlayListTable implements TableSchema {

    @Override
    public final String getTableName() {
        return "playlist";
    }

    @Override
    public final void onUpgrade(final int previousVersion) {
        switch (previousVersion) {
            default:
                return;
        }
    }

    @Override
    public final String[] getCreateStatements() {
        // Column order matters, because PlayListDao.getPosition reads position as index 2.
        // radio_id is UNIQUE only in playradiolist; playlist has no key, so repeated inserts add
        // rows. The program_id index serves lookups by program.
        return new String[]{
                /* 播放列表 */
                "CREATE TABLE IF NOT EXISTS playlist ( radio_id INT8, program_id INT8,position INT,active INT,date INT8, "
                        + "real_radio_id INT, name TEXT, duration INT, createTime INT, "
                        + "lb_file TEXT, lb_formate TEXT, lb_samplerate INT, lb_bitrate INT, lb_stereo INT, lb_size INT, "
                        + "hb_file TEXT, hb_formate TEXT, hb_samplerate INT, hb_bitrate INT, hb_stereo INT, hb_size INT, "
                        + "jockey INT, shareUrl TEXT,image_url TEXT,deleted INT)",

                /* 播放的直播间 */
                "CREATE TABLE IF NOT EXISTS playradiolist ( radio_id INTEGER UNIQUE, active INT, radio_index INT, type INT)",

                /* index */
                "CREATE INDEX IF NOT EXISTS  program_id_index_on_playlist ON playlist ( program_id )" };
    }

}
