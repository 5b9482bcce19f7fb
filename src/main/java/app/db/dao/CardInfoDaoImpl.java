/*
 * Implements CardInfoDao over the cardInfo table with Room's runtime helpers. The constructor
 * builds three statement adapters: insert-or-replace, delete by id and update by id. Each adapter
 * binds a CardInfo's fields to positional parameters. insert, delete and update each wrap one
 * adapter call in its own transaction. queryByType runs a parameterized select outside any
 * transaction and copies each cursor row into a new CardInfo. The column order in every SQL string
 * must match the bind indexes used with it.
 */
package app.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lannenex.mianfei.bean.CardInfo;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CardInfoDaoImpl implements CardInfoDao {
  // Database that every statement, query and transaction below runs against.
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<CardInfo> __insertionAdapterOfCardInfo;

  public final EntityDeletionOrUpdateAdapter<CardInfo> __deletionAdapterOfCardInfo;

  public final EntityDeletionOrUpdateAdapter<CardInfo> __updateAdapterOfCardInfo;

  public CardInfoDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCardInfo = new EntityInsertionAdapter<CardInfo>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) binds NULL for an id of 0, so SQLite chooses the key; any other id is kept,
        // and OR REPLACE then overwrites the row holding it. Example: id 0 adds a fresh row, id 7
        // replaces row 7.
        return "INSERT OR REPLACE INTO `cardInfo` (`id`,`typeName`,`data`,`cardName`,`cardNo`,`type`,`imageResourceId`,`createTime`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CardInfo value) {
        // Indexes 1 to 8 follow the column list in createQuery; changing one without the other
        // stores values in the wrong columns.
        stmt.bindLong(1, value.getId());
        // bindString rejects null, so each nullable string goes through bindNull instead; the
        // numeric fields are bound directly.
        if (value.getTypeName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTypeName());
        }
        if (value.getData() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getData());
        }
        if (value.getCardName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCardName());
        }
        if (value.getCardNo() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCardNo());
        }
        stmt.bindLong(6, value.getType());
        stmt.bindLong(7, value.getImageResourceId());
        stmt.bindLong(8, value.getCreateTime());
      }
    };
    this.__deletionAdapterOfCardInfo = new EntityDeletionOrUpdateAdapter<CardInfo>(__db) {
      @Override
      public String createQuery() {
        // Deletion matches on id alone, so only the key of the passed object matters.
        return "DELETE FROM `cardInfo` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CardInfo value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfCardInfo = new EntityDeletionOrUpdateAdapter<CardInfo>(__db) {
      @Override
      public String createQuery() {
        // id is both the first SET value and the WHERE key, bound from the same getter, so a row's
        // key never changes here; OR ABORT stops this statement on a constraint failure.
        return "UPDATE OR ABORT `cardInfo` SET `id` = ?,`typeName` = ?,`data` = ?,`cardName` = ?,`cardNo` = ?,`type` = ?,`imageResourceId` = ?,`createTime` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CardInfo value) {
        stmt.bindLong(1, value.getId());
        if (value.getTypeName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTypeName());
        }
        if (value.getData() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getData());
        }
        if (value.getCardName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCardName());
        }
        if (value.getCardNo() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCardNo());
        }
        stmt.bindLong(6, value.getType());
        stmt.bindLong(7, value.getImageResourceId());
        stmt.bindLong(8, value.getCreateTime());
        // Parameter 9 is the WHERE key; if no row has this id, nothing is updated.
        stmt.bindLong(9, value.getId());
      }
    };
  }

  @Override
  public long insert(CardInfo cardInfo) {
    // Room throws here if the call runs inside a suspending transaction, where this blocking API
    // may not be used.
    __db.assertNotSuspendingTransaction();
    // If the adapter throws, setTransactionSuccessful is skipped and endTransaction in finally
    // rolls the insert back.
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfCardInfo.insertAndReturnId(cardInfo);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(CardInfo cardInfo) {
    __db.assertNotSuspendingTransaction();
    // handle returns the number of rows removed, so the result is 0 when no row has this id.
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__deletionAdapterOfCardInfo.handle(cardInfo);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(CardInfo cardInfo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The changed-row count from handle is discarded, so callers cannot tell whether any row
      // matched.
      __updateAdapterOfCardInfo.handle(cardInfo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<CardInfo> queryByType(int type) {
    final String _sql = "select * from cardInfo where type=?";
    // Acquires a pooled query object sized for one argument; it must be released after use, which
    // the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, type);
    __db.assertNotSuspendingTransaction();
    // The read runs without a transaction and with no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once, before the loop; a missing column throws rather
      // than silently reading another one.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "typeName");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final int _cursorIndexOfCardName = CursorUtil.getColumnIndexOrThrow(_cursor, "cardName");
      final int _cursorIndexOfCardNo = CursorUtil.getColumnIndexOrThrow(_cursor, "cardNo");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfImageResourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "imageResourceId");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      // Capacity is the row count; with no matching rows the method returns an empty list, not
      // null.
      final List<CardInfo> _result = new ArrayList<CardInfo>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CardInfo _item;
        _item = new CardInfo();
        final long _tmpId;
        // id, type, imageResourceId and createTime are read without null checks, while the string
        // columns stay null when stored as NULL.
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpTypeName;
        if (_cursor.isNull(_cursorIndexOfTypeName)) {
          _tmpTypeName = null;
        } else {
          _tmpTypeName = _cursor.getString(_cursorIndexOfTypeName);
        }
        _item.setTypeName(_tmpTypeName);
        final String _tmpData;
        if (_cursor.isNull(_cursorIndexOfData)) {
          _tmpData = null;
        } else {
          _tmpData = _cursor.getString(_cursorIndexOfData);
        }
        _item.setData(_tmpData);
        final String _tmpCardName;
        if (_cursor.isNull(_cursorIndexOfCardName)) {
          _tmpCardName = null;
        } else {
          _tmpCardName = _cursor.getString(_cursorIndexOfCardName);
        }
        _item.setCardName(_tmpCardName);
        final String _tmpCardNo;
        if (_cursor.isNull(_cursorIndexOfCardNo)) {
          _tmpCardNo = null;
        } else {
          _tmpCardNo = _cursor.getString(_cursorIndexOfCardNo);
        }
        _item.setCardNo(_tmpCardNo);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _item.setType(_tmpType);
        final int _tmpImageResourceId;
        _tmpImageResourceId = _cursor.getInt(_cursorIndexOfImageResourceId);
        _item.setImageResourceId(_tmpImageResourceId);
        final long _tmpCreateTime;
        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        _item.setCreateTime(_tmpCreateTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released even when mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }
}
