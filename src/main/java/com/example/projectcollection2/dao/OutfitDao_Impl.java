/*
 * Stores and loads OutfitEntity rows in the `outfits` table through a RoomDatabase. The
 * constructor builds three entity adapters and one shared delete statement once, and every call
 * afterwards reuses them. Each write checks that it is not inside a suspending transaction, opens
 * a transaction, marks it successful only after the statement returns, and ends it in finally, so
 * a thrown error rolls the write back. Each read acquires a pooled query, maps the cursor columns
 * by name into new entities, and then closes the cursor and releases the query in finally.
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
import androidx.sqlite.db.SupportSQLiteStatement;

import com.example.projectcollection2.entity.OutfitEntity;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class OutfitDao_Impl implements OutfitDao {
  // The one database every adapter, shared statement and query here runs against, and the one
  // whose transactions the methods open and close.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<OutfitEntity> __insertionAdapterOfOutfitEntity;

  private final EntityDeletionOrUpdateAdapter<OutfitEntity> __deletionAdapterOfOutfitEntity;

  private final EntityDeletionOrUpdateAdapter<OutfitEntity> __updateAdapterOfOutfitEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  public OutfitDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The id goes through nullif(?, 0), so an entity whose id is 0 writes NULL into `id` instead
    // of 0. Any other id, such as 5, is written as given. With OR ABORT, a constraint violation
    // fails the insert instead of replacing an existing row.
    this.__insertionAdapterOfOutfitEntity = new EntityInsertionAdapter<OutfitEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `outfits` (`id`,`outfitName`,`clothesName`,`pantsName`,`suitName`,`clothesImageRes`,`pantsImageRes`,`suitImageRes`,`isSuit`,`createTime`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OutfitEntity value) {
        // Parameter positions follow the column list in the query above: 1 is id, 2–5 are the
        // names, 6–8 are the image values, 9 is isSuit and 10 is createTime.
        stmt.bindLong(1, value.getId());
        // A name that is null on the entity is stored as SQL NULL. The same applies to createTime.
        if (value.getOutfitName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getOutfitName());
        }
        if (value.getClothesName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getClothesName());
        }
        if (value.getPantsName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPantsName());
        }
        if (value.getSuitName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSuitName());
        }
        stmt.bindLong(6, value.getClothesImageRes());
        stmt.bindLong(7, value.getPantsImageRes());
        stmt.bindLong(8, value.getSuitImageRes());
        // The boolean is stored as 1 or 0. The readers below turn any nonzero value back into
        // true.
        final int _tmp = value.isSuit() ? 1 : 0;
        stmt.bindLong(9, _tmp);
        if (value.getCreateTime() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCreateTime());
        }
      }
    };
    // Only the id of the entity passed in matters here; all of its other fields are ignored when
    // deleting.
    this.__deletionAdapterOfOutfitEntity = new EntityDeletionOrUpdateAdapter<OutfitEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `outfits` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OutfitEntity value) {
        stmt.bindLong(1, value.getId());
      }
    };
    // The SET list rewrites every column, including id with the same value, for the row that the
    // WHERE clause finds by id. That takes eleven parameters.
    this.__updateAdapterOfOutfitEntity = new EntityDeletionOrUpdateAdapter<OutfitEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `outfits` SET `id` = ?,`outfitName` = ?,`clothesName` = ?,`pantsName` = ?,`suitName` = ?,`clothesImageRes` = ?,`pantsImageRes` = ?,`suitImageRes` = ?,`isSuit` = ?,`createTime` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OutfitEntity value) {
        stmt.bindLong(1, value.getId());
        if (value.getOutfitName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getOutfitName());
        }
        if (value.getClothesName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getClothesName());
        }
        if (value.getPantsName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPantsName());
        }
        if (value.getSuitName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSuitName());
        }
        stmt.bindLong(6, value.getClothesImageRes());
        stmt.bindLong(7, value.getPantsImageRes());
        stmt.bindLong(8, value.getSuitImageRes());
        final int _tmp = value.isSuit() ? 1 : 0;
        stmt.bindLong(9, _tmp);
        if (value.getCreateTime() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCreateTime());
        }
        // The id is bound a second time as parameter 11 for the WHERE clause. Without it the
        // statement would have an unbound parameter.
        stmt.bindLong(11, value.getId());
      }
    };
    // One statement reused by every deleteById call. Each call must acquire it before binding and
    // release it when done.
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM outfits WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public long insert(final OutfitEntity outfit) {
    // The check runs before the transaction opens, so a misplaced call fails without starting a
    // transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The row id reported for the new row is returned to the caller after commit. If the insert
      // throws, the success mark is skipped and endTransaction rolls back.
      final long _result = __insertionAdapterOfOutfitEntity.insertAndReturnId(outfit);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final OutfitEntity outfit) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle reports how many rows it removed, but that count is dropped. An entity whose id
      // matches no row deletes nothing and raises no error.
      __deletionAdapterOfOutfitEntity.handle(outfit);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final OutfitEntity outfit) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Like delete, an id with no matching row changes nothing and gives the caller no signal.
      __updateAdapterOfOutfitEntity.handle(outfit);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteById(final int id) {
    __db.assertNotSuspendingTransaction();
    // The id is bound before the transaction begins. The statement is released in finally, after
    // endTransaction, so it goes back for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      // The number of affected rows is dropped, so the caller cannot tell whether an outfit with
      // this id existed.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  @Override
  public List<OutfitEntity> getAll() {
    // Rows come back newest id first. For example, stored ids 1, 2 and 3 yield a list ordered 3,
    // 2, 1.
    final String _sql = "SELECT * FROM outfits ORDER BY id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop. A missing column throws here
      // instead of producing partly filled entities.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfOutfitName = CursorUtil.getColumnIndexOrThrow(_cursor, "outfitName");
      final int _cursorIndexOfClothesName = CursorUtil.getColumnIndexOrThrow(_cursor, "clothesName");
      final int _cursorIndexOfPantsName = CursorUtil.getColumnIndexOrThrow(_cursor, "pantsName");
      final int _cursorIndexOfSuitName = CursorUtil.getColumnIndexOrThrow(_cursor, "suitName");
      final int _cursorIndexOfClothesImageRes = CursorUtil.getColumnIndexOrThrow(_cursor, "clothesImageRes");
      final int _cursorIndexOfPantsImageRes = CursorUtil.getColumnIndexOrThrow(_cursor, "pantsImageRes");
      final int _cursorIndexOfSuitImageRes = CursorUtil.getColumnIndexOrThrow(_cursor, "suitImageRes");
      final int _cursorIndexOfIsSuit = CursorUtil.getColumnIndexOrThrow(_cursor, "isSuit");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      // The list is presized to the cursor's row count. An empty table returns an empty list,
      // never null.
      final List<OutfitEntity> _result = new ArrayList<OutfitEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final OutfitEntity _item;
        _item = new OutfitEntity();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setOutfitName(_cursor.getString(_cursorIndexOfOutfitName));
        _item.setClothesName(_cursor.getString(_cursorIndexOfClothesName));
        _item.setPantsName(_cursor.getString(_cursorIndexOfPantsName));
        _item.setSuitName(_cursor.getString(_cursorIndexOfSuitName));
        _item.setClothesImageRes(_cursor.getInt(_cursorIndexOfClothesImageRes));
        _item.setPantsImageRes(_cursor.getInt(_cursorIndexOfPantsImageRes));
        _item.setSuitImageRes(_cursor.getInt(_cursorIndexOfSuitImageRes));
        final int _tmp;
        // Any nonzero stored value reads as true, matching the 1/0 written by the adapters.
        _tmp = _cursor.getInt(_cursorIndexOfIsSuit);
        _item.setSuit(_tmp != 0);
        _item.setCreateTime(_cursor.getString(_cursorIndexOfCreateTime));
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed first and the pooled query released second, whether mapping succeeded
      // or threw.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public OutfitEntity getById(final int id) {
    final String _sql = "SELECT * FROM outfits WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int id widens to long for binding. The query has exactly one parameter, matching the
    // size given to acquire.
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfOutfitName = CursorUtil.getColumnIndexOrThrow(_cursor, "outfitName");
      final int _cursorIndexOfClothesName = CursorUtil.getColumnIndexOrThrow(_cursor, "clothesName");
      final int _cursorIndexOfPantsName = CursorUtil.getColumnIndexOrThrow(_cursor, "pantsName");
      final int _cursorIndexOfSuitName = CursorUtil.getColumnIndexOrThrow(_cursor, "suitName");
      final int _cursorIndexOfClothesImageRes = CursorUtil.getColumnIndexOrThrow(_cursor, "clothesImageRes");
      final int _cursorIndexOfPantsImageRes = CursorUtil.getColumnIndexOrThrow(_cursor, "pantsImageRes");
      final int _cursorIndexOfSuitImageRes = CursorUtil.getColumnIndexOrThrow(_cursor, "suitImageRes");
      final int _cursorIndexOfIsSuit = CursorUtil.getColumnIndexOrThrow(_cursor, "isSuit");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final OutfitEntity _result;
      // Only the first row is mapped. When no row has this id the method returns null, so callers
      // must check for it.
      if (_cursor.moveToFirst()) {
        _result = new OutfitEntity();
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        _result.setOutfitName(_cursor.getString(_cursorIndexOfOutfitName));
        _result.setClothesName(_cursor.getString(_cursorIndexOfClothesName));
        _result.setPantsName(_cursor.getString(_cursorIndexOfPantsName));
        _result.setSuitName(_cursor.getString(_cursorIndexOfSuitName));
        _result.setClothesImageRes(_cursor.getInt(_cursorIndexOfClothesImageRes));
        _result.setPantsImageRes(_cursor.getInt(_cursorIndexOfPantsImageRes));
        _result.setSuitImageRes(_cursor.getInt(_cursorIndexOfSuitImageRes));
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsSuit);
        _result.setSuit(_tmp != 0);
        _result.setCreateTime(_cursor.getString(_cursorIndexOfCreateTime));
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
    final String _sql = "SELECT COUNT(*) FROM outfits";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) yields one row even for an empty table, giving 0. The else branch only covers a
      // cursor with no rows at all.
      if (_cursor.moveToFirst()) {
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
