/*
 * Persists shopping baskets, the recipe orders inside them and each recipe's ingredient rows in
 * SQLite through Room, and reads them back either once or as Flows that re-query when their tables
 * change. Writes go through CoroutinesRoom.execute with inTransaction set, each opening its own
 * transaction around one insert adapter or one shared update or delete statement. Reads bind a
 * pooled RoomSQLiteQuery and map cursor rows to Integer values or model objects. Rows are linked
 * by key: order_ingredient.recipe_desc_id matches recipe_order.recipe_desc_id, and
 * recipe_order.basket_id matches shopping_basket.basket_id, which is how locale codes filter
 * recipe and ingredient data.
 */
package app.basket.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import app.basket.model.IngredientOrder;
import app.basket.model.RecipeOrder;
import app.basket.model.ShoppingBasket;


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
import androidx.room.RoomDatabaseKt;
import kotlin.jvm.functions.Function1;
import p.f.a.f.j0.i;

public final class RecipeOrderDaoImpl implements RecipeCacheDao {
  /**
   * Every adapter and shared statement below is bound to this database, and each transaction in
   * the methods begins and ends on it.
   */
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<RecipeOrder> __insertionAdapterOfRecipeOrder;

  public final EntityInsertionAdapter<IngredientOrder> __insertionAdapterOfIngredientOrder;

  public final EntityInsertionAdapter<ShoppingBasket> __insertionAdapterOfShoppingBasket;

  public final SharedSQLiteStatement __preparedStmtOfDeleteOrderByRecipe;

  public final SharedSQLiteStatement __preparedStmtOfDeleteIngredient;

  public final SharedSQLiteStatement __preparedStmtOfUpdateSelectedByLocale;

  public final SharedSQLiteStatement __preparedStmtOfUpdateSelectedByRecipe;

  public final SharedSQLiteStatement __preparedStmtOfUpdateHiddenByIngredient;

  public RecipeOrderDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRecipeOrder = new EntityInsertionAdapter<RecipeOrder>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE means a row that breaks a uniqueness constraint is skipped instead of raising,
        // so inserting the same recipe order twice leaves the first row as it is.
        return "INSERT OR IGNORE INTO `recipe_order` (`recipe_desc_id`,`basket_id`,`selected`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, RecipeOrder value) {
        statement.bindLong(1, value.recipeDescriptionId);
        statement.bindLong(2, value.basketId);
        // SQLite has no boolean column type, so flags are stored as 1 for true and 0 for false;
        // the read paths turn any nonzero value back into true.
        final int _tmp = value.selected ? 1 : 0;
        statement.bindLong(3, _tmp);
      }
    };
    this.__insertionAdapterOfIngredientOrder = new EntityInsertionAdapter<IngredientOrder>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE deletes a conflicting row and inserts the new one, so re-inserting an
        // ingredient overwrites its hidden and selected flags instead of failing.
        return "INSERT OR REPLACE INTO `order_ingredient` (`recipe_ingredient_id`,`ingredient_id`,`recipe_desc_id`,`hidden`,`selected`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, IngredientOrder value) {
        statement.bindLong(1, value.recipeIngredientId);
        statement.bindLong(2, value.ingredientId);
        statement.bindLong(3, value.recipeDescriptionId);
        final int _tmp = value.hidden ? 1 : 0;
        statement.bindLong(4, _tmp);
        final int _tmp_1 = value.selected ? 1 : 0;
        statement.bindLong(5, _tmp_1);
      }
    };
    this.__insertionAdapterOfShoppingBasket = new EntityInsertionAdapter<ShoppingBasket>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `shopping_basket` (`basket_id`,`locale_code`) VALUES (nullif(?, 0),?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ShoppingBasket value) {
        // 0 turns into NULL through nullif, so SQLite assigns a new basket id
        statement.bindLong(1, 0);
        // A null locale code is stored as SQL NULL, and an equality lookup on locale_code never
        // matches NULL.
        if (value.localeCode == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.localeCode);
        }
      }
    };
    // Shared statements are compiled once and lent out by acquire; each caller must call release
    // afterwards so the next caller can reuse the compiled statement.
    this.__preparedStmtOfDeleteOrderByRecipe = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM recipe_order WHERE recipe_desc_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteIngredient = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM order_ingredient WHERE recipe_ingredient_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSelectedByLocale = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches recipe orders indirectly through their basket's locale, so one call can flip the
        // flag on orders spread across several baskets.
        final String _query = "UPDATE recipe_order SET selected = ?  WHERE basket_id IN (SELECT basket_id FROM shopping_basket WHERE shopping_basket.locale_code = ?)";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSelectedByRecipe = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE recipe_order SET selected = ? WHERE recipe_desc_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateHiddenByIngredient = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE order_ingredient SET hidden = ? WHERE ingredient_id = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insertCachedRecipe(final RecipeOrder recipe,
      final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // The transaction is ended in finally, and the insert is committed only if
        // setTransactionSuccessful was reached; an exception from the insert rolls it back.
        __db.beginTransaction();
        try {
          // Returns the row id SQLite reports for the insert, boxed as a Long for the coroutine
          // result.
          final Long _result = __insertionAdapterOfRecipeOrder.insertAndReturnId(recipe);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertIngredients(final List<IngredientOrder> ingredients,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The whole list is inserted inside one transaction, so either every ingredient row is
          // written or, on an exception, none is.
          __insertionAdapterOfIngredientOrder.insert(ingredients);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Despite its name this stores a ShoppingBasket and returns the basket row id that SQLite
   * assigns.
   */
  @Override
  public Object insertRecipe(final ShoppingBasket basket, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfShoppingBasket.insertAndReturnId(basket);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteCachedRecipe(final int recipeId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired and bound before the transaction starts and released in
        // finally after the transaction ends, so it returns to the shared slot even when the
        // delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOrderByRecipe.acquire();
        _stmt.bindLong(1, recipeId);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteOrderByRecipe.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object replaceRecipe(final ShoppingBasket basket, final RecipeOrder recipe,
      final List<IngredientOrder> ingredients, final Continuation<? super Unit> $completion) {
    // withTransaction suspends until the block finishes and keeps every database call the block
    // makes inside one transaction, so the basket, recipe and ingredient writes commit or roll
    // back together.
    return RoomDatabaseKt.withTransaction(__db, new Function1<Continuation<? super Unit>, Object>() {
      @Override
      public Object invoke(Continuation<? super Unit> p1) {
        return i.addRecipeWithIngredients(RecipeOrderDaoImpl.this, basket, recipe, ingredients, p1);
      }
    }, $completion);
  }

  @Override
  public Object deleteIngredients(final int id, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Deletes by recipe_ingredient_id, the per-recipe ingredient key, not by ingredient_id, so
        // only that one row goes.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteIngredient.acquire();
        _stmt.bindLong(1, id);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteIngredient.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object countByName(final String name, final Continuation<? super Integer> $completion) {
    // Despite the method name this returns a basket id rather than a count: the basket_id of the
    // first row whose locale_code equals the argument. With no ORDER BY, which basket comes first
    // when several share a locale is up to SQLite.
    final String _sql = "SELECT basket_id FROM shopping_basket WHERE locale_code = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (name == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, name);
    }
    // Passing false runs the read without a transaction because only a single SELECT is executed.
    return CoroutinesRoom.execute(__db, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // With no matching basket the cursor is empty and the result is null; for example, a
          // name with no basket gives null, while one basket (4, "de") queried with "de" gives 4.
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // The query runs exactly once, so its pooled statement can be released right after the
          // cursor is closed.
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Flow<Integer> countMatching(final String lang) {
    // Counts distinct ingredient ids that are not hidden, belong to a selected recipe order, and
    // sit in a basket with the given locale. Example: two selected recipes in an "en" basket, with
    // ingredient 7 visible in both, ingredient 9 hidden in one and visible in the other, and
    // ingredient 12 hidden, yield ids 7 and 9, so the count is 2.
    final String _sql = "SELECT COUNT(*) FROM (SELECT DISTINCT ingredient_id FROM order_ingredient INNER JOIN recipe_order ON order_ingredient.recipe_desc_id = recipe_order.recipe_desc_id INNER JOIN shopping_basket ON recipe_order.basket_id=shopping_basket.basket_id WHERE order_ingredient.hidden=0 AND recipe_order.selected=1 AND shopping_basket.locale_code = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindString(1, lang);
    // The Flow re-runs the query whenever any of these three tables is invalidated, since all
    // three take part in the join.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"order_ingredient","recipe_order","shopping_basket"}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // The Flow may run the query many times, so the pooled statement is released only when the
        // Callable itself is finalized, not after each run.
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<IngredientOrder>> getIngredients(final int recipeDescriptionId) {
    // Emits a new list each time order_ingredient changes, including changes to rows of other
    // recipes, because invalidation is tracked per table.
    final String _sql = "SELECT * FROM order_ingredient WHERE recipe_desc_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, recipeDescriptionId);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"order_ingredient"}, new Callable<List<IngredientOrder>>() {
      @Override
      public List<IngredientOrder> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are resolved by name once per query run, and a missing column throws
          // instead of reading the wrong field.
          final int _cursorIndexOfRecipeIngredientId = CursorUtil.getColumnIndexOrThrow(_cursor, "recipe_ingredient_id");
          final int _cursorIndexOfIngredientId = CursorUtil.getColumnIndexOrThrow(_cursor, "ingredient_id");
          final int _cursorIndexOfRecipeDescriptionId = CursorUtil.getColumnIndexOrThrow(_cursor, "recipe_desc_id");
          final int _cursorIndexOfHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "hidden");
          final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
          // The list is presized to the row count; an empty result yields an empty list, never
          // null.
          final List<IngredientOrder> _result = new ArrayList<IngredientOrder>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final IngredientOrder _item;
            final int _tmpRecipeIngredientId;
            _tmpRecipeIngredientId = _cursor.getInt(_cursorIndexOfRecipeIngredientId);
            final int _tmpIngredientId;
            _tmpIngredientId = _cursor.getInt(_cursorIndexOfIngredientId);
            final int _tmpRecipeDescriptionId;
            _tmpRecipeDescriptionId = _cursor.getInt(_cursorIndexOfRecipeDescriptionId);
            final boolean _tmpHidden;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfHidden);
            _tmpHidden = _tmp != 0;
            final boolean _tmpSelected;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfSelected);
            _tmpSelected = _tmp_1 != 0;
            _item = new IngredientOrder(_tmpRecipeIngredientId,_tmpIngredientId,_tmpRecipeDescriptionId,_tmpHidden,_tmpSelected);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<RecipeOrder>> searchRecipes(final String locale) {
    // Returns recipe orders from every basket whose locale matches; the Flow re-queries when
    // either joined table changes.
    final String _sql = "SELECT * FROM recipe_order INNER JOIN shopping_basket ON recipe_order.basket_id = shopping_basket.basket_id WHERE shopping_basket.locale_code = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindString(1, locale);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"recipe_order","shopping_basket"}, new Callable<List<RecipeOrder>>() {
      @Override
      public List<RecipeOrder> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRecipeDescriptionId = CursorUtil.getColumnIndexOrThrow(_cursor, "recipe_desc_id");
          final int _cursorIndexOfBasketId = CursorUtil.getColumnIndexOrThrow(_cursor, "basket_id");
          final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
          final int _cursorIndexOfBasketId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "basket_id");
          final List<RecipeOrder> _result = new ArrayList<RecipeOrder>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final RecipeOrder _item;
            final int _tmpRecipeDescriptionId;
            _tmpRecipeDescriptionId = _cursor.getInt(_cursorIndexOfRecipeDescriptionId);
            final int _tmpBasketId;
            _tmpBasketId = _cursor.getInt(_cursorIndexOfBasketId);
            final boolean _tmpSelected;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfSelected);
            _tmpSelected = _tmp != 0;
            _cursor.getInt(_cursorIndexOfBasketId_1);
            // Each row becomes a RecipeOrder from the recipe_order columns; the basket's locale is
            // used only for filtering and is not carried into the result.
            _item = new RecipeOrder(_tmpRecipeDescriptionId,_tmpBasketId,_tmpSelected);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object updateCachedFlag(final boolean selected, final String localeCode,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSelectedByLocale.acquire();
        // The flag is bound as 1 or 0 to match how selected is stored by the insert adapter.
        final int _tmp = selected ? 1 : 0;
        _stmt.bindLong(1, _tmp);
        // A null locale code binds NULL, and locale_code = NULL matches no row, so nothing is
        // updated.
        if (localeCode == null) {
          _stmt.bindNull(2);
        } else {
          _stmt.bindString(2, localeCode);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateSelectedByLocale.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object setRecipeCached(final int recipeId, final boolean selected,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Sets selected on every recipe_order row with this recipe_desc_id, across all baskets.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSelectedByRecipe.acquire();
        final int _tmp = selected ? 1 : 0;
        _stmt.bindLong(1, _tmp);
        _stmt.bindLong(2, recipeId);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateSelectedByRecipe.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object setCachedFlag(final int id, final boolean hidden, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Matches on ingredient_id, so the hidden flag changes on every order_ingredient row for
        // that ingredient in every recipe, and countMatching re-emits, since it filters on hidden.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateHiddenByIngredient.acquire();
        final int _tmp = hidden ? 1 : 0;
        _stmt.bindLong(1, _tmp);
        _stmt.bindLong(2, id);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateHiddenByIngredient.release(_stmt);
        }
      }
    }, $completion);
  }
}
