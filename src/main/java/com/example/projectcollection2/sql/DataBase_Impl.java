/*
 * Concrete Room database that opens the SQLite file, creates or drops the four tables, and checks
 * on open that the existing tables match the expected layout. createOpenHelper wires a
 * RoomOpenHelper delegate whose hooks Room calls during create, open and migration. The
 * invalidation tracker watches the same four tables, and clearAllTables empties them in one
 * transaction. The DAO fields are shared state, each built at most once per database instance
 * under the instance lock.
 */
package com.example.projectcollection2.sql;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.example.projectcollection2.dao.ClothingDao;
import com.example.projectcollection2.dao.ClothingDao_Impl;
import com.example.projectcollection2.dao.GongLueBeanDao;
import com.example.projectcollection2.dao.GongLueBeanDao_Impl;
import com.example.projectcollection2.dao.OutfitDao;
import com.example.projectcollection2.dao.OutfitDao_Impl;
import com.example.projectcollection2.dao.StyleTestResultDao;
import com.example.projectcollection2.dao.StyleTestResultDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DataBase_Impl extends DataBase {
  // Volatile so the unlocked read in each getter sees a DAO fully built by another thread.
  private volatile ClothingDao _clothingDao;

  private volatile OutfitDao _outfitDao;

  private volatile StyleTestResultDao _styleTestResultDao;

  private volatile GongLueBeanDao _gongLueBeanDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate carries schema version 1, and the two strings after it are the identity and
    // legacy hashes that RoomOpenHelper compares with room_master_table on open. A stored file
    // with a different version goes to migration, which the builder in DataBase resolves
    // destructively.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // Apart from id, createTime is the only NOT NULL column here, which matches the not-null
        // flags checked in onValidateSchema.
        db.execSQL("CREATE TABLE IF NOT EXISTS `clothing_items` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `category` TEXT, `season` TEXT, `color` TEXT, `style` TEXT, `imagePath` TEXT, `storageDate` TEXT, `createTime` INTEGER NOT NULL)");
        // The three image resource columns and isSuit are NOT NULL integers, while createTime here
        // is nullable TEXT, unlike the INTEGER createTime of clothing_items.
        db.execSQL("CREATE TABLE IF NOT EXISTS `outfits` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `outfitName` TEXT, `clothesName` TEXT, `pantsName` TEXT, `suitName` TEXT, `clothesImageRes` INTEGER NOT NULL, `pantsImageRes` INTEGER NOT NULL, `suitImageRes` INTEGER NOT NULL, `isSuit` INTEGER NOT NULL, `createTime` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `style_test_results` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `mainStyle` TEXT, `description` TEXT, `createTime` TEXT, `relatedStyles` TEXT, `recommendations` TEXT, `keywords` TEXT)");
        // shiPin is stored as TEXT; Converters in this package turns a ShiPin into such a string.
        db.execSQL("CREATE TABLE IF NOT EXISTS `GongLueBean` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `position` INTEGER NOT NULL, `isVideo` INTEGER NOT NULL, `shiPin` TEXT)");
        // Room's bookkeeping table; the INSERT OR REPLACE below keeps exactly one row with the
        // identity hash.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c6776279b304bdebf98de4882f459f93')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        // Drops only the four entity tables; room_master_table stays, and createAllTables
        // overwrites its row.
        db.execSQL("DROP TABLE IF EXISTS `clothing_items`");
        db.execSQL("DROP TABLE IF EXISTS `outfits`");
        db.execSQL("DROP TABLE IF EXISTS `style_test_results`");
        db.execSQL("DROP TABLE IF EXISTS `GongLueBean`");
        // The builder in DataBase registers no callbacks, so the list may be null and is checked
        // first.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // Records the open handle and sets up the invalidation tracker before notifying callbacks,
        // so callbacks see a fully initialised database.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
        // Drops Room's FTS sync triggers before any migration steps run.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Builds the expected TableInfo for each table and compares it with what TableInfo.read
        // finds in the file; the first mismatch ends validation with a message listing both
        // layouts. In Column(name, type, notNull, primaryKeyPosition, default, origin), id has
        // notNull true and position 1, which makes it the sole primary key column.
        final HashMap<String, TableInfo.Column> _columnsClothingItems = new HashMap<String, TableInfo.Column>(9);
        _columnsClothingItems.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClothingItems.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClothingItems.put("category", new TableInfo.Column("category", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClothingItems.put("season", new TableInfo.Column("season", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClothingItems.put("color", new TableInfo.Column("color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClothingItems.put("style", new TableInfo.Column("style", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClothingItems.put("imagePath", new TableInfo.Column("imagePath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClothingItems.put("storageDate", new TableInfo.Column("storageDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The not-null flag mirrors the NOT NULL in the CREATE statement; a file whose createTime
        // allows NULL fails the comparison.
        _columnsClothingItems.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysClothingItems = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesClothingItems = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoClothingItems = new TableInfo("clothing_items", _columnsClothingItems, _foreignKeysClothingItems, _indicesClothingItems);
        final TableInfo _existingClothingItems = TableInfo.read(db, "clothing_items");
        // Any difference in the compared column attributes makes this false and yields an invalid
        // result naming the entity class.
        if (!_infoClothingItems.equals(_existingClothingItems)) {
          return new RoomOpenHelper.ValidationResult(false, "clothing_items(com.example.projectcollection2.entity.ClothingItem).\n"
                  + " Expected:\n" + _infoClothingItems + "\n"
                  + " Found:\n" + _existingClothingItems);
        }
        final HashMap<String, TableInfo.Column> _columnsOutfits = new HashMap<String, TableInfo.Column>(10);
        _columnsOutfits.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOutfits.put("outfitName", new TableInfo.Column("outfitName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOutfits.put("clothesName", new TableInfo.Column("clothesName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOutfits.put("pantsName", new TableInfo.Column("pantsName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOutfits.put("suitName", new TableInfo.Column("suitName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The image resource columns and isSuit are expected to be not-null, matching
        // createAllTables.
        _columnsOutfits.put("clothesImageRes", new TableInfo.Column("clothesImageRes", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOutfits.put("pantsImageRes", new TableInfo.Column("pantsImageRes", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOutfits.put("suitImageRes", new TableInfo.Column("suitImageRes", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOutfits.put("isSuit", new TableInfo.Column("isSuit", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOutfits.put("createTime", new TableInfo.Column("createTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOutfits = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOutfits = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOutfits = new TableInfo("outfits", _columnsOutfits, _foreignKeysOutfits, _indicesOutfits);
        final TableInfo _existingOutfits = TableInfo.read(db, "outfits");
        if (!_infoOutfits.equals(_existingOutfits)) {
          return new RoomOpenHelper.ValidationResult(false, "outfits(com.example.projectcollection2.entity.OutfitEntity).\n"
                  + " Expected:\n" + _infoOutfits + "\n"
                  + " Found:\n" + _existingOutfits);
        }
        final HashMap<String, TableInfo.Column> _columnsStyleTestResults = new HashMap<String, TableInfo.Column>(7);
        _columnsStyleTestResults.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStyleTestResults.put("mainStyle", new TableInfo.Column("mainStyle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStyleTestResults.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // createTime is nullable TEXT in this table.
        _columnsStyleTestResults.put("createTime", new TableInfo.Column("createTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStyleTestResults.put("relatedStyles", new TableInfo.Column("relatedStyles", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStyleTestResults.put("recommendations", new TableInfo.Column("recommendations", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStyleTestResults.put("keywords", new TableInfo.Column("keywords", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStyleTestResults = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStyleTestResults = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStyleTestResults = new TableInfo("style_test_results", _columnsStyleTestResults, _foreignKeysStyleTestResults, _indicesStyleTestResults);
        final TableInfo _existingStyleTestResults = TableInfo.read(db, "style_test_results");
        if (!_infoStyleTestResults.equals(_existingStyleTestResults)) {
          return new RoomOpenHelper.ValidationResult(false, "style_test_results(com.example.projectcollection2.entity.StyleTestResult).\n"
                  + " Expected:\n" + _infoStyleTestResults + "\n"
                  + " Found:\n" + _existingStyleTestResults);
        }
        final HashMap<String, TableInfo.Column> _columnsGongLueBean = new HashMap<String, TableInfo.Column>(4);
        _columnsGongLueBean.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGongLueBean.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGongLueBean.put("isVideo", new TableInfo.Column("isVideo", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGongLueBean.put("shiPin", new TableInfo.Column("shiPin", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGongLueBean = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGongLueBean = new HashSet<TableInfo.Index>(0);
        // The table name equals the class name GongLueBean, not a lower-case table name like the
        // others.
        final TableInfo _infoGongLueBean = new TableInfo("GongLueBean", _columnsGongLueBean, _foreignKeysGongLueBean, _indicesGongLueBean);
        final TableInfo _existingGongLueBean = TableInfo.read(db, "GongLueBean");
        if (!_infoGongLueBean.equals(_existingGongLueBean)) {
          return new RoomOpenHelper.ValidationResult(false, "GongLueBean(com.example.projectcollection2.bean.GongLueBean).\n"
                  + " Expected:\n" + _infoGongLueBean + "\n"
                  + " Found:\n" + _existingGongLueBean);
        }
        // Reached only when all four tables matched.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "c6776279b304bdebf98de4882f459f93", "4d0e096910eb30b1fc506c44eb9c7780");
    // Takes the file name and factory from Room's configuration, so the file opened is the one
    // named in DataBase's builder.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no shadow tables or views, so both maps are empty and only the four entity tables
    // are tracked.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "clothing_items","outfits","style_test_results","GongLueBean");
  }

  @Override
  public void clearAllTables() {
    // Room's thread check runs before a writable connection is opened.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All four DELETEs share one transaction, so either every table is emptied or, if one fails,
      // none is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `clothing_items`");
      _db.execSQL("DELETE FROM `outfits`");
      _db.execSQL("DELETE FROM `style_test_results`");
      _db.execSQL("DELETE FROM `GongLueBean`");
      super.setTransactionSuccessful();
    } finally {
      // Runs even after a failure; the transaction is ended first because VACUUM cannot run inside
      // a transaction.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // Skipped when an outer transaction is still open on this connection.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public ClothingDao clothingDao() {
    // Double-checked lazy creation: an unlocked read first, then a second check under the instance
    // lock, so concurrent first calls build only one ClothingDao_Impl.
    if (_clothingDao != null) {
      return _clothingDao;
    } else {
      synchronized(this) {
        if(_clothingDao == null) {
          _clothingDao = new ClothingDao_Impl(this);
        }
        return _clothingDao;
      }
    }
  }

  @Override
  public OutfitDao outfitDao() {
    // Same double-checked creation as clothingDao, for the outfit DAO.
    if (_outfitDao != null) {
      return _outfitDao;
    } else {
      synchronized(this) {
        if(_outfitDao == null) {
          _outfitDao = new OutfitDao_Impl(this);
        }
        return _outfitDao;
      }
    }
  }

  @Override
  public StyleTestResultDao styleTestResultDao() {
    // Same pattern, building at most one StyleTestResultDao_Impl per database instance.
    if (_styleTestResultDao != null) {
      return _styleTestResultDao;
    } else {
      synchronized(this) {
        if(_styleTestResultDao == null) {
          _styleTestResultDao = new StyleTestResultDao_Impl(this);
        }
        return _styleTestResultDao;
      }
    }
  }

  @Override
  public GongLueBeanDao gongLueBeanDao() {
    // Same pattern, building at most one GongLueBeanDao_Impl per database instance.
    if (_gongLueBeanDao != null) {
      return _gongLueBeanDao;
    } else {
      synchronized(this) {
        if(_gongLueBeanDao == null) {
          _gongLueBeanDao = new GongLueBeanDao_Impl(this);
        }
        return _gongLueBeanDao;
      }
    }
  }
}
