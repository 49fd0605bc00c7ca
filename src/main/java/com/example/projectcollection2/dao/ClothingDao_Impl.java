/*
 * Stores and loads ClothingItem rows in the `clothing_items` table through a RoomDatabase. The
 * constructor builds the insert, delete and update adapters and one shared delete-by-id statement
 * once. Writes run inside a transaction that is marked successful only after the statement
 * returns, so a thrown error rolls them back. Reads acquire a pooled query, bind their arguments
 * in placeholder order (a null argument is bound as SQL NULL), map the cursor columns by name and
 * then close the cursor and release the query in finally.
 */
package com.example.projectcollection2.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.example.projectcollection2.entity.ClothingItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements ClothingDao synchronously on the calling thread: every public method calls
 * assertNotSuspendingTransaction on the database, directly or through __queryItems or
 * __queryStrings, before it runs its SQL.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ClothingDao_Impl implements ClothingDao {
  // The database that every adapter, shared statement, query and transaction here is tied to; the
  // adapters and the shared statement are built from it once in the constructor.
  private final RoomDatabase __db;

  // Used only by insert; insertAndReturnId binds the item through __bindColumns, executes the
  // INSERT and returns the row id SQLite gave the new row.
  private final EntityInsertionAdapter<ClothingItem> __insertionAdapterOfClothingItem;

  // Used only by delete; it binds nothing but the item's id, so the other fields of the passed
  // item have no effect on which row is removed.
  private final EntityDeletionOrUpdateAdapter<ClothingItem> __deletionAdapterOfClothingItem;

  // Used only by update; it finds the row by the item's id and overwrites all nine columns with
  // the item's values.
  private final EntityDeletionOrUpdateAdapter<ClothingItem> __updateAdapterOfClothingItem;

  // Reused by deleteById, which acquires it before binding and releases it in finally so the
  // compiled statement can be handed out again.
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  public ClothingDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // nullif(?, 0) writes NULL for an id of 0, so SQLite assigns the next autoincrement id.
    this.__insertionAdapterOfClothingItem = new EntityInsertionAdapter<ClothingItem>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint conflict, such as a second row with an id already present,
        // throw; insert then never marks its transaction successful, so it rolls back. Example: id
        // 0 becomes NULL and gets the next id, while id 7 is stored as 7.
        return "INSERT OR ABORT INTO `clothing_items` (`id`,`name`,`category`,`season`,`color`,`style`,`imagePath`,`storageDate`,`createTime`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ClothingItem value) {
        __bindColumns(stmt, value);
      }
    };
    this.__deletionAdapterOfClothingItem = new EntityDeletionOrUpdateAdapter<ClothingItem>(__db) {
      @Override
      public String createQuery() {
        // An id with no matching row is simply not found, so deleting an item that was never saved
        // changes nothing and raises no error.
        return "DELETE FROM `clothing_items` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ClothingItem value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfClothingItem = new EntityDeletionOrUpdateAdapter<ClothingItem>(__db) {
      @Override
      public String createQuery() {
        // The SET list writes the id with the same value the WHERE clause matches, so the key
        // never changes; an item whose id matches no row updates nothing. Example: an item with id
        // 3 and a new colour rewrites row 3 only.
        return "UPDATE OR ABORT `clothing_items` SET `id` = ?,`name` = ?,`category` = ?,`season` = ?,`color` = ?,`style` = ?,`imagePath` = ?,`storageDate` = ?,`createTime` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ClothingItem value) {
        __bindColumns(stmt, value);
        // The id is bound a second time as parameter 10 for the WHERE clause.
        stmt.bindLong(10, value.getId());
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM clothing_items WHERE id = ?";
        return _query;
      }
    };
  }

  // Parameters 1-9 follow the column order shared by the insert and update statements.
  private static void __bindColumns(SupportSQLiteStatement stmt, ClothingItem value) {
    stmt.bindLong(1, value.getId());
    __bindString(stmt, 2, value.getName());
    __bindString(stmt, 3, value.getCategory());
    __bindString(stmt, 4, value.getSeason());
    __bindString(stmt, 5, value.getColor());
    __bindString(stmt, 6, value.getStyle());
    __bindString(stmt, 7, value.getImagePath());
    __bindString(stmt, 8, value.getStorageDate());
    stmt.bindLong(9, value.getCreateTime());
  }

  private static void __bindString(SupportSQLiteProgram program, int index, String value) {
    // A null field or argument is thus stored or compared as SQL NULL; in the filter queries this
    // is what makes "? IS NULL" true for an omitted argument.
    if (value == null) {
      program.bindNull(index);
    } else {
      program.bindString(index, value);
    }
  }

  @Override
  public long insert(final ClothingItem item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The returned value is the new row's id, for example the next autoincrement value when the
      // item's id was 0.
      final long _result = __insertionAdapterOfClothingItem.insertAndReturnId(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final ClothingItem item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfClothingItem.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final ClothingItem item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfClothingItem.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteById(final int id) {
    __db.assertNotSuspendingTransaction();
    // The id is bound before the transaction starts; acquire and the matching release in finally
    // bracket the whole use, so the statement goes back to the shared slot even when the delete
    // throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  @Override
  public List<ClothingItem> getAll() {
    // There is no ORDER BY, so callers get the rows in no guaranteed order.
    final String _sql = "SELECT * FROM clothing_items";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __queryItems(_statement);
  }

  @Override
  public ClothingItem getById(final int id) {
    final String _sql = "SELECT * FROM clothing_items WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // Only the first row is used; null when no row has this id.
    final List<ClothingItem> _list = __queryItems(_statement);
    return _list.isEmpty() ? null : _list.get(0);
  }

  @Override
  public List<ClothingItem> getByCategory(final String category) {
    final String _sql = "SELECT * FROM clothing_items WHERE category = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null category binds NULL, and category = NULL is never true in SQL, so a null argument
    // yields an empty list here.
    __bindString(_statement, 1, category);
    return __queryItems(_statement);
  }

  @Override
  public List<ClothingItem> getByColor(final String color) {
    final String _sql = "SELECT * FROM clothing_items WHERE color = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    __bindString(_statement, 1, color);
    return __queryItems(_statement);
  }

  @Override
  public List<ClothingItem> getBySeason(final String season) {
    final String _sql = "SELECT * FROM clothing_items WHERE season = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    __bindString(_statement, 1, season);
    return __queryItems(_statement);
  }

  @Override
  public List<ClothingItem> getByStyle(final String style) {
    final String _sql = "SELECT * FROM clothing_items WHERE style = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    __bindString(_statement, 1, style);
    return __queryItems(_statement);
  }

  @Override
  public List<ClothingItem> getByConditions(final String category, final String color,
      final String season, final String style) {
    // Example: getByConditions("coat", null, "winter", null) binds "coat" to 1 and 2, NULL to 3
    // and 4, "winter" to 5 and 6 and NULL to 7 and 8; "? IS NULL" is then true for color and
    // style, so only category and season filter.
    final String _sql = "SELECT * FROM clothing_items WHERE (? IS NULL OR category = ?) AND (? IS NULL OR color = ?) AND (? IS NULL OR season = ?) AND (? IS NULL OR style = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 8);
    // Each named argument appears twice, so it is bound to two consecutive placeholders.
    __bindString(_statement, 1, category);
    __bindString(_statement, 2, category);
    __bindString(_statement, 3, color);
    __bindString(_statement, 4, color);
    __bindString(_statement, 5, season);
    __bindString(_statement, 6, season);
    __bindString(_statement, 7, style);
    __bindString(_statement, 8, style);
    return __queryItems(_statement);
  }

  @Override
  public List<String> getAllCategories() {
    return __queryStrings("SELECT DISTINCT category FROM clothing_items");
  }

  @Override
  public List<String> getAllColors() {
    return __queryStrings("SELECT DISTINCT color FROM clothing_items");
  }

  @Override
  public List<String> getAllStyles() {
    return __queryStrings("SELECT DISTINCT style FROM clothing_items");
  }

  @Override
  public List<String> getAllSeasons() {
    return __queryStrings("SELECT DISTINCT season FROM clothing_items");
  }

  @Override
  public List<ClothingItem> getByMultipleConditions(final String category, final String color,
      final List<String> seasons, final List<String> styles) {
    // As Room expands a collection argument: every occurrence of :seasons / :styles becomes one
    // placeholder per element, or a single NULL placeholder when the list itself is null.
    final int _seasonsSize = seasons == null ? 1 : seasons.size();
    final int _stylesSize = styles == null ? 1 : styles.size();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // COALESCE(NULL, p1, p2, ...) is NULL only when every list placeholder is NULL, which covers a
    // null list bound as one NULL; the IN test is then skipped and that list does not filter,
    // while any non-null element makes the IN test apply.
    _stringBuilder.append("SELECT * FROM clothing_items WHERE (? IS NULL OR category = ?) AND (? IS NULL OR color = ?) AND (COALESCE(NULL, ");
    StringUtil.appendPlaceholders(_stringBuilder, _seasonsSize);
    _stringBuilder.append(") IS NULL OR season IN (");
    StringUtil.appendPlaceholders(_stringBuilder, _seasonsSize);
    _stringBuilder.append(")) AND (COALESCE(NULL, ");
    StringUtil.appendPlaceholders(_stringBuilder, _stylesSize);
    _stringBuilder.append(") IS NULL OR style IN (");
    StringUtil.appendPlaceholders(_stringBuilder, _stylesSize);
    _stringBuilder.append("))");
    final String _sql = _stringBuilder.toString();
    // Four placeholders for category and color, plus two runs for each list; for example seasons
    // ["spring", "autumn"] and styles null give 4 + 2*2 + 1*2 = 10.
    final int _argCount = 4 + _seasonsSize * 2 + _stylesSize * 2;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    __bindString(_statement, _argIndex++, category);
    __bindString(_statement, _argIndex++, category);
    __bindString(_statement, _argIndex++, color);
    __bindString(_statement, _argIndex++, color);
    // The binding order must follow the SQL text: seasons for COALESCE, seasons again for IN, then
    // styles twice, each __bindList call continuing at the index the previous one returned.
    // Example from index 5: two seasons take 5-6 and 7-8, a null styles list takes 9 and 10.
    _argIndex = __bindList(_statement, _argIndex, seasons);
    _argIndex = __bindList(_statement, _argIndex, seasons);
    _argIndex = __bindList(_statement, _argIndex, styles);
    __bindList(_statement, _argIndex, styles);
    return __queryItems(_statement);
  }

  // Binds a null list as one NULL, otherwise each element in order; returns the next free index.
  private static int __bindList(RoomSQLiteQuery statement, int argIndex, List<String> values) {
    if (values == null) {
      statement.bindNull(argIndex);
      return argIndex + 1;
    }
    for (String _item : values) {
      __bindString(statement, argIndex, _item);
      argIndex++;
    }
    return argIndex;
  }

  // Runs a bound SELECT * query and maps every row; the list is empty, never null, when no row
  // matches. The cursor is closed and the pooled query released even if mapping throws.
  private List<ClothingItem> __queryItems(final RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name before the loop; a missing column throws
      // IllegalArgumentException, and a change in column order does not affect SELECT * mapping.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfSeason = CursorUtil.getColumnIndexOrThrow(_cursor, "season");
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
      final int _cursorIndexOfStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "style");
      final int _cursorIndexOfImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "imagePath");
      final int _cursorIndexOfStorageDate = CursorUtil.getColumnIndexOrThrow(_cursor, "storageDate");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final List<ClothingItem> _result = new ArrayList<ClothingItem>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ClothingItem _item = new ClothingItem();
        // Each row becomes a new ClothingItem filled through its setters, with id read as int and
        // createTime as long, matching how insert and update bind them.
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setName(_cursor.getString(_cursorIndexOfName));
        _item.setCategory(_cursor.getString(_cursorIndexOfCategory));
        _item.setSeason(_cursor.getString(_cursorIndexOfSeason));
        _item.setColor(_cursor.getString(_cursorIndexOfColor));
        _item.setStyle(_cursor.getString(_cursorIndexOfStyle));
        _item.setImagePath(_cursor.getString(_cursorIndexOfImagePath));
        _item.setStorageDate(_cursor.getString(_cursorIndexOfStorageDate));
        _item.setCreateTime(_cursor.getLong(_cursorIndexOfCreateTime));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Runs a one-column query without arguments; a NULL value appears as a null entry.
  private List<String> __queryStrings(final String _sql) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _item;
        // DISTINCT keeps NULL as a value of its own, so a column with some NULL entries yields one
        // null element alongside the distinct strings.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
