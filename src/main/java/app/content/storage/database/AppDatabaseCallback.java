/*
 * A Room open-helper delegate for five tables: a shopping basket chain (shopping_basket,
 * recipe_order, order_ingredient), search history and notes. Room calls createAllTables to build a
 * fresh database and then onCreate. It calls onValidateSchema to compare each table's expected
 * shape with what is on disk, and it calls dropAllTables on a destructive migration. onOpen turns
 * on foreign-key enforcement before it forwards the open. The owning database object receives the
 * create, open and destructive-migration callbacks, so DDL in this class must stay in step with
 * the entity classes named in the validation messages.
 */
package app.content.storage.database;

import com.quarera.apistorage.database.AppDatabase_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

public class AppDatabaseCallback extends RoomOpenHelper.Delegate {
    /**
     * Owning database implementation; it receives the lifecycle callbacks forwarded from this
     * delegate.
     */
    public final AppDatabase_Impl database;

    /**
     * Room compares the version passed to the Delegate with the version stored in the file when it
     * decides whether a migration is needed.
     */
    public AppDatabaseCallback(AppDatabase_Impl _db, int version) {
        super(version);
        database = _db;
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase _db) {
        // Deleting a recipe_order row removes its ingredient rows through ON DELETE CASCADE.
        // SQLite resolves the reference when rows are written, so creating this table before
        // recipe_order works.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `order_ingredient` (`recipe_ingredient_id` INTEGER NOT NULL, `ingredient_id` INTEGER NOT NULL, `recipe_desc_id` INTEGER NOT NULL, `hidden` INTEGER NOT NULL, `selected` INTEGER NOT NULL, PRIMARY KEY(`recipe_ingredient_id`), FOREIGN KEY(`recipe_desc_id`) REFERENCES `recipe_order`(`recipe_desc_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Completes the cascade chain: deleting a basket deletes its recipe orders, and those
        // deletions in turn delete their ingredients.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `recipe_order` (`recipe_desc_id` INTEGER NOT NULL, `basket_id` INTEGER NOT NULL, `selected` INTEGER NOT NULL, PRIMARY KEY(`recipe_desc_id`), FOREIGN KEY(`basket_id`) REFERENCES `shopping_basket`(`basket_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // AUTOINCREMENT stops SQLite from reusing the id of a deleted basket.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `shopping_basket` (`basket_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `locale_code` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `search_history` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `date` INTEGER NOT NULL)");
        // The unique index allows at most one history row per search name.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_search_history_name` ON `search_history` (`name`)");
        // The composite key allows one note per device and recipe pair; for example, device 3 with
        // recipe 10 can hold only a single row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `notes` (`device_id` INTEGER NOT NULL, `recipe_id` INTEGER NOT NULL, `text` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `caching_reason` INTEGER NOT NULL, PRIMARY KEY(`device_id`, `recipe_id`))");
        // Room keeps a single row here with the schema identity hash and compares it on each open
        // to detect a schema change.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '66d69242239728db01a9c38cf532aea5')");
    }

    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Column arguments are name, type, not-null flag and primary-key position; 1 marks the
        // first key column and 0 marks a column outside the key.
        final HashMap<String, TableInfo.Column> _columnsOrderIngredient = new HashMap<String, TableInfo.Column>(5);
        _columnsOrderIngredient.put("recipe_ingredient_id", new TableInfo.Column("recipe_ingredient_id", "INTEGER", true, 1, null, 1));
        _columnsOrderIngredient.put("ingredient_id", new TableInfo.Column("ingredient_id", "INTEGER", true, 0, null, 1));
        _columnsOrderIngredient.put("recipe_desc_id", new TableInfo.Column("recipe_desc_id", "INTEGER", true, 0, null, 1));
        _columnsOrderIngredient.put("hidden", new TableInfo.Column("hidden", "INTEGER", true, 0, null, 1));
        _columnsOrderIngredient.put("selected", new TableInfo.Column("selected", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOrderIngredient = new HashSet<TableInfo.ForeignKey>(1);
        // The arguments give the referenced table, the delete action, the update action, the local
        // columns and the referenced columns, matching the DDL in createAllTables.
        _foreignKeysOrderIngredient.add(new TableInfo.ForeignKey("recipe_order", "CASCADE", "NO ACTION",Arrays.asList("recipe_desc_id"), Arrays.asList("recipe_desc_id")));
        final HashSet<TableInfo.Index> _indicesOrderIngredient = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOrderIngredient = new TableInfo("order_ingredient", _columnsOrderIngredient, _foreignKeysOrderIngredient, _indicesOrderIngredient);
        // Reads the table's actual columns, foreign keys and indices from the open database, so
        // that equals can compare them in full.
        final TableInfo _existingOrderIngredient = TableInfo.read(_db, "order_ingredient");
        // The first mismatch returns at once with the entity name and the expected and found
        // descriptions, so the tables after it are not checked.
        if (! _infoOrderIngredient.equals(_existingOrderIngredient)) {
            return new RoomOpenHelper.ValidationResult(false, "order_ingredient(com.quarera.apistorage.database.entity.IngredientOrder).\n"
                    + " Expected:\n" + _infoOrderIngredient + "\n"
                    + " Found:\n" + _existingOrderIngredient);
        }
        final HashMap<String, TableInfo.Column> _columnsRecipeOrder = new HashMap<String, TableInfo.Column>(3);
        _columnsRecipeOrder.put("recipe_desc_id", new TableInfo.Column("recipe_desc_id", "INTEGER", true, 1, null, 1));
        _columnsRecipeOrder.put("basket_id", new TableInfo.Column("basket_id", "INTEGER", true, 0, null, 1));
        _columnsRecipeOrder.put("selected", new TableInfo.Column("selected", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecipeOrder = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysRecipeOrder.add(new TableInfo.ForeignKey("shopping_basket", "CASCADE", "NO ACTION",Arrays.asList("basket_id"), Arrays.asList("basket_id")));
        final HashSet<TableInfo.Index> _indicesRecipeOrder = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRecipeOrder = new TableInfo("recipe_order", _columnsRecipeOrder, _foreignKeysRecipeOrder, _indicesRecipeOrder);
        final TableInfo _existingRecipeOrder = TableInfo.read(_db, "recipe_order");
        if (! _infoRecipeOrder.equals(_existingRecipeOrder)) {
            return new RoomOpenHelper.ValidationResult(false, "recipe_order(com.quarera.apistorage.database.entity.RecipeOrder).\n"
                    + " Expected:\n" + _infoRecipeOrder + "\n"
                    + " Found:\n" + _existingRecipeOrder);
        }
        final HashMap<String, TableInfo.Column> _columnsShoppingBasket = new HashMap<String, TableInfo.Column>(2);
        _columnsShoppingBasket.put("basket_id", new TableInfo.Column("basket_id", "INTEGER", true, 1, null, 1));
        _columnsShoppingBasket.put("locale_code", new TableInfo.Column("locale_code", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysShoppingBasket = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesShoppingBasket = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoShoppingBasket = new TableInfo("shopping_basket", _columnsShoppingBasket, _foreignKeysShoppingBasket, _indicesShoppingBasket);
        final TableInfo _existingShoppingBasket = TableInfo.read(_db, "shopping_basket");
        if (! _infoShoppingBasket.equals(_existingShoppingBasket)) {
            return new RoomOpenHelper.ValidationResult(false, "shopping_basket(com.quarera.apistorage.database.entity.ShoppingBasket).\n"
                    + " Expected:\n" + _infoShoppingBasket + "\n"
                    + " Found:\n" + _existingShoppingBasket);
        }
        final HashMap<String, TableInfo.Column> _columnsSearchHistory = new HashMap<String, TableInfo.Column>(3);
        _columnsSearchHistory.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsSearchHistory.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsSearchHistory.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSearchHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSearchHistory = new HashSet<TableInfo.Index>(1);
        // The found index must match this name, its unique flag and its column list, or validation
        // fails even when the columns all agree.
        _indicesSearchHistory.add(new TableInfo.Index("index_search_history_name", true, Arrays.asList("name")));
        final TableInfo _infoSearchHistory = new TableInfo("search_history", _columnsSearchHistory, _foreignKeysSearchHistory, _indicesSearchHistory);
        final TableInfo _existingSearchHistory = TableInfo.read(_db, "search_history");
        if (! _infoSearchHistory.equals(_existingSearchHistory)) {
            return new RoomOpenHelper.ValidationResult(false, "search_history(com.quarera.apistorage.database.entity.SearchHistory).\n"
                    + " Expected:\n" + _infoSearchHistory + "\n"
                    + " Found:\n" + _existingSearchHistory);
        }
        final HashMap<String, TableInfo.Column> _columnsNotes = new HashMap<String, TableInfo.Column>(5);
        _columnsNotes.put("device_id", new TableInfo.Column("device_id", "INTEGER", true, 1, null, 1));
        // A position of 2 makes recipe_id the second key column, matching PRIMARY KEY(device_id,
        // recipe_id); swapping the positions would fail validation.
        _columnsNotes.put("recipe_id", new TableInfo.Column("recipe_id", "INTEGER", true, 2, null, 1));
        _columnsNotes.put("text", new TableInfo.Column("text", "TEXT", true, 0, null, 1));
        _columnsNotes.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, 1));
        _columnsNotes.put("caching_reason", new TableInfo.Column("caching_reason", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNotes = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNotes = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNotes = new TableInfo("notes", _columnsNotes, _foreignKeysNotes, _indicesNotes);
        final TableInfo _existingNotes = TableInfo.read(_db, "notes");
        if (! _infoNotes.equals(_existingNotes)) {
            return new RoomOpenHelper.ValidationResult(false, "notes(com.quarera.apistorage.database.entity.LocalNote).\n"
                    + " Expected:\n" + _infoNotes + "\n"
                    + " Found:\n" + _existingNotes);
        }
        // Reached only after all five tables match.
        return new RoomOpenHelper.ValidationResult(true, null);
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase _db) {
        // The tables are dropped child first: ingredients, then recipe orders, then baskets, so
        // each table goes before the table it references.
        _db.execSQL("DROP TABLE IF EXISTS `order_ingredient`");
        _db.execSQL("DROP TABLE IF EXISTS `recipe_order`");
        _db.execSQL("DROP TABLE IF EXISTS `shopping_basket`");
        _db.execSQL("DROP TABLE IF EXISTS `search_history`");
        _db.execSQL("DROP TABLE IF EXISTS `notes`");
        // Runs after the drops so the database's own destructive-migration callbacks see the
        // emptied schema.
        database.onDestructiveMigration(_db);
    }

    @Override
    public void onCreate(SupportSQLiteDatabase _db) {
        // Room calls this after createAllTables, so the tables already exist when the database's
        // callbacks run.
        database.onCreate(_db);
    }

    /**
     * SQLite enforces foreign keys per connection and leaves them off by default, so the setting
     * is applied on every open.
     */
    @Override
    public void onOpen(SupportSQLiteDatabase _db) {
        // the cascading foreign keys of recipe_order and order_ingredient need this
        _db.execSQL("PRAGMA foreign_keys = ON");
        database.onOpen(_db);
    }
}
