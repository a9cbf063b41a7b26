/*
 * Saves, clears and observes Banner rows: addBanner upserts a list in one transaction,
 * removeAllBanner deletes every row, and getBanner returns a LiveData that re-runs its SELECT when
 * those writes change the banners table. The insertion adapter and the shared DELETE are built
 * once in the constructor and reused by every call. Each write first guards against running inside
 * a suspending transaction and then opens its own transaction.
 */
package com.sylarel.uniqmembership.packmarket.data.local.dao;

import android.database.Cursor;
import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.sylarel.uniqmembership.packmarket.data.model.Banner;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO for the `banners` table, written in the shape of Room 2.4's generated code
 * (room-compiler is not run). getBanner is a LiveData that the invalidation tracker refreshes
 * whenever the table changes.
 */
public final class AppDao_Impl implements AppDao {
  private final RoomDatabase __db;

  /**
   * Binds each Banner to the eight placeholders in column order; every addBanner call reuses it.
   */
  private final EntityInsertionAdapter<Banner> __insertionAdapterOfBanner;

  /**
   * Holds one compiled DELETE, which is acquired and released around each removeAllBanner call.
   */
  private final SharedSQLiteStatement __preparedStmtOfRemoveAllBanner;

  public AppDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBanner = new EntityInsertionAdapter<Banner>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a banner that conflicts with an existing row on a unique key replaces
        // that row, so saving the same banners twice does not fail.
        return "INSERT OR REPLACE INTO `banners` (`crmBannerId`,`action_detail`,`adminFkid`,`dataCreated`,`dataModified`,`dataStatus`,`photo`,`status`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Banner value) {
        // Indexes are 1-based and follow the column list above. Only action_detail may be NULL;
        // dataStatus and photo go through bindString with no null check, so they must be non-null.
        stmt.bindLong(1, value.getCrmBannerId());
        if (value.getAction_detail() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAction_detail());
        }
        stmt.bindLong(3, value.getAdminFkid());
        stmt.bindLong(4, value.getDataCreated());
        stmt.bindLong(5, value.getDataModified());
        stmt.bindString(6, value.getDataStatus());
        stmt.bindString(7, value.getPhoto());
        stmt.bindLong(8, value.getStatus());
      }
    };
    this.__preparedStmtOfRemoveAllBanner = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM banners";
        return _query;
      }
    };
  }

  @Override
  public void addBanner(final List<Banner> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    // All items are bound and executed in one transaction. If any insert throws,
    // setTransactionSuccessful is skipped and endTransaction rolls every row back. An empty list
    // commits nothing.
    try {
      __insertionAdapterOfBanner.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void removeAllBanner() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally after
    // endTransaction, so it goes back for reuse even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveAllBanner.acquire();
    __db.beginTransaction();
    try {
      // The count of deleted rows is discarded. Committing the delete invalidates banners, so an
      // active getBanner LiveData re-queries and emits an empty list.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRemoveAllBanner.release(_stmt);
    }
  }

  @Override
  public LiveData<List<Banner>> getBanner() {
    final String _sql = "SELECT * FROM banners";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Passing false runs the callable outside a transaction. The LiveData runs it while it is
    // observed and again after each change to banners, reusing the one query object each time.
    return __db.getInvalidationTracker().createLiveData(new String[]{"banners"}, false, new Callable<List<Banner>>() {
      @Override
      public List<Banner> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name once per run, so the order of SELECT * does not matter;
          // a missing column throws before any row is read.
          final int _cursorIndexOfCrmBannerId = CursorUtil.getColumnIndexOrThrow(_cursor, "crmBannerId");
          final int _cursorIndexOfAction_detail = CursorUtil.getColumnIndexOrThrow(_cursor, "action_detail");
          final int _cursorIndexOfAdminFkid = CursorUtil.getColumnIndexOrThrow(_cursor, "adminFkid");
          final int _cursorIndexOfDataCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "dataCreated");
          final int _cursorIndexOfDataModified = CursorUtil.getColumnIndexOrThrow(_cursor, "dataModified");
          final int _cursorIndexOfDataStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "dataStatus");
          final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final List<Banner> _result = new ArrayList<Banner>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Banner _item;
            final int _tmpCrmBannerId;
            _tmpCrmBannerId = _cursor.getInt(_cursorIndexOfCrmBannerId);
            final String _tmpAction_detail;
            if (_cursor.isNull(_cursorIndexOfAction_detail)) {
              _tmpAction_detail = null;
            } else {
              _tmpAction_detail = _cursor.getString(_cursorIndexOfAction_detail);
            }
            final int _tmpAdminFkid;
            _tmpAdminFkid = _cursor.getInt(_cursorIndexOfAdminFkid);
            final long _tmpDataCreated;
            _tmpDataCreated = _cursor.getLong(_cursorIndexOfDataCreated);
            final long _tmpDataModified;
            _tmpDataModified = _cursor.getLong(_cursorIndexOfDataModified);
            final String _tmpDataStatus;
            _tmpDataStatus = _cursor.getString(_cursorIndexOfDataStatus);
            final String _tmpPhoto;
            _tmpPhoto = _cursor.getString(_cursorIndexOfPhoto);
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            _item = new Banner(_tmpCrmBannerId,_tmpAction_detail,_tmpAdminFkid,_tmpDataCreated,_tmpDataModified,_tmpDataStatus,_tmpPhoto,_tmpStatus);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query is released only when the callable is garbage-collected, since the LiveData may
      // re-run it any number of times.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
