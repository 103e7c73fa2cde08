/*
 * Implements NoteDao on a Room database. The constructor prepares one insertion adapter and two
 * reusable delete statements, and each method wraps its SQL in a Callable handed to
 * CoroutinesRoom.execute, which resumes the continuation with the result. Writes pass true and
 * also open an explicit transaction; reads pass false. The global variants differ from the others
 * only in fixing device_id at -1 instead of binding a device id.
 */
package app.basket.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import app.basket.model.LocalNote;

import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.CoroutinesRoom;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class NoteDaoImpl implements NoteDao {
    public final RoomDatabase __db;
    /**
     * Compiles the INSERT OR REPLACE on notes and binds a LocalNote's five fields in column order.
     */
    public final EntityInsertionAdapter<LocalNote> __insertionAdapterOfLocalNote;
    /**
     * Each shared statement reuses one compiled statement, so callers must acquire it, bind,
     * execute and then release it, as deleteNote and deleteGlobalNote do.
     */
    public final SharedSQLiteStatement __preparedStmtOfDeleteGlobalNote;
    public final SharedSQLiteStatement __preparedStmtOfDeleteNote;

    public NoteDaoImpl(final RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        this.__insertionAdapterOfLocalNote = new EntityInsertionAdapter(roomDatabase) {
            @Override
            public String createQuery() {
                // OR REPLACE means an insert that conflicts with an existing row on a unique or
                // primary key deletes that row and stores this one, so insertNote also acts as an
                // update.
                return "INSERT OR REPLACE INTO `notes` (`device_id`,`recipe_id`,`text`,`timestamp`,`caching_reason`) VALUES (?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Object entity) {
                LocalNote value = (LocalNote) entity;
                // Placeholder positions 1 to 5 follow the column list in createQuery; reordering
                // one side without the other would write fields into the wrong columns.
                statement.bindLong(1, value.deviceId);
                statement.bindLong(2, value.recipeId);
                // Android's bindString does not accept null, so a missing text is stored as SQL
                // NULL.
                if (value.text == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.text);
                }
                // timestampCreated goes into the timestamp column and noteCachingReason into
                // caching_reason, the columns the read methods use when rebuilding a LocalNote.
                statement.bindLong(4, value.timestampCreated);
                statement.bindLong(5, value.noteCachingReason);
            }
        };
        this.__preparedStmtOfDeleteNote = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                return "DELETE FROM notes WHERE recipe_id = ? AND device_id = ?";
            }
        };
        this.__preparedStmtOfDeleteGlobalNote = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                return "DELETE FROM notes WHERE recipe_id = ? AND device_id = -1";
            }
        };
    }

    @Override
    public Object insertNote(LocalNote localNote, Continuation<? super Unit> continuation) {
        // true asks Room to run the callable in its transaction context; the callable still opens
        // its own transaction so the insert commits only once setTransactionSuccessful is reached.
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    __insertionAdapterOfLocalNote.insert(localNote);
                    // Without this mark endTransaction rolls the insert back, which is what
                    // happens when insert throws.
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteNote(final int recipeId, final int deviceId, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The statement is acquired and bound before the transaction starts, and because
                // the same instance serves every call it is released in finally even when the
                // delete fails.
                SupportSQLiteStatement acquire = __preparedStmtOfDeleteNote.acquire();
                acquire.bindLong(1, recipeId);
                acquire.bindLong(2, deviceId);
                __db.beginTransaction();
                try {
                    // The returned count of removed rows is discarded; deleting a note that does
                    // not exist removes zero rows and is not an error.
                    acquire.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                    // hand the shared statement back so it can be acquired again
                    __preparedStmtOfDeleteNote.release(acquire);
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteGlobalNote(final int recipeId, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // Only recipeId is bound because the SQL fixes device_id at -1, so
                // deleteGlobalNote(5) removes the row with recipe_id 5 and device_id -1 and leaves
                // rows for other device ids alone.
                SupportSQLiteStatement acquire = __preparedStmtOfDeleteGlobalNote.acquire();
                acquire.bindLong(1, recipeId);
                __db.beginTransaction();
                try {
                    acquire.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                    // hand the shared statement back so it can be acquired again
                    __preparedStmtOfDeleteGlobalNote.release(acquire);
                }
            }
        }, continuation);
    }

    @Override
    public Object getGlobalNote(int recipeId, Continuation<? super LocalNote> continuation) {
        // The query object is acquired and bound on the calling thread and released in the
        // callable's finally block, so it serves a single run.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM notes WHERE recipe_id = ? AND device_id = -1", 1);
        acquire.bindLong(1, recipeId);
        return CoroutinesRoom.execute(this.__db, false, new Callable<LocalNote>() {
            @Override
            public LocalNote call() throws Exception {
                // The false and null arguments run the query without copying the cursor and
                // without a cancellation signal.
                Cursor cursor = DBUtil.query(__db, acquire, false, null);
                try {
                    // Indexes are looked up by column name, so the table's column order does not
                    // matter, and a missing column throws rather than reading the wrong field.
                    int deviceIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "device_id");
                    int recipeIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "recipe_id");
                    int textIndex = CursorUtil.getColumnIndexOrThrow(cursor, "text");
                    int timestampIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timestamp");
                    int cachingReasonIndex = CursorUtil.getColumnIndexOrThrow(cursor, "caching_reason");
                    LocalNote localNote = null;
                    // Only the first row is read; with no matching row the continuation receives
                    // null, so callers must handle a null LocalNote.
                    if (cursor.moveToFirst()) {
                        localNote = new LocalNote(cursor.getInt(deviceIdIndex), cursor.getInt(recipeIdIndex), cursor.getString(textIndex), cursor.getLong(timestampIndex), cursor.getInt(cachingReasonIndex));
                    }
                    return localNote;
                } finally {
                    // Closing the cursor and releasing the query run on every path, including when
                    // a column lookup throws.
                    cursor.close();
                    acquire.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object getNote(int recipeId, int deviceId, Continuation<? super LocalNote> continuation) {
        // Same read as getGlobalNote except that device_id is bound from the argument, so
        // getNote(r, -1) returns the same row as getGlobalNote(r).
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM notes WHERE recipe_id = ? AND device_id = ?", 2);
        acquire.bindLong(1, recipeId);
        acquire.bindLong(2, deviceId);
        return CoroutinesRoom.execute(this.__db, false, new Callable<LocalNote>() {
            @Override
            public LocalNote call() throws Exception {
                Cursor cursor = DBUtil.query(__db, acquire, false, null);
                try {
                    int deviceIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "device_id");
                    int recipeIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "recipe_id");
                    int textIndex = CursorUtil.getColumnIndexOrThrow(cursor, "text");
                    int timestampIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timestamp");
                    int cachingReasonIndex = CursorUtil.getColumnIndexOrThrow(cursor, "caching_reason");
                    LocalNote localNote = null;
                    if (cursor.moveToFirst()) {
                        localNote = new LocalNote(cursor.getInt(deviceIdIndex), cursor.getInt(recipeIdIndex), cursor.getString(textIndex), cursor.getLong(timestampIndex), cursor.getInt(cachingReasonIndex));
                    }
                    return localNote;
                } finally {
                    cursor.close();
                    acquire.release();
                }
            }
        }, continuation);
    }
}
