package app.basket.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import app.basket.model.SearchHistory;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import w.x.i;
import w.x.k;

public final class SearchHistoryDaoImpl implements SearchHistoryDao {
    public final RoomDatabase __db;
    public final w.x.c<SearchHistory> __insertionAdapterOfSearchHistory;
    public final k __preparedStmtOfDeleteAll;

    public SearchHistoryDaoImpl(final RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        this.__insertionAdapterOfSearchHistory = new w.x.c(roomDatabase) {
            @Override
            public String b() {
                // an id of 0 is stored as NULL so that a new row id is assigned
                return "INSERT OR REPLACE INTO `search_history` (`id`,`name`,`date`) VALUES (nullif(?, 0),?,?)";
            }

            @Override
            public void d(w.z.a.f.e_2 statement, Object entity) {
                SearchHistory value = (SearchHistory) entity;
                // A nonzero id is inserted as given, and OR REPLACE then overwrites any row it
                // clashes with.
                statement.a.bindLong(1, value.historyId);
                if (value.name == null) {
                    statement.a.bindNull(2);
                } else {
                    statement.a.bindString(2, value.name);
                }
                statement.a.bindLong(3, value.timestamp);
            }
        };
        this.__preparedStmtOfDeleteAll = new k(roomDatabase) {
            @Override
            public String b() {
                // There is no WHERE clause, so every stored search is removed.
                return "DELETE FROM search_history";
            }
        };
    }

    @Override
    public Object insertSearch(SearchHistory search, b0.g.c<? super b0.d> continuation) {
        return w.x.a.b(this.__db, true, new Callable<b0.d>() {
            @Override
            public b0.d call() throws Exception {
                __db.c();
                try {
                    __insertionAdapterOfSearchHistory.e(search);
                    __db.i();
                    return b0.d.a;
                } finally {
                    __db.e();
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteAll(b0.g.c<? super Integer> continuation) {
        return w.x.a.b(this.__db, true, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                w.z.a.f.e_2 acquire = __preparedStmtOfDeleteAll.a();
                __db.c();
                Integer deleted;
                try {
                    deleted = acquire.c();
                    __db.i();
                } catch (Throwable e) {
                    __db.e();
                    __preparedStmtOfDeleteAll.c(acquire);
                    throw e;
                }
                __db.e();
                // hand the shared statement back so it can be acquired again
                if (acquire == __preparedStmtOfDeleteAll.c) {
                    __preparedStmtOfDeleteAll.a.set(false);
                }
                // The deleted count is handed back to the caller unchanged.
                return deleted;
            }
        }, continuation);
    }

    @Override
    public c0.a.e2.c<List<SearchHistory>> searchByName(String query, int limit) {
        // The query is used verbatim as a LIKE pattern, so callers must add their own % wildcards.
        // A null query matches no row, because NULL LIKE gives NULL. A negative limit removes the
        // row bound in SQLite.
        final i acquire = i.a("SELECT * FROM search_history WHERE name LIKE ? ORDER BY date DESC LIMIT ?", 2);
        if (query == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, query);
        }
        acquire.bindLong(2, limit);
        return w.x.a.a(this.__db, false, new String[]{"search_history"}, new Callable<List<SearchHistory>>() {
            @Override
            public void finalize() {
                acquire.o();
            }

            @Override
            public List<SearchHistory> call() throws Exception {
                Cursor cursor = w.x.o.b.a(__db, acquire, false, null);
                try {
                    int idIndex = v.a.b.a.a.N(cursor, "id");
                    int nameIndex = v.a.b.a.a.N(cursor, "name");
                    int dateIndex = v.a.b.a.a.N(cursor, "date");
                    // The list is presized to the row count, and an empty result gives an empty
                    // list, never null.
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String name = cursor.getString(nameIndex);
                        long date = cursor.getLong(dateIndex);
                        SearchHistory search = new SearchHistory(name, date);
                        // The id is set after construction because the constructor takes only name
                        // and date. The stored id therefore survives a later insertSearch, which
                        // replaces that row instead of adding one.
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

    @Override
    public c0.a.e2.c<List<SearchHistory>> getRecent(int limit) {
        // Rows are ordered by date alone, so entries with equal dates come back in no fixed order.
        final i acquire = i.a("SELECT * FROM search_history ORDER BY date DESC LIMIT ?", 1);
        acquire.bindLong(1, limit);
        return w.x.a.a(this.__db, false, new String[]{"search_history"}, new Callable<List<SearchHistory>>() {
            @Override
            public void finalize() {
                acquire.o();
            }

            @Override
            public List<SearchHistory> call() throws Exception {
                Cursor cursor = w.x.o.b.a(__db, acquire, false, null);
                try {
                    int idIndex = v.a.b.a.a.N(cursor, "id");
                    int nameIndex = v.a.b.a.a.N(cursor, "name");
                    int dateIndex = v.a.b.a.a.N(cursor, "date");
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
