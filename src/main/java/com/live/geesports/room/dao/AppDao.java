/*
 * Writes rows into the favourites and history tables, each with a name and url, on the connection
 * opened from the shared DatabaseHandle.
 */
package com.live.geesports.room.dao;

import b5.DatabaseConnection;

import storage.DatabaseHandle;

/**
 * The database's access object; its queries run through QueryRunner with a QueryBlock, its writes
 * on the connection with the values bound.
 */
public final class AppDao {
    public final DatabaseHandle database;

    public AppDao(DatabaseHandle database) {
        this.database = database;
    }

    public void insertFavourite(String name, String url) {
        insert("favourites", name, url);
    }

    public void insertHistory(String name, String url) {
        insert("history", name, url);
    }

    /**
     * The table name is joined into the SQL, and only the two fixed names above reach it; name and
     * url go in as bound ? arguments, so quotes in them need no escaping.
     */
    private void insert(String table, String name, String url) {
        ((DatabaseConnection) database.open()).db.execSQL("INSERT INTO " + table + " (name, url) VALUES (?, ?)", new Object[]{name, url});
    }
}
