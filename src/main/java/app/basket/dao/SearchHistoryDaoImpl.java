/*
 * Implements SearchHistoryDao on Room. The constructor prepares an insertion adapter and a shared
 * delete-all statement; the writes run once through CoroutinesRoom.execute inside an explicit
 * transaction, and the two reads build Flows with CoroutinesRoom.createFlow. Each Flow watches the
 * search_history table, so a change made through Room reruns the query and emits a fresh list,
 * newest date first. Reruns reuse the same bound query object, so it is released only when its
 * Callable is finalized, not after each run.
 */
package app.basket.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import app.basket.model.SearchHistory;

import java.util.ArrayList;
import java.util.List;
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
import kotlinx.coroutines.flow.Flow;

public final class SearchHistoryDaoImpl implements SearchHistoryDao {
    public final RoomDatabase __db;
    public final EntityInsertionAdapter<SearchHistory> __insertionAdapterOfSearchHistory;
    public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public SearchHistoryDaoImpl(final RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        this.__insertionAdapterOfSearchHistory = new EntityInsertionAdapter(roomDatabase) {
            @Override
            public String createQuery() {
                // an id of 0 is stored as NULL so that a new row id is assigned
                return "INSERT OR REPLACE INTO `search_history` (`id`,`name`,`date`) VALUES (nullif(?, 0),?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Object entity) {
                SearchHistory value = (SearchHistory) entity;
                // historyId fills the nullif placeholder, so an id of 7 replaces any existing row
                // 7 through OR REPLACE.
                statement.bindLong(1, value.historyId);
                if (value.name == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.name);
                }
                statement.bindLong(3, value.timestamp);
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                return "DELETE FROM search_history";
            }
        };
    }

    @Override
    public Object insertSearch(SearchHistory search, Continuation<? super Unit> continuation) {
        // true runs the insert in Room's transaction context, and the insert commits only if
        // setTransactionSuccessful runs before endTransaction.
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    __insertionAdapterOfSearchHistory.insert(search);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteAll(Continuation<? super Integer> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                // Acquired before the transaction starts, so both the failure path and the normal
                // path must release it.
                SupportSQLiteStatement acquire = __preparedStmtOfDeleteAll.acquire();
                __db.beginTransaction();
                Integer deleted;
                try {
                    // Holds the number of removed rows, which the continuation receives; on an
                    // empty table it is 0.
                    deleted = acquire.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                } catch (Throwable e) {
                    __db.endTransaction();
                    __preparedStmtOfDeleteAll.release(acquire);
                    throw e;
                }
                __db.endTransaction();
                // hand the shared statement back so it can be acquired again
                __preparedStmtOfDeleteAll.release(acquire);
                return deleted;
            }
        }, continuation);
    }

    @Override
    public Flow<List<SearchHistory>> searchByName(String query, int limit) {
        // query is bound as given, so any LIKE wildcards must come from the caller: "tom" matches
        // only names equal to tom, ignoring ASCII case, while "%tom%" matches names containing it.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM search_history WHERE name LIKE ? ORDER BY date DESC LIMIT ?", 2);
        // name LIKE NULL is never true, so a null query makes the Flow emit empty lists.
        if (query == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, query);
        }
        // SQLite treats a negative LIMIT as no limit, and LIMIT 0 returns no rows.
        acquire.bindLong(2, limit);
        // The table array tells Room which table changes rerun call; false means a run is not
        // wrapped in a transaction.
        return CoroutinesRoom.createFlow(this.__db, false, new String[]{"search_history"}, new Callable<List<SearchHistory>>() {
            @Override
            public void finalize() {
                acquire.release();
            }

            @Override
            public List<SearchHistory> call() throws Exception {
                Cursor cursor = DBUtil.query(__db, acquire, false, null);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int dateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "date");
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String name = cursor.getString(nameIndex);
                        long date = cursor.getLong(dateIndex);
                        // The constructor takes only name and date, so the stored id is set
                        // afterwards; without that step returned entries would lose their row id.
                        SearchHistory search = new SearchHistory(name, date);
                        search.historyId = cursor.getInt(idIndex);
                        arrayList.add(search);
                    }
                    return arrayList;
                } finally {
                    // Only the cursor is closed here, and the query stays acquired for the next
                    // rerun.
                    cursor.close();
                }
            }
        });
    }

    @Override
    public Flow<List<SearchHistory>> getRecent(int limit) {
        // Same read as searchByName without the name filter: getRecent(5) emits the five entries
        // with the latest dates and emits again whenever search_history changes.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM search_history ORDER BY date DESC LIMIT ?", 1);
        acquire.bindLong(1, limit);
        return CoroutinesRoom.createFlow(this.__db, false, new String[]{"search_history"}, new Callable<List<SearchHistory>>() {
            @Override
            public void finalize() {
                acquire.release();
            }

            @Override
            public List<SearchHistory> call() throws Exception {
                Cursor cursor = DBUtil.query(__db, acquire, false, null);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int dateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "date");
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String name = cursor.getString(nameIndex);
                        long date = cursor.getLong(dateIndex);
                        SearchHistory search = new SearchHistory(name, date);
                        search.historyId = cursor.getInt(idIndex);
                        arrayList.add(search);
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                }
            }
        });
    }
}
