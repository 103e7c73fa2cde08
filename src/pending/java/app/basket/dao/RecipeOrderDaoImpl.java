package app.basket.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import app.basket.model.IngredientOrder;
import app.basket.model.RecipeOrder;
import app.basket.model.ShoppingBasket;

import b0.i.a.l;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import w.x.k;

/**
 * This reads and writes recipe_order, order_ingredient and shopping_basket. The boolean flags
 * selected and hidden are stored as 0/1 integers.
 */
public final class RecipeOrderDaoImpl implements RecipeCacheDao {
  public final RoomDatabase __db;

  public final w.x.c<RecipeOrder> __insertionAdapterOfRecipeOrder;

  public final w.x.c<IngredientOrder> __insertionAdapterOfIngredientOrder;

  public final w.x.c<ShoppingBasket> __insertionAdapterOfShoppingBasket;

  public final k __preparedStmtOfDeleteOrderByRecipe;

  public final k __preparedStmtOfDeleteIngredient;

  public final k __preparedStmtOfUpdateSelectedByLocale;

  public final k __preparedStmtOfUpdateSelectedByRecipe;

  public final k __preparedStmtOfUpdateHiddenByIngredient;

  public RecipeOrderDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRecipeOrder = new w.x.c<RecipeOrder>(__db) {
      @Override
      public String b() {
        // When the new row conflicts with an existing key, OR IGNORE skips the insert. The stored
        // selected flag is then kept, not overwritten.
        return "INSERT OR IGNORE INTO `recipe_order` (`recipe_desc_id`,`basket_id`,`selected`) VALUES (?,?,?)";
      }

      @Override
      public void d(w.z.a.f.e_2 statement, RecipeOrder value) {
        statement.a.bindLong(1, value.recipeDescriptionId);
        statement.a.bindLong(2, value.basketId);
        // Flags are stored as 1/0. The filters "selected=1" and "hidden=0" in countMatching depend
        // on this mapping.
        final int _tmp = value.selected ? 1 : 0;
        statement.a.bindLong(3, _tmp);
      }
    };
    this.__insertionAdapterOfIngredientOrder = new w.x.c<IngredientOrder>(__db) {
      @Override
      public String b() {
        // When a row conflicts, OR REPLACE deletes it and inserts this one, so hidden and selected
        // are overwritten with the new values.
        return "INSERT OR REPLACE INTO `order_ingredient` (`recipe_ingredient_id`,`ingredient_id`,`recipe_desc_id`,`hidden`,`selected`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void d(w.z.a.f.e_2 statement, IngredientOrder value) {
        statement.a.bindLong(1, value.recipeIngredientId);
        statement.a.bindLong(2, value.ingredientId);
        statement.a.bindLong(3, value.recipeDescriptionId);
        final int _tmp = value.hidden ? 1 : 0;
        statement.a.bindLong(4, _tmp);
        final int _tmp_1 = value.selected ? 1 : 0;
        statement.a.bindLong(5, _tmp_1);
      }
    };
    this.__insertionAdapterOfShoppingBasket = new w.x.c<ShoppingBasket>(__db) {
      @Override
      public String b() {
        return "INSERT OR REPLACE INTO `shopping_basket` (`basket_id`,`locale_code`) VALUES (nullif(?, 0),?)";
      }

      // value.basketId is never read here, so every ShoppingBasket passed in is written under a
      // fresh id, even one that already carries an id.
      @Override
      public void d(w.z.a.f.e_2 statement, ShoppingBasket value) {
        // 0 turns into NULL through nullif, so SQLite assigns a new basket id
        statement.a.bindLong(1, 0);
        if (value.localeCode == null) {
          statement.a.bindNull(2);
        } else {
          statement.a.bindString(2, value.localeCode);
        }
      }
    };
    this.__preparedStmtOfDeleteOrderByRecipe = new k(__db) {
      @Override
      public String b() {
        // There is no basket_id filter, so the recipe's order is removed from every basket.
        final String _query = "DELETE FROM recipe_order WHERE recipe_desc_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteIngredient = new k(__db) {
      @Override
      public String b() {
        // This deletes by recipe_ingredient_id, removing one recipe's ingredient row. Rows for the
        // same ingredient_id under other recipes stay.
        final String _query = "DELETE FROM order_ingredient WHERE recipe_ingredient_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSelectedByLocale = new k(__db) {
      @Override
      public String b() {
        // This flips selected for every recipe order in any basket with this locale, across all
        // matching baskets.
        final String _query = "UPDATE recipe_order SET selected = ?  WHERE basket_id IN (SELECT basket_id FROM shopping_basket WHERE shopping_basket.locale_code = ?)";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSelectedByRecipe = new k(__db) {
      @Override
      public String b() {
        // There is no basket_id filter, so the recipe's selected flag changes in every basket
        // holding it.
        final String _query = "UPDATE recipe_order SET selected = ? WHERE recipe_desc_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateHiddenByIngredient = new k(__db) {
      @Override
      public String b() {
        // This matches on ingredient_id, not recipe_ingredient_id, so the hidden flag changes on
        // that ingredient's row in every recipe at once.
        final String _query = "UPDATE order_ingredient SET hidden = ? WHERE ingredient_id = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insertCachedRecipe(final RecipeOrder recipe,
      final b0.g.c<? super Long> $completion) {
    // Write methods pass true here and read queries pass false.
    return w.x.a.b(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.c();
        try {
          final Long _result = __insertionAdapterOfRecipeOrder.f(recipe);
          // This is reached only when the insert returns without throwing. On either path,
          // __db.e() in finally still runs.
          __db.i();
          return _result;
        } finally {
          __db.e();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertIngredients(final List<IngredientOrder> ingredients,
      final b0.g.c<? super b0.d> $completion) {
    return w.x.a.b(__db, true, new Callable<b0.d>() {
      @Override
      public b0.d call() throws Exception {
        __db.c();
        try {
          final w.x.c<IngredientOrder> _adapter = __insertionAdapterOfIngredientOrder;
          final w.z.a.f.e_2 _stmt = _adapter.a();
          try {
            // One statement is rebound and executed once per item, all between the same __db.c()
            // and __db.e(). If any item throws, __db.i() is skipped for the whole batch. An empty
            // list writes nothing and still completes.
            for (IngredientOrder _item : ingredients) {
              _adapter.d(_stmt, _item);
              _stmt.a();
            }
          } finally {
            // This sits in the inner finally, so it runs before __db.e() even when an item throws.
            _adapter.c(_stmt);
          }
          __db.i();
          return b0.d.a;
        } finally {
          __db.e();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertRecipe(final ShoppingBasket basket, final b0.g.c<? super Long> $completion) {
    return w.x.a.b(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.c();
        try {
          final Long _result = __insertionAdapterOfShoppingBasket.f(basket);
          __db.i();
          return _result;
        } finally {
          __db.e();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteCachedRecipe(final int recipeId, final b0.g.c<? super b0.d> $completion) {
    return w.x.a.b(__db, true, new Callable<b0.d>() {
      @Override
      public b0.d call() throws Exception {
        final w.z.a.f.e_2 _stmt = __preparedStmtOfDeleteOrderByRecipe.a();
        _stmt.a.bindLong(1, recipeId);
        __db.c();
        try {
          _stmt.c();
          __db.i();
          return b0.d.a;
        } finally {
          __db.e();
          if (_stmt == __preparedStmtOfDeleteOrderByRecipe.c) {
            __preparedStmtOfDeleteOrderByRecipe.a.set(false);
          }
        }
      }
    }, $completion);
  }

  @Override
  public Object replaceRecipe(final ShoppingBasket basket, final RecipeOrder recipe,
      final List<IngredientOrder> ingredients, final b0.g.c<? super b0.d> $completion) {
    return v.a.b.a.a.Q0(__db, new l<b0.g.c<? super b0.d>, Object>() {
      @Override
      public Object o(b0.g.c<? super b0.d> p1) {
        return p.f.a.f.j0.i.b(RecipeOrderDaoImpl.this, basket, recipe, ingredients, p1);
      }
    }, $completion);
  }

  @Override
  public Object deleteIngredients(final int id, final b0.g.c<? super b0.d> $completion) {
    return w.x.a.b(__db, true, new Callable<b0.d>() {
      @Override
      public b0.d call() throws Exception {
        final w.z.a.f.e_2 _stmt = __preparedStmtOfDeleteIngredient.a();
        _stmt.a.bindLong(1, id);
        __db.c();
        try {
          _stmt.c();
          __db.i();
          return b0.d.a;
        } finally {
          __db.e();
          if (_stmt == __preparedStmtOfDeleteIngredient.c) {
            __preparedStmtOfDeleteIngredient.a.set(false);
          }
        }
      }
    }, $completion);
  }

  /**
   * Despite the name, this returns the basket_id of the first basket whose locale_code equals
   * name, not a count. With no ORDER BY, the choice among several matching baskets is unspecified.
   * It returns null when nothing matches.
   */
  @Override
  public Object countByName(final String name, final b0.g.c<? super Integer> $completion) {
    final String _sql = "SELECT basket_id FROM shopping_basket WHERE locale_code = ?";
    final w.x.i _statement = w.x.i.a(_sql, 1);
    // A null name binds NULL, and "locale_code = NULL" is never true in SQL, so the result is then
    // always null.
    if (name == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, name);
    }
    return w.x.a.b(__db, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = w.x.o.b.a(__db, _statement, false, null);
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
          // This one-shot query releases its statement inside call(), right after the cursor
          // closes.
          _statement.o();
        }
      }
    }, $completion);
  }

  @Override
  public c0.a.e2.c<Integer> countMatching(final String lang) {
    // Counts each ingredient_id once across all selected recipes in baskets of this locale,
    // skipping hidden rows. For example, recipe A uses ingredients 7 and 9 and recipe B uses 7,
    // both selected, with 9 hidden: the result is 1. COUNT(*) always yields exactly one non-null
    // row, so an empty match gives 0, never null.
    final String _sql = "SELECT COUNT(*) FROM (SELECT DISTINCT ingredient_id FROM order_ingredient INNER JOIN recipe_order ON order_ingredient.recipe_desc_id = recipe_order.recipe_desc_id INNER JOIN shopping_basket ON recipe_order.basket_id=shopping_basket.basket_id WHERE order_ingredient.hidden=0 AND recipe_order.selected=1 AND shopping_basket.locale_code = ?)";
    final w.x.i _statement = w.x.i.a(_sql, 1);
    _statement.bindString(1, lang);
    // These names match the tables the query joins. A table added to the SQL should be added here
    // too.
    return w.x.a.a(__db, false, new String[] {"order_ingredient","recipe_order","shopping_basket"}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = w.x.o.b.a(__db, _statement, false, null);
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

      // _statement is released only here, not inside call(), so its binding stays in place for
      // every run of call().
      @Override
      public void finalize() {
        _statement.o();
      }
    });
  }

  @Override
  public c0.a.e2.c<List<IngredientOrder>> getIngredients(final int recipeDescriptionId) {
    final String _sql = "SELECT * FROM order_ingredient WHERE recipe_desc_id = ?";
    final w.x.i _statement = w.x.i.a(_sql, 1);
    _statement.bindLong(1, recipeDescriptionId);
    return w.x.a.a(__db, false, new String[] {"order_ingredient"}, new Callable<List<IngredientOrder>>() {
      @Override
      public List<IngredientOrder> call() throws Exception {
        final Cursor _cursor = w.x.o.b.a(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRecipeIngredientId = v.a.b.a.a.N(_cursor, "recipe_ingredient_id");
          final int _cursorIndexOfIngredientId = v.a.b.a.a.N(_cursor, "ingredient_id");
          final int _cursorIndexOfRecipeDescriptionId = v.a.b.a.a.N(_cursor, "recipe_desc_id");
          final int _cursorIndexOfHidden = v.a.b.a.a.N(_cursor, "hidden");
          final int _cursorIndexOfSelected = v.a.b.a.a.N(_cursor, "selected");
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
        _statement.o();
      }
    });
  }

  @Override
  public c0.a.e2.c<List<RecipeOrder>> searchRecipes(final String locale) {
    final String _sql = "SELECT * FROM recipe_order INNER JOIN shopping_basket ON recipe_order.basket_id = shopping_basket.basket_id WHERE shopping_basket.locale_code = ?";
    final w.x.i _statement = w.x.i.a(_sql, 1);
    _statement.bindString(1, locale);
    return w.x.a.a(__db, false, new String[] {"recipe_order","shopping_basket"}, new Callable<List<RecipeOrder>>() {
      @Override
      public List<RecipeOrder> call() throws Exception {
        final Cursor _cursor = w.x.o.b.a(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRecipeDescriptionId = v.a.b.a.a.N(_cursor, "recipe_desc_id");
          final int _cursorIndexOfBasketId = v.a.b.a.a.N(_cursor, "basket_id");
          final int _cursorIndexOfSelected = v.a.b.a.a.N(_cursor, "selected");
          final int _cursorIndexOfBasketId_1 = v.a.b.a.a.N(_cursor, "basket_id");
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
            // The join condition makes both basket_id columns equal, so this second read would
            // give the same value as _tmpBasketId; it is read and dropped, and each RecipeOrder
            // keeps only the first.
            _cursor.getInt(_cursorIndexOfBasketId_1);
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
        _statement.o();
      }
    });
  }

  @Override
  public Object updateCachedFlag(final boolean selected, final String localeCode,
      final b0.g.c<? super b0.d> $completion) {
    return w.x.a.b(__db, true, new Callable<b0.d>() {
      @Override
      public b0.d call() throws Exception {
        final w.z.a.f.e_2 _stmt = __preparedStmtOfUpdateSelectedByLocale.a();
        final int _tmp = selected ? 1 : 0;
        _stmt.a.bindLong(1, _tmp);
        // The same NULL comparison applies here: a null localeCode matches no basket, so the
        // update changes no rows.
        if (localeCode == null) {
          _stmt.a.bindNull(2);
        } else {
          _stmt.a.bindString(2, localeCode);
        }
        __db.c();
        try {
          _stmt.c();
          __db.i();
          return b0.d.a;
        } finally {
          __db.e();
          if (_stmt == __preparedStmtOfUpdateSelectedByLocale.c) {
            __preparedStmtOfUpdateSelectedByLocale.a.set(false);
          }
        }
      }
    }, $completion);
  }

  @Override
  public Object setRecipeCached(final int recipeId, final boolean selected,
      final b0.g.c<? super b0.d> $completion) {
    return w.x.a.b(__db, true, new Callable<b0.d>() {
      @Override
      public b0.d call() throws Exception {
        final w.z.a.f.e_2 _stmt = __preparedStmtOfUpdateSelectedByRecipe.a();
        final int _tmp = selected ? 1 : 0;
        _stmt.a.bindLong(1, _tmp);
        _stmt.a.bindLong(2, recipeId);
        __db.c();
        try {
          _stmt.c();
          __db.i();
          return b0.d.a;
        } finally {
          __db.e();
          if (_stmt == __preparedStmtOfUpdateSelectedByRecipe.c) {
            __preparedStmtOfUpdateSelectedByRecipe.a.set(false);
          }
        }
      }
    }, $completion);
  }

  @Override
  public Object setCachedFlag(final int id, final boolean hidden, final b0.g.c<? super b0.d> $completion) {
    return w.x.a.b(__db, true, new Callable<b0.d>() {
      @Override
      public b0.d call() throws Exception {
        final w.z.a.f.e_2 _stmt = __preparedStmtOfUpdateHiddenByIngredient.a();
        final int _tmp = hidden ? 1 : 0;
        _stmt.a.bindLong(1, _tmp);
        _stmt.a.bindLong(2, id);
        __db.c();
        try {
          _stmt.c();
          __db.i();
          return b0.d.a;
        } finally {
          __db.e();
          if (_stmt == __preparedStmtOfUpdateHiddenByIngredient.c) {
            __preparedStmtOfUpdateHiddenByIngredient.a.set(false);
          }
        }
      }
    }, $completion);
  }
}
