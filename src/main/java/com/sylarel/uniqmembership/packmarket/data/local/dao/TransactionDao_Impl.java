/*
 * Stores and reads one transaction setting per outlet in the Room table `transaction_setting`,
 * splitting the nullable order type into the two text columns `delivery` and `pickup`. The
 * constructor builds an insertion adapter that binds an entity into an INSERT OR REPLACE
 * statement, and saveTransactionSetting runs that adapter inside a database transaction. The two
 * readers share one select by outlet id. getTransactionSetting runs it at once on the calling
 * thread, while getTransactionSettingObs defers it into an RxJava Maybe. Both rebuild the entity
 * from the first matching row only, and yield null, or an empty Maybe, when no row matches.
 */
package com.sylarel.uniqmembership.packmarket.data.local.dao;

import android.database.Cursor;

import androidx.annotation.Nullable;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.sylarel.uniqmembership.packmarket.data.model.OrderType;
import com.sylarel.uniqmembership.packmarket.data.model.TransactionSetting;

import io.reactivex.Maybe;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class TransactionDao_Impl implements TransactionDao {
  private final RoomDatabase __db;

  /**
   * Reused for every save; it holds the insert SQL and the mapping of one entity onto the
   * statement's three placeholders.
   */
  private final EntityInsertionAdapter<TransactionSetting> __insertionAdapterOfTransactionSetting;

  public TransactionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTransactionSetting = new EntityInsertionAdapter<TransactionSetting>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, SQLite deletes any row that conflicts on a unique or primary key and
        // inserts the new one, so a repeated save overwrites the old row instead of failing.
        return "INSERT OR REPLACE INTO `transaction_setting` (`outletId`,`delivery`,`pickup`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TransactionSetting value) {
        // Placeholders are 1-based and follow the column list: 1 is outletId, 2 is delivery, 3 is
        // pickup.
        stmt.bindLong(1, value.getOutletId());
        final OrderType _tmpOrderType = value.getOrderType();
        // A null order type is written as two NULL columns, and the readers turn that pair back
        // into null. An OrderType whose delivery and pickup are both null is written the same way,
        // so it also reads back as a null order type.
        if (_tmpOrderType != null) {
          if (_tmpOrderType.getDelivery() == null) {
            stmt.bindNull(2);
          } else {
            stmt.bindString(2, _tmpOrderType.getDelivery());
          }
          if (_tmpOrderType.getPickup() == null) {
            stmt.bindNull(3);
          } else {
            stmt.bindString(3, _tmpOrderType.getPickup());
          }
        } else {
          stmt.bindNull(2);
          stmt.bindNull(3);
        }
      }
    };
  }

  @Override
  public void saveTransactionSetting(final TransactionSetting obj) {
    // Room throws here if the call is made inside a suspending transaction, because this method
    // blocks the calling thread.
    __db.assertNotSuspendingTransaction();
    // endTransaction sits in the finally block, so the insert commits only if
    // setTransactionSuccessful was reached; an exception from insert rolls it back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfTransactionSetting.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public TransactionSetting getTransactionSetting(final int outletId) {
    final String _sql = "select * from transaction_setting where outletId = ?";
    // The query object comes from Room's shared pool, sized for one argument, and must be returned
    // with release, which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, outletId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each index is looked up by name once, so a missing column throws here rather than reading
      // the wrong data.
      final int _cursorIndexOfOutletId = CursorUtil.getColumnIndexOrThrow(_cursor, "outletId");
      final int _cursorIndexOfDelivery = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery");
      final int _cursorIndexOfPickup = CursorUtil.getColumnIndexOrThrow(_cursor, "pickup");
      final TransactionSetting _result;
      // Only the first row is read and any further matches are ignored; with no match the result
      // is null.
      if (_cursor.moveToFirst()) {
        final int _tmpOutletId;
        _tmpOutletId = _cursor.getInt(_cursorIndexOfOutletId);
        final OrderType _tmpOrderType;
        // The order type is null only when both columns are NULL. If just one is NULL, an
        // OrderType is still built with that field null: delivery "x" and pickup NULL give
        // OrderType("x", null).
        if (_cursor.isNull(_cursorIndexOfDelivery) && _cursor.isNull(_cursorIndexOfPickup)) {
          _tmpOrderType = null;
        } else {
          final String _tmpDelivery;
          if (_cursor.isNull(_cursorIndexOfDelivery)) {
            _tmpDelivery = null;
          } else {
            _tmpDelivery = _cursor.getString(_cursorIndexOfDelivery);
          }
          final String _tmpPickup;
          if (_cursor.isNull(_cursorIndexOfPickup)) {
            _tmpPickup = null;
          } else {
            _tmpPickup = _cursor.getString(_cursorIndexOfPickup);
          }
          _tmpOrderType = new OrderType(_tmpDelivery,_tmpPickup);
        }
        _result = new TransactionSetting(_tmpOutletId,_tmpOrderType);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The cursor is closed before the pooled query is released, and both happen even when
      // mapping throws.
      _statement.release();
    }
  }

  @Override
  public Maybe<TransactionSetting> getTransactionSettingObs(final int outletId) {
    // The query is acquired and bound when the method is called, but it runs only when the Maybe
    // is subscribed.
    final String _sql = "select * from transaction_setting where outletId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, outletId);
    // The Callable runs again on each subscription, on whatever scheduler the subscriber uses. A
    // null result makes the Maybe complete empty instead of emitting a value.
    return Maybe.fromCallable(new Callable<TransactionSetting>() {
      @Override
      @Nullable
      public TransactionSetting call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfOutletId = CursorUtil.getColumnIndexOrThrow(_cursor, "outletId");
          final int _cursorIndexOfDelivery = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery");
          final int _cursorIndexOfPickup = CursorUtil.getColumnIndexOrThrow(_cursor, "pickup");
          final TransactionSetting _result;
          if (_cursor.moveToFirst()) {
            final int _tmpOutletId;
            _tmpOutletId = _cursor.getInt(_cursorIndexOfOutletId);
            final OrderType _tmpOrderType;
            if (_cursor.isNull(_cursorIndexOfDelivery) && _cursor.isNull(_cursorIndexOfPickup)) {
              _tmpOrderType = null;
            } else {
              final String _tmpDelivery;
              if (_cursor.isNull(_cursorIndexOfDelivery)) {
                _tmpDelivery = null;
              } else {
                _tmpDelivery = _cursor.getString(_cursorIndexOfDelivery);
              }
              final String _tmpPickup;
              if (_cursor.isNull(_cursorIndexOfPickup)) {
                _tmpPickup = null;
              } else {
                _tmpPickup = _cursor.getString(_cursorIndexOfPickup);
              }
              _tmpOrderType = new OrderType(_tmpDelivery,_tmpPickup);
            }
            _result = new TransactionSetting(_tmpOutletId,_tmpOrderType);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed here. The statement stays held, so later subscriptions can
          // run it again.
          _cursor.close();
        }
      }

      // Because the Callable may run many times, the pooled statement is returned only when the
      // garbage collector finalizes the Callable.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * No type converters are listed, because every column maps directly to an int or a String.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
