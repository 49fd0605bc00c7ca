/*
 * Implements StyleTestResultDao against the style_test_results table. It turns StyleTestResult
 * objects into SQL parameters on the way in and turns cursor rows back into objects on the way
 * out. The constructor builds four statement holders tied to the same RoomDatabase: insert, delete
 * and update adapters that each bind a whole entity, and a shared statement that deletes by a bare
 * id. Write methods wrap their statement in a transaction that is marked successful only after the
 * statement returns, so a thrown error rolls it back. Read methods run a one-off query, copy each
 * row column by column, then close the cursor and release the query in a finally block. Every
 * public method asserts that it is not running inside a suspending transaction.
 */
package com.example.projectcollection2.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.example.projectcollection2.entity.StyleTestResult;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class StyleTestResultDao_Impl implements StyleTestResultDao {
  // Database that every adapter and query runs on; it also supplies the begin, success and end
  // transaction calls used by the write methods.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<StyleTestResult> __insertionAdapterOfStyleTestResult;

  private final EntityDeletionOrUpdateAdapter<StyleTestResult> __deletionAdapterOfStyleTestResult;

  private final EntityDeletionOrUpdateAdapter<StyleTestResult> __updateAdapterOfStyleTestResult;

  // Statement reused across deleteById calls; each acquire must be paired with a release so the
  // next call can take it again.
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  public StyleTestResultDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStyleTestResult = new EntityInsertionAdapter<StyleTestResult>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so an entity whose id is still 0 writes NULL to
        // the id column, while any other id is written as given. OR ABORT makes a constraint clash
        // throw instead of replacing or skipping the row.
        return "INSERT OR ABORT INTO `style_test_results` (`id`,`mainStyle`,`description`,`createTime`,`relatedStyles`,`recommendations`,`keywords`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final StyleTestResult entity) {
        // Placeholder order must match the column list above: 1 id, 2 mainStyle, 3 description, 4
        // createTime, 5 relatedStyles, 6 recommendations, 7 keywords.
        statement.bindLong(1, entity.getId());
        // Each text field is bound as SQL NULL when its getter returns null and as text otherwise;
        // the same pattern repeats for placeholders 3 to 7.
        if (entity.getMainStyle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getMainStyle());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getDescription());
        }
        if (entity.getCreateTime() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getCreateTime());
        }
        if (entity.getRelatedStyles() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getRelatedStyles());
        }
        if (entity.getRecommendations() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getRecommendations());
        }
        if (entity.getKeywords() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getKeywords());
        }
      }
    };
    this.__deletionAdapterOfStyleTestResult = new EntityDeletionOrUpdateAdapter<StyleTestResult>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Only the id selects the row, so the other fields of the passed entity have no effect on
        // what is removed.
        return "DELETE FROM `style_test_results` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final StyleTestResult entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfStyleTestResult = new EntityDeletionOrUpdateAdapter<StyleTestResult>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The id appears twice: placeholder 1 rewrites the id column and placeholder 8 selects the
        // row. Both get the same entity id, so the key is left as it was. If no row has that id,
        // nothing is written and no error is raised.
        return "UPDATE OR ABORT `style_test_results` SET `id` = ?,`mainStyle` = ?,`description` = ?,`createTime` = ?,`relatedStyles` = ?,`recommendations` = ?,`keywords` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final StyleTestResult entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getMainStyle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getMainStyle());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getDescription());
        }
        if (entity.getCreateTime() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getCreateTime());
        }
        if (entity.getRelatedStyles() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getRelatedStyles());
        }
        if (entity.getRecommendations() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getRecommendations());
        }
        if (entity.getKeywords() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getKeywords());
        }
        // Binds the WHERE id, so the update targets the row whose id equals the entity's id.
        statement.bindLong(8, entity.getId());
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Same deletion as the delete adapter, but keyed by a raw int so callers need no entity
        // object.
        final String _query = "DELETE FROM style_test_results WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public long insert(final StyleTestResult result) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id reported for the inserted row. If the insert throws, the lines below
      // are skipped.
      final long _result = __insertionAdapterOfStyleTestResult.insertAndReturnId(result);
      // Success must be marked before endTransaction for the insert to commit; when the call above
      // throws, this line is skipped and endTransaction rolls the insert back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final StyleTestResult result) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the DELETE once for this entity. The affected-row count it yields is not
      // passed on, so deleting an id that is not in the table is silent.
      __deletionAdapterOfStyleTestResult.handle(result);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final StyleTestResult result) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the UPDATE once; as with delete, the row count is dropped, so callers cannot tell
      // whether a row matched.
      __updateAdapterOfStyleTestResult.handle(result);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteById(final int id) {
    __db.assertNotSuspendingTransaction();
    // Takes the shared statement before the transaction begins; the finally block hands it back.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    int _argIndex = 1;
    // The int id widens to long for the only placeholder.
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      // Deletes every row whose id equals the bound value; the returned count is ignored.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction in the finally block, so the statement goes back for
      // reuse whether the delete succeeded or threw.
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  @Override
  public List<StyleTestResult> getAll() {
    // Largest id first, so if ids grow with each insert, the most recent results lead the list.
    final String _sql = "SELECT * FROM style_test_results ORDER BY id DESC";
    // Zero bound arguments; the acquired query is released in the finally block along with the
    // cursor.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false asks for no copy of the cursor first, and null means no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved by name once, before the loop, and a missing column throws
      // here instead of reading the wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMainStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "mainStyle");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfRelatedStyles = CursorUtil.getColumnIndexOrThrow(_cursor, "relatedStyles");
      final int _cursorIndexOfRecommendations = CursorUtil.getColumnIndexOrThrow(_cursor, "recommendations");
      final int _cursorIndexOfKeywords = CursorUtil.getColumnIndexOrThrow(_cursor, "keywords");
      // Capacity equals the row count; an empty table yields an empty list, never null.
      final List<StyleTestResult> _result = new ArrayList<StyleTestResult>(_cursor.getCount());
      // Builds one new StyleTestResult per row and fills it through its setters.
      while (_cursor.moveToNext()) {
        final StyleTestResult _item;
        _item = new StyleTestResult();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpMainStyle;
        _tmpMainStyle = _cursor.getString(_cursorIndexOfMainStyle);
        _item.setMainStyle(_tmpMainStyle);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _item.setDescription(_tmpDescription);
        final String _tmpCreateTime;
        _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
        _item.setCreateTime(_tmpCreateTime);
        final String _tmpRelatedStyles;
        _tmpRelatedStyles = _cursor.getString(_cursorIndexOfRelatedStyles);
        _item.setRelatedStyles(_tmpRelatedStyles);
        final String _tmpRecommendations;
        _tmpRecommendations = _cursor.getString(_cursorIndexOfRecommendations);
        _item.setRecommendations(_tmpRecommendations);
        final String _tmpKeywords;
        _tmpKeywords = _cursor.getString(_cursorIndexOfKeywords);
        _item.setKeywords(_tmpKeywords);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs even if a column lookup throws, so the cursor and the pooled query are always given
      // back.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public StyleTestResult getLatest() {
    // LIMIT 1 after ORDER BY id DESC keeps only the row with the largest id; for ids 3, 7 and 5 it
    // returns the row with id 7.
    final String _sql = "SELECT * FROM style_test_results ORDER BY id DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMainStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "mainStyle");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfRelatedStyles = CursorUtil.getColumnIndexOrThrow(_cursor, "relatedStyles");
      final int _cursorIndexOfRecommendations = CursorUtil.getColumnIndexOrThrow(_cursor, "recommendations");
      final int _cursorIndexOfKeywords = CursorUtil.getColumnIndexOrThrow(_cursor, "keywords");
      final StyleTestResult _result;
      // moveToFirst is false on an empty table, which makes the method return null rather than
      // throw.
      if (_cursor.moveToFirst()) {
        _result = new StyleTestResult();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpMainStyle;
        _tmpMainStyle = _cursor.getString(_cursorIndexOfMainStyle);
        _result.setMainStyle(_tmpMainStyle);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _result.setDescription(_tmpDescription);
        final String _tmpCreateTime;
        _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
        _result.setCreateTime(_tmpCreateTime);
        final String _tmpRelatedStyles;
        _tmpRelatedStyles = _cursor.getString(_cursorIndexOfRelatedStyles);
        _result.setRelatedStyles(_tmpRelatedStyles);
        final String _tmpRecommendations;
        _tmpRecommendations = _cursor.getString(_cursorIndexOfRecommendations);
        _result.setRecommendations(_tmpRecommendations);
        final String _tmpKeywords;
        _tmpKeywords = _cursor.getString(_cursorIndexOfKeywords);
        _result.setKeywords(_tmpKeywords);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public StyleTestResult getById(final int id) {
    final String _sql = "SELECT * FROM style_test_results WHERE id = ?";
    // One argument slot, filled by the id below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMainStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "mainStyle");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfRelatedStyles = CursorUtil.getColumnIndexOrThrow(_cursor, "relatedStyles");
      final int _cursorIndexOfRecommendations = CursorUtil.getColumnIndexOrThrow(_cursor, "recommendations");
      final int _cursorIndexOfKeywords = CursorUtil.getColumnIndexOrThrow(_cursor, "keywords");
      final StyleTestResult _result;
      // No row with this id means moveToFirst fails and null is returned, so callers must check
      // for null.
      if (_cursor.moveToFirst()) {
        _result = new StyleTestResult();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpMainStyle;
        _tmpMainStyle = _cursor.getString(_cursorIndexOfMainStyle);
        _result.setMainStyle(_tmpMainStyle);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _result.setDescription(_tmpDescription);
        final String _tmpCreateTime;
        _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
        _result.setCreateTime(_tmpCreateTime);
        final String _tmpRelatedStyles;
        _tmpRelatedStyles = _cursor.getString(_cursorIndexOfRelatedStyles);
        _result.setRelatedStyles(_tmpRelatedStyles);
        final String _tmpRecommendations;
        _tmpRecommendations = _cursor.getString(_cursorIndexOfRecommendations);
        _result.setRecommendations(_tmpRecommendations);
        final String _tmpKeywords;
        _tmpKeywords = _cursor.getString(_cursorIndexOfKeywords);
        _result.setKeywords(_tmpKeywords);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getCount() {
    final String _sql = "SELECT COUNT(*) FROM style_test_results";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) returns a single row even for an empty table, holding 0; the else branch is a
      // fallback that also gives 0.
      if (_cursor.moveToFirst()) {
        // Column 0 is the only column the COUNT query yields.
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
