/*
 * Stores and reads Outlet rows. The two addOutlet overloads upsert one outlet or a list inside a
 * transaction, and three reads return either every outlet or the one whose id matches.
 * getOutletById runs on the calling thread and returns null when no row matches. getOutlets and
 * getOutletByIdRx return Singles that run their query when subscribed, and getOutletByIdRx fails
 * rather than emitting null. Writes turn enableOrder and workingHour into text through the two
 * converter fields, and every read decodes that text through the same instances, so both
 * directions must agree on the text format.
 */
package com.sylarel.uniqmembership.packmarket.data.local.dao;

import android.database.Cursor;
import androidx.room.EmptyResultSetException;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.sylarel.uniqmembership.packmarket.data.local.converter.ProductEnableOrderConverter;
import com.sylarel.uniqmembership.packmarket.data.local.converter.WorkHourConverter;
import com.sylarel.uniqmembership.packmarket.data.model.EnableOrder;
import com.sylarel.uniqmembership.packmarket.data.model.Outlet;
import com.sylarel.uniqmembership.packmarket.data.model.WorkHour;
import io.reactivex.Single;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO for the `outlets` table, written in the shape of Room 2.4's generated code
 * (room-compiler is not run). The outlet id is the `id` column; enableOrder and workingHour are
 * stored as JSON text through their converters.
 */
public final class OutletDao_Impl implements OutletDao {
  private final RoomDatabase __db;

  /**
   * Binds an Outlet to the sixteen placeholders of the upsert in column order; both addOutlet
   * overloads share it.
   */
  private final EntityInsertionAdapter<Outlet> __insertionAdapterOfOutlet;

  /**
   * One instance per DAO, used to write enableOrder as text and to read it back in all three
   * queries.
   */
  private final ProductEnableOrderConverter __productEnableOrderConverter = new ProductEnableOrderConverter();

  /**
   * One instance per DAO, used to write workingHour as text and to decode it again on every read.
   */
  private final WorkHourConverter __workHourConverter = new WorkHourConverter();

  public OutletDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOutlet = new EntityInsertionAdapter<Outlet>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means an outlet that conflicts with a stored row on a unique key replaces
        // that row, so re-saving a fetched outlet overwrites the stored copy instead of failing.
        return "INSERT OR REPLACE INTO `outlets` (`id`,`address`,`city`,`name`,`phone`,`postalCode`,`province`,`priceSell`,`receiptLogo`,`distance`,`latitude`,`longitude`,`stockStatus`,`enableOrder`,`workingHour`,`productDetailId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Outlet value) {
        // The id goes through bindString with no null check, so every outlet passed in must have a
        // non-null id. The nullable text fields below each bind SQL NULL when absent instead.
        stmt.bindString(1, value.getOutletId());
        if (value.getAddress() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAddress());
        }
        if (value.getCity() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCity());
        }
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPhone());
        }
        if (value.getPostalCode() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPostalCode());
        }
        if (value.getProvince() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getProvince());
        }
        // priceSell is an Integer widened to a long for bindLong. A null box becomes SQL NULL, not
        // a number.
        if (value.getPriceSell() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getPriceSell());
        }
        if (value.getReceiptLogo() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getReceiptLogo());
        }
        if (value.getDistance() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDistance());
        }
        // Latitude and longitude are Doubles bound as REAL values; a missing coordinate is stored
        // as NULL.
        if (value.getLatitude() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindDouble(11, value.getLatitude());
        }
        if (value.getLongitude() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindDouble(12, value.getLongitude());
        }
        if (value.getStockStatus() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getStockStatus());
        }
        // enableOrder is stored as the string the converter returns. If the converter returns
        // null, the column holds NULL.
        final String _tmp;
        _tmp = __productEnableOrderConverter.fromObjectToString(value.getEnableOrder());
        if (_tmp == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp);
        }
        final String _tmp_1;
        // workingHour goes through fromObjectToArray, which also yields a string for the column,
        // and follows the same null rule.
        _tmp_1 = __workHourConverter.fromObjectToArray(value.getWorkingHour());
        if (_tmp_1 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_1);
        }
        // productDetailId is a primitive int, so it is always bound as a number.
        stmt.bindLong(16, value.getProductDetailId());
      }
    };
  }

  @Override
  public void addOutlet(final List<Outlet> outlets) {
    // The whole list is written in one transaction. A failure on any outlet skips
    // setTransactionSuccessful, so endTransaction rolls back every outlet in the call; an empty
    // list commits nothing.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfOutlet.insert(outlets);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void addOutlet(final Outlet outlet) {
    // Uses the same transaction pattern for one outlet, so its row is committed only if the insert
    // succeeds.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfOutlet.insert(outlet);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<List<Outlet>> getOutlets() {
    final String _sql = "SELECT * FROM outlets";
    // The query has no placeholders, so it takes zero arguments; the same object serves every
    // subscription.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The Single runs the callable when subscribed and emits the full list. When the table has no
    // rows it emits an empty list, not an error.
    return RxRoom.createSingle(new Callable<List<Outlet>>() {
      @Override
      public List<Outlet> call() throws Exception {
        // Each run opens a fresh cursor, closed in finally, so an exception while mapping rows
        // does not leave it open.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name before the loop, so the order of SELECT * does not
          // matter; if a column is missing, the lookup throws and the Single fails.
          final int _cursorIndexOfOutletId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfPostalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "postalCode");
          final int _cursorIndexOfProvince = CursorUtil.getColumnIndexOrThrow(_cursor, "province");
          final int _cursorIndexOfPriceSell = CursorUtil.getColumnIndexOrThrow(_cursor, "priceSell");
          final int _cursorIndexOfReceiptLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "receiptLogo");
          final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfStockStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "stockStatus");
          final int _cursorIndexOfEnableOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "enableOrder");
          final int _cursorIndexOfWorkingHour = CursorUtil.getColumnIndexOrThrow(_cursor, "workingHour");
          final int _cursorIndexOfProductDetailId = CursorUtil.getColumnIndexOrThrow(_cursor, "productDetailId");
          // getCount sizes the list to the number of rows in the result.
          final List<Outlet> _result = new ArrayList<Outlet>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Outlet _item;
            final String _tmpOutletId;
            // id is read with no isNull check, matching the writer, which never binds NULL for it.
            _tmpOutletId = _cursor.getString(_cursorIndexOfOutletId);
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final String _tmpCity;
            if (_cursor.isNull(_cursorIndexOfCity)) {
              _tmpCity = null;
            } else {
              _tmpCity = _cursor.getString(_cursorIndexOfCity);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpPhone;
            if (_cursor.isNull(_cursorIndexOfPhone)) {
              _tmpPhone = null;
            } else {
              _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            }
            final String _tmpPostalCode;
            if (_cursor.isNull(_cursorIndexOfPostalCode)) {
              _tmpPostalCode = null;
            } else {
              _tmpPostalCode = _cursor.getString(_cursorIndexOfPostalCode);
            }
            final String _tmpProvince;
            if (_cursor.isNull(_cursorIndexOfProvince)) {
              _tmpProvince = null;
            } else {
              _tmpProvince = _cursor.getString(_cursorIndexOfProvince);
            }
            // Checking isNull first keeps a stored NULL as a null Integer instead of reading it as
            // a number.
            final Integer _tmpPriceSell;
            if (_cursor.isNull(_cursorIndexOfPriceSell)) {
              _tmpPriceSell = null;
            } else {
              _tmpPriceSell = _cursor.getInt(_cursorIndexOfPriceSell);
            }
            final String _tmpReceiptLogo;
            if (_cursor.isNull(_cursorIndexOfReceiptLogo)) {
              _tmpReceiptLogo = null;
            } else {
              _tmpReceiptLogo = _cursor.getString(_cursorIndexOfReceiptLogo);
            }
            final String _tmpDistance;
            if (_cursor.isNull(_cursorIndexOfDistance)) {
              _tmpDistance = null;
            } else {
              _tmpDistance = _cursor.getString(_cursorIndexOfDistance);
            }
            // Coordinates come back as boxed Doubles, so a stored NULL stays null rather than
            // becoming a value.
            final Double _tmpLatitude;
            if (_cursor.isNull(_cursorIndexOfLatitude)) {
              _tmpLatitude = null;
            } else {
              _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            }
            final Double _tmpLongitude;
            if (_cursor.isNull(_cursorIndexOfLongitude)) {
              _tmpLongitude = null;
            } else {
              _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            }
            final String _tmpStockStatus;
            if (_cursor.isNull(_cursorIndexOfStockStatus)) {
              _tmpStockStatus = null;
            } else {
              _tmpStockStatus = _cursor.getString(_cursorIndexOfStockStatus);
            }
            // A NULL column passes null to fromStringToObject; what comes back for null depends on
            // the converter.
            final EnableOrder _tmpEnableOrder;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfEnableOrder)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfEnableOrder);
            }
            _tmpEnableOrder = __productEnableOrderConverter.fromStringToObject(_tmp);
            final ArrayList<WorkHour> _tmpWorkingHour;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfWorkingHour)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfWorkingHour);
            }
            // The workingHour text is decoded the same way into an ArrayList of WorkHour.
            _tmpWorkingHour = __workHourConverter.fromStringToObject(_tmp_1);
            final int _tmpProductDetailId;
            _tmpProductDetailId = _cursor.getInt(_cursorIndexOfProductDetailId);
            // The sixteen values are passed in the order of the Outlet constructor's parameters,
            // which must match the order of the temporaries above.
            _item = new Outlet(_tmpOutletId,_tmpAddress,_tmpCity,_tmpName,_tmpPhone,_tmpPostalCode,_tmpProvince,_tmpPriceSell,_tmpReceiptLogo,_tmpDistance,_tmpLatitude,_tmpLongitude,_tmpStockStatus,_tmpEnableOrder,_tmpWorkingHour,_tmpProductDetailId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query is released only when the callable is garbage-collected, because each
      // subscription re-runs the same query.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Outlet getOutletById(final String id) {
    // LIMIT 1 keeps at most one row, even if several rows share the id.
    final String _sql = "SELECT * FROM outlets WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds SQL NULL, and `id = NULL` is never true in SQL, so the lookup finds no row
    // and the method returns null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // The query runs synchronously on the calling thread, after checking that the caller is not
    // inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Uses the same name-based column lookups as getOutlets, done once for the single row this
      // query can return.
      final int _cursorIndexOfOutletId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfPostalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "postalCode");
      final int _cursorIndexOfProvince = CursorUtil.getColumnIndexOrThrow(_cursor, "province");
      final int _cursorIndexOfPriceSell = CursorUtil.getColumnIndexOrThrow(_cursor, "priceSell");
      final int _cursorIndexOfReceiptLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "receiptLogo");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfStockStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "stockStatus");
      final int _cursorIndexOfEnableOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "enableOrder");
      final int _cursorIndexOfWorkingHour = CursorUtil.getColumnIndexOrThrow(_cursor, "workingHour");
      final int _cursorIndexOfProductDetailId = CursorUtil.getColumnIndexOrThrow(_cursor, "productDetailId");
      final Outlet _result;
      // moveToFirst is false on an empty cursor, which leads to the null result below.
      if(_cursor.moveToFirst()) {
        final String _tmpOutletId;
        _tmpOutletId = _cursor.getString(_cursorIndexOfOutletId);
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        final String _tmpCity;
        if (_cursor.isNull(_cursorIndexOfCity)) {
          _tmpCity = null;
        } else {
          _tmpCity = _cursor.getString(_cursorIndexOfCity);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpPhone;
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _tmpPhone = null;
        } else {
          _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        }
        final String _tmpPostalCode;
        if (_cursor.isNull(_cursorIndexOfPostalCode)) {
          _tmpPostalCode = null;
        } else {
          _tmpPostalCode = _cursor.getString(_cursorIndexOfPostalCode);
        }
        final String _tmpProvince;
        if (_cursor.isNull(_cursorIndexOfProvince)) {
          _tmpProvince = null;
        } else {
          _tmpProvince = _cursor.getString(_cursorIndexOfProvince);
        }
        final Integer _tmpPriceSell;
        if (_cursor.isNull(_cursorIndexOfPriceSell)) {
          _tmpPriceSell = null;
        } else {
          _tmpPriceSell = _cursor.getInt(_cursorIndexOfPriceSell);
        }
        final String _tmpReceiptLogo;
        if (_cursor.isNull(_cursorIndexOfReceiptLogo)) {
          _tmpReceiptLogo = null;
        } else {
          _tmpReceiptLogo = _cursor.getString(_cursorIndexOfReceiptLogo);
        }
        final String _tmpDistance;
        if (_cursor.isNull(_cursorIndexOfDistance)) {
          _tmpDistance = null;
        } else {
          _tmpDistance = _cursor.getString(_cursorIndexOfDistance);
        }
        final Double _tmpLatitude;
        if (_cursor.isNull(_cursorIndexOfLatitude)) {
          _tmpLatitude = null;
        } else {
          _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        }
        final Double _tmpLongitude;
        if (_cursor.isNull(_cursorIndexOfLongitude)) {
          _tmpLongitude = null;
        } else {
          _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        }
        final String _tmpStockStatus;
        if (_cursor.isNull(_cursorIndexOfStockStatus)) {
          _tmpStockStatus = null;
        } else {
          _tmpStockStatus = _cursor.getString(_cursorIndexOfStockStatus);
        }
        final EnableOrder _tmpEnableOrder;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfEnableOrder)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfEnableOrder);
        }
        _tmpEnableOrder = __productEnableOrderConverter.fromStringToObject(_tmp);
        final ArrayList<WorkHour> _tmpWorkingHour;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfWorkingHour)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfWorkingHour);
        }
        _tmpWorkingHour = __workHourConverter.fromStringToObject(_tmp_1);
        final int _tmpProductDetailId;
        _tmpProductDetailId = _cursor.getInt(_cursorIndexOfProductDetailId);
        // When a row exists, it becomes one Outlet, with both text columns decoded by the shared
        // converter instances.
        _result = new Outlet(_tmpOutletId,_tmpAddress,_tmpCity,_tmpName,_tmpPhone,_tmpPostalCode,_tmpProvince,_tmpPriceSell,_tmpReceiptLogo,_tmpDistance,_tmpLatitude,_tmpLongitude,_tmpStockStatus,_tmpEnableOrder,_tmpWorkingHour,_tmpProductDetailId);
      } else {
        // No match yields null rather than an exception, so callers must check the result.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor and the query are both released here because this query runs only once, unlike
      // the Single-based reads, which keep their query for later runs.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Single<Outlet> getOutletByIdRx(final String id) {
    final String _sql = "SELECT * FROM outlets WHERE id = ? LIMIT 1";
    // The id is bound once, when the Single is built; every subscription re-runs the query with
    // that same id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    return RxRoom.createSingle(new Callable<Outlet>() {
      @Override
      public Outlet call() throws Exception {
        // The cursor is closed in finally even when the empty-result exception below is thrown.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfOutletId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfPostalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "postalCode");
          final int _cursorIndexOfProvince = CursorUtil.getColumnIndexOrThrow(_cursor, "province");
          final int _cursorIndexOfPriceSell = CursorUtil.getColumnIndexOrThrow(_cursor, "priceSell");
          final int _cursorIndexOfReceiptLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "receiptLogo");
          final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfStockStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "stockStatus");
          final int _cursorIndexOfEnableOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "enableOrder");
          final int _cursorIndexOfWorkingHour = CursorUtil.getColumnIndexOrThrow(_cursor, "workingHour");
          final int _cursorIndexOfProductDetailId = CursorUtil.getColumnIndexOrThrow(_cursor, "productDetailId");
          final Outlet _result;
          // Only the first row is read; LIMIT 1 makes it the only one.
          if(_cursor.moveToFirst()) {
            final String _tmpOutletId;
            _tmpOutletId = _cursor.getString(_cursorIndexOfOutletId);
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final String _tmpCity;
            if (_cursor.isNull(_cursorIndexOfCity)) {
              _tmpCity = null;
            } else {
              _tmpCity = _cursor.getString(_cursorIndexOfCity);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpPhone;
            if (_cursor.isNull(_cursorIndexOfPhone)) {
              _tmpPhone = null;
            } else {
              _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            }
            final String _tmpPostalCode;
            if (_cursor.isNull(_cursorIndexOfPostalCode)) {
              _tmpPostalCode = null;
            } else {
              _tmpPostalCode = _cursor.getString(_cursorIndexOfPostalCode);
            }
            final String _tmpProvince;
            if (_cursor.isNull(_cursorIndexOfProvince)) {
              _tmpProvince = null;
            } else {
              _tmpProvince = _cursor.getString(_cursorIndexOfProvince);
            }
            final Integer _tmpPriceSell;
            if (_cursor.isNull(_cursorIndexOfPriceSell)) {
              _tmpPriceSell = null;
            } else {
              _tmpPriceSell = _cursor.getInt(_cursorIndexOfPriceSell);
            }
            final String _tmpReceiptLogo;
            if (_cursor.isNull(_cursorIndexOfReceiptLogo)) {
              _tmpReceiptLogo = null;
            } else {
              _tmpReceiptLogo = _cursor.getString(_cursorIndexOfReceiptLogo);
            }
            final String _tmpDistance;
            if (_cursor.isNull(_cursorIndexOfDistance)) {
              _tmpDistance = null;
            } else {
              _tmpDistance = _cursor.getString(_cursorIndexOfDistance);
            }
            final Double _tmpLatitude;
            if (_cursor.isNull(_cursorIndexOfLatitude)) {
              _tmpLatitude = null;
            } else {
              _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            }
            final Double _tmpLongitude;
            if (_cursor.isNull(_cursorIndexOfLongitude)) {
              _tmpLongitude = null;
            } else {
              _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            }
            final String _tmpStockStatus;
            if (_cursor.isNull(_cursorIndexOfStockStatus)) {
              _tmpStockStatus = null;
            } else {
              _tmpStockStatus = _cursor.getString(_cursorIndexOfStockStatus);
            }
            final EnableOrder _tmpEnableOrder;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfEnableOrder)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfEnableOrder);
            }
            _tmpEnableOrder = __productEnableOrderConverter.fromStringToObject(_tmp);
            final ArrayList<WorkHour> _tmpWorkingHour;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfWorkingHour)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfWorkingHour);
            }
            _tmpWorkingHour = __workHourConverter.fromStringToObject(_tmp_1);
            final int _tmpProductDetailId;
            _tmpProductDetailId = _cursor.getInt(_cursorIndexOfProductDetailId);
            _result = new Outlet(_tmpOutletId,_tmpAddress,_tmpCity,_tmpName,_tmpPhone,_tmpPostalCode,_tmpProvince,_tmpPriceSell,_tmpReceiptLogo,_tmpDistance,_tmpLatitude,_tmpLongitude,_tmpStockStatus,_tmpEnableOrder,_tmpWorkingHour,_tmpProductDetailId);
          } else {
            _result = null;
          }
          // Unlike getOutletById, a missing row raises an EmptyResultSetException that carries the
          // SQL text, so the Single ends in an error instead of emitting null.
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // As in getOutlets, the bound query lives until the callable is collected, so repeated
      // subscriptions can reuse it.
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
