/*
 * Keeps one SQLite database file, app.db, for the whole app and hands out its AppDao. getInstance
 * creates it lazily from the application context. The constructor gives DatabaseHandle a
 * ResponseAdapter over the Helper, and Helper creates the favourites and history tables when the
 * file is first created.
 */
package com.live.geesports.room.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.cache.internal.ResponseAdapter;

import com.live.geesports.room.dao.AppDao;

import storage.DatabaseHandle;

/**
 * The app's database over Android's SQLite: the favourites and the watch history. One instance
 * serves the whole app.
 */
public final class AppDatabase extends DatabaseHandle {
    public static final String NAME = "app.db";
    private static AppDatabase instance;

    /**
     * Created with this during construction; AppDao's constructor only stores the handle and
     * touches it only when a write calls database.open().
     */
    private final AppDao dao = new AppDao(this);

    private AppDatabase(Context context) {
        // The driver (ResponseAdapter) opens connections through the open helper.
        super(new ResponseAdapter(new Helper(context)), NAME);
    }

    /**
     * Synchronized so that two threads racing on the first call still end up with one instance;
     * the application context is kept so this static holds no activity.
     */
    public static synchronized AppDatabase getInstance(Context context) {
        if (instance == null) {
            instance = new AppDatabase(context.getApplicationContext());
        }
        return instance;
    }

    public AppDao dao() {
        return dao;
    }

    /** Makes the tables on first open. */
    public static final class Helper extends SQLiteOpenHelper implements z4.SqlOpenHelper {
        public Helper(Context context) {
            // Schema version 1; the null cursor factory means default cursors.
            super(context, NAME, null, 1);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            // Both tables have the same shape: an autoincrement id, which QueryBlock sorts by, and
            // non-null name and url columns.
            db.execSQL("CREATE TABLE favourites (id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT NOT NULL, url TEXT NOT NULL)");
            db.execSQL("CREATE TABLE history (id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT NOT NULL, url TEXT NOT NULL)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }
}
