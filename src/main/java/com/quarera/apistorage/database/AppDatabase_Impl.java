/*
 * Supplies Room with the SQLite open helper, the invalidation tracker and table wiping for
 * AppDatabase. createOpenHelper wraps AppDatabaseCallback in a RoomOpenHelper, and onOpen,
 * onCreate and onDestructiveMigration forward those events to the callbacks registered on the
 * database. clearAllTables empties the same five tables the tracker watches, in one transaction.
 */
package com.quarera.apistorage.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;

import app.basket.dao.NoteDao;
import app.basket.dao.RecipeCacheDao;
import app.basket.dao.SearchHistoryDao;
import app.content.storage.database.AppDatabaseCallback;

/**
 * The Room implementation of AppDatabase: the schema and its checks are in AppDatabaseCallback;
 * AppComponent creates each DAO once and keeps it in the fields here.
 */
public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Volatile, so a DAO stored by one thread is seen by readers on other threads without locking.
     */
    public volatile SearchHistoryDao searchDao;
    public volatile RecipeCacheDao shoppingListDao;
    public volatile NoteDao notesDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // RoomOpenHelper compares this identity hash with the one stored in the database file when
        // it opens and refuses a schema that does not match, so the string must change whenever
        // the schema does.
        SupportSQLiteOpenHelper.Callback callback = new RoomOpenHelper(configuration, new AppDatabaseCallback(this, 1),
                "66d69242239728db01a9c38cf532aea5");
        return configuration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name).callback(callback).build());
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Observers are notified only for the five tables named here; the two empty maps mean no
        // shadow tables and no views.
        return new InvalidationTracker(this, new HashMap<>(0), new HashMap<>(0),
                "order_ingredient", "recipe_order", "shopping_basket", "search_history", "notes");
    }

    @Override
    public void clearAllTables() {
        super.assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            beginTransaction();
            // Foreign-key checks wait until commit, so the deletes below may run in any order
            // without tripping a constraint.
            db.execSQL("PRAGMA defer_foreign_keys = TRUE");
            db.execSQL("DELETE FROM `order_ingredient`");
            db.execSQL("DELETE FROM `recipe_order`");
            db.execSQL("DELETE FROM `shopping_basket`");
            db.execSQL("DELETE FROM `search_history`");
            db.execSQL("DELETE FROM `notes`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
            // Runs even when a delete failed: the checkpoint moves write-ahead log pages into the
            // main file, and VACUUM, which SQLite rejects inside a transaction, then shrinks it
            // only when no outer transaction is open.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    /** The open-helper delegate's hooks into the database (Room's protected state). */
    public void onOpen(SupportSQLiteDatabase db) {
        // The database is recorded and the invalidation tracker set up before any callback runs,
        // so each callback sees a ready database.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
            for (Callback callback : mCallbacks) {
                callback.onOpen(db);
            }
        }
    }

    public void onCreate(SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
            for (Callback callback : mCallbacks) {
                callback.onCreate(db);
            }
        }
    }

    public void onDestructiveMigration(SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
            for (Callback callback : mCallbacks) {
                callback.onDestructiveMigration(db);
            }
        }
    }
}
