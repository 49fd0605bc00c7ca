/*
 * Implements GongLueBeanDao over a RoomDatabase using three prepared-statement adapters, built
 * once in the constructor, for insert, delete and update. Each write method runs its adapter
 * inside its own transaction. query maps cursor rows back into GongLueBean objects. ShiPin values
 * pass through Converters in both directions, and the isVideo boolean is stored as 0 or 1.
 */
package com.example.projectcollection2.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.example.projectcollection2.bean.GongLueBean;
import com.example.projectcollection2.sql.Converters;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class GongLueBeanDao_Impl implements GongLueBeanDao {
  private final RoomDatabase __db;

  // The adapters hold the SQL and binding logic, so every write method only opens a transaction
  // and hands the entity to one of them.
  private final EntityInsertionAdapter<GongLueBean> __insertionAdapterOfGongLueBean;

  private final EntityDeletionOrUpdateAdapter<GongLueBean> __deletionAdapterOfGongLueBean;

  private final EntityDeletionOrUpdateAdapter<GongLueBean> __updateAdapterOfGongLueBean;

  public GongLueBeanDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGongLueBean = new EntityInsertionAdapter<GongLueBean>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns a new row id. For example, a
        // fresh GongLueBean with id 0 gets the next id, while id 7 is stored as 7. OR ABORT makes
        // a clash on an existing id fail the statement.
        return "INSERT OR ABORT INTO `GongLueBean` (`id`,`position`,`isVideo`,`shiPin`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final GongLueBean value) {
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.position);
        final int _tmp;
        _tmp = value.isVideo ? 1 : 0;
        stmt.bindLong(3, _tmp);
        // Whatever string Converters returns for the ShiPin becomes column 4. A null result is
        // bound as SQL NULL instead of a string.
        final String _tmp_1 = Converters.shiPinToString(value.shiPin);
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_1);
        }
      }
    };
    this.__deletionAdapterOfGongLueBean = new EntityDeletionOrUpdateAdapter<GongLueBean>(__db) {
      @Override
      public String createQuery() {
        // Only the id is used to match the row, so the other fields of the passed object don't
        // affect which row is deleted.
        return "DELETE FROM `GongLueBean` WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final GongLueBean value) {
        stmt.bindLong(1, value.id);
      }
    };
    this.__updateAdapterOfGongLueBean = new EntityDeletionOrUpdateAdapter<GongLueBean>(__db) {
      @Override
      public String createQuery() {
        // The id is bound twice, once in SET and once in WHERE (parameter 5), so the row keeps its
        // key. An object whose id matches no row updates nothing.
        return "UPDATE OR ABORT `GongLueBean` SET `id` = ?,`position` = ?,`isVideo` = ?,`shiPin` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final GongLueBean value) {
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.position);
        final int _tmp;
        _tmp = value.isVideo ? 1 : 0;
        stmt.bindLong(3, _tmp);
        final String _tmp_1 = Converters.shiPinToString(value.shiPin);
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_1);
        }
        stmt.bindLong(5, value.id);
      }
    };
  }

  @Override
  public void insert(final GongLueBean gongLueBean) {
    // Fails fast if this runs inside a suspending transaction, where a blocking write is not
    // allowed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfGongLueBean.insert(gongLueBean);
      // Marks the transaction to commit. If insert throws first, this line is skipped and
      // endTransaction rolls the work back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final GongLueBean gongLueBean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfGongLueBean.handle(gongLueBean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final GongLueBean gongLueBean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfGongLueBean.handle(gongLueBean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<GongLueBean> query() {
    final String _sql = "SELECT * FROM GongLueBean";
    // Zero bind arguments, because the SQL has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs on the calling thread and blocks until the cursor is returned.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once, before the loop. A missing column throws here instead
      // of yielding wrong data.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfIsVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "isVideo");
      final int _cursorIndexOfShiPin = CursorUtil.getColumnIndexOrThrow(_cursor, "shiPin");
      // The row count sizes the list up front. An empty table returns an empty list, not null.
      final List<GongLueBean> _result = new ArrayList<GongLueBean>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final GongLueBean _item;
        _item = new GongLueBean();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.position = _cursor.getInt(_cursorIndexOfPosition);
        final boolean _tmpIsVideo;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsVideo);
        // Any non-zero stored value reads as true, the reverse of the 1/0 encoding used on write.
        _tmpIsVideo = _tmp != 0;
        _item.isVideo = _tmpIsVideo;
        _item.shiPin = Converters.stringToShiPin(_cursor.getString(_cursorIndexOfShiPin));
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query object released even if mapping throws, so neither
      // stays open after an error.
      _cursor.close();
      _statement.release();
    }
  }
}
