package app.basket.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import app.basket.model.LocalNote;

import java.util.concurrent.Callable;

import w.x.i;
import w.x.k;

public final class NoteDaoImpl implements NoteDao {
    public final RoomDatabase __db;
    public final w.x.c<LocalNote> __insertionAdapterOfLocalNote;
    public final k __preparedStmtOfDeleteGlobalNote;
    public final k __preparedStmtOfDeleteNote;

    public NoteDaoImpl(final RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        this.__insertionAdapterOfLocalNote = new w.x.c(roomDatabase) {
            @Override
            public String b() {
                // A new row that clashes on a unique key replaces the stored one instead of
                // failing the insert.
                return "INSERT OR REPLACE INTO `notes` (`device_id`,`recipe_id`,`text`,`timestamp`,`caching_reason`) VALUES (?,?,?,?,?)";
            }

            @Override
            public void d(w.z.a.f.e_2 statement, Object entity) {
                LocalNote value = (LocalNote) entity;
                // Bind positions 1 to 5 must follow the column list in the statement text, so a
                // change to either must be made to both.
                statement.a.bindLong(1, value.deviceId);
                statement.a.bindLong(2, value.recipeId);
                // A null text is stored as SQL NULL and reads back as null.
                if (value.text == null) {
                    statement.a.bindNull(3);
                } else {
                    statement.a.bindString(3, value.text);
                }
                statement.a.bindLong(4, value.timestampCreated);
                statement.a.bindLong(5, value.noteCachingReason);
            }
        };
        this.__preparedStmtOfDeleteNote = new k(roomDatabase) {
            @Override
            public String b() {
                return "DELETE FROM notes WHERE recipe_id = ? AND device_id = ?";
            }
        };
        this.__preparedStmtOfDeleteGlobalNote = new k(roomDatabase) {
            @Override
            public String b() {
                // The literal -1 must match the one in getGlobalNote, and deleteNote called with
                // deviceId -1 removes the same row.
                return "DELETE FROM notes WHERE recipe_id = ? AND device_id = -1";
            }
        };
    }

    @Override
    public Object insertNote(LocalNote localNote, b0.g.c<? super b0.d> continuation) {
        return w.x.a.b(this.__db, true, new Callable<b0.d>() {
            @Override
            public b0.d call() throws Exception {
                __db.c();
                try {
                    __insertionAdapterOfLocalNote.e(localNote);
                    __db.i();
                    return b0.d.a;
                } finally {
                    __db.e();
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteNote(final int recipeId, final int deviceId, b0.g.c<? super b0.d> continuation) {
        return w.x.a.b(this.__db, true, new Callable<b0.d>() {
            @Override
            public b0.d call() throws Exception {
                // The parameters are bound before the work starts, so the values passed to this
                // method are the ones deleted.
                w.z.a.f.e_2 acquire = __preparedStmtOfDeleteNote.a();
                acquire.a.bindLong(1, recipeId);
                acquire.a.bindLong(2, deviceId);
                __db.c();
                try {
                    acquire.c();
                    __db.i();
                    return b0.d.a;
                } finally {
                    __db.e();
                    // hand the shared statement back so it can be acquired again
                    if (acquire == __preparedStmtOfDeleteNote.c) {
                        __preparedStmtOfDeleteNote.a.set(false);
                    }
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteGlobalNote(final int recipeId, b0.g.c<? super b0.d> continuation) {
        return w.x.a.b(this.__db, true, new Callable<b0.d>() {
            @Override
            public b0.d call() throws Exception {
                w.z.a.f.e_2 acquire = __preparedStmtOfDeleteGlobalNote.a();
                acquire.a.bindLong(1, recipeId);
                __db.c();
                try {
                    acquire.c();
                    __db.i();
                    return b0.d.a;
                } finally {
                    __db.e();
                    // hand the shared statement back so it can be acquired again
                    if (acquire == __preparedStmtOfDeleteGlobalNote.c) {
                        __preparedStmtOfDeleteGlobalNote.a.set(false);
                    }
                }
            }
        }, continuation);
    }

    @Override
    public Object getGlobalNote(int recipeId, b0.g.c<? super LocalNote> continuation) {
        // The query is built and bound on the calling thread, so recipeId is fixed when this
        // method is called, not when the Callable runs.
        final i acquire = i.a("SELECT * FROM notes WHERE recipe_id = ? AND device_id = -1", 1);
        acquire.bindLong(1, recipeId);
        return w.x.a.b(this.__db, false, new Callable<LocalNote>() {
            @Override
            public LocalNote call() throws Exception {
                Cursor cursor = w.x.o.b.a(__db, acquire, false, null);
                try {
                    int deviceIdIndex = v.a.b.a.a.N(cursor, "device_id");
                    int recipeIdIndex = v.a.b.a.a.N(cursor, "recipe_id");
                    int textIndex = v.a.b.a.a.N(cursor, "text");
                    int timestampIndex = v.a.b.a.a.N(cursor, "timestamp");
                    int cachingReasonIndex = v.a.b.a.a.N(cursor, "caching_reason");
                    LocalNote localNote = null;
                    // Only the first matching row is read; any further matches are ignored, and no
                    // match returns null.
                    if (cursor.moveToFirst()) {
                        localNote = new LocalNote(cursor.getInt(deviceIdIndex), cursor.getInt(recipeIdIndex), cursor.getString(textIndex), cursor.getLong(timestampIndex), cursor.getInt(cachingReasonIndex));
                    }
                    return localNote;
                } finally {
                    // The cursor is closed before acquire is released, on every path, including
                    // when reading a column throws.
                    cursor.close();
                    acquire.o();
                }
            }
        }, continuation);
    }

    @Override
    public Object getNote(int recipeId, int deviceId, b0.g.c<? super LocalNote> continuation) {
        // Both recipeId and deviceId must match, so a global note (device id -1) is found here
        // only when deviceId is -1.
        final i acquire = i.a("SELECT * FROM notes WHERE recipe_id = ? AND device_id = ?", 2);
        acquire.bindLong(1, recipeId);
        acquire.bindLong(2, deviceId);
        return w.x.a.b(this.__db, false, new Callable<LocalNote>() {
            @Override
            public LocalNote call() throws Exception {
                Cursor cursor = w.x.o.b.a(__db, acquire, false, null);
                try {
                    int deviceIdIndex = v.a.b.a.a.N(cursor, "device_id");
                    int recipeIdIndex = v.a.b.a.a.N(cursor, "recipe_id");
                    int textIndex = v.a.b.a.a.N(cursor, "text");
                    int timestampIndex = v.a.b.a.a.N(cursor, "timestamp");
                    int cachingReasonIndex = v.a.b.a.a.N(cursor, "caching_reason");
                    LocalNote localNote = null;
                    if (cursor.moveToFirst()) {
                        localNote = new LocalNote(cursor.getInt(deviceIdIndex), cursor.getInt(recipeIdIndex), cursor.getString(textIndex), cursor.getLong(timestampIndex), cursor.getInt(cachingReasonIndex));
                    }
                    return localNote;
                } finally {
                    cursor.close();
                    acquire.o();
                }
            }
        }, continuation);
    }
}
