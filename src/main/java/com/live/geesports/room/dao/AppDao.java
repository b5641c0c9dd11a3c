package com.live.geesports.room.dao;

import storage.DatabaseHandle;

/** The database's access object; its queries run through QueryRunner with a QueryBlock. */
public final class AppDao {
    public final DatabaseHandle database;

    public AppDao(DatabaseHandle database) {
        this.database = database;
    }
}
