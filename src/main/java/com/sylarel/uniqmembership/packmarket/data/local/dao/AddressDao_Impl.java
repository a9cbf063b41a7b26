/*
 * Reads and writes saved addresses in the local address table through Room. The insert and update
 * adapters bind an Address's ten fields to statement parameters in column order, and the read path
 * maps cursor columns back into the Address constructor. Each write runs in its own transaction on
 * the shared RoomDatabase. getAddress is deferred into an RxJava Single, while getTotalAddress and
 * the write methods run immediately on the calling thread.
 */
package com.sylarel.uniqmembership.packmarket.data.local.dao;

import android.database.Cursor;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.sylarel.uniqmembership.packmarket.data.model.Address;
import io.reactivex.Single;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO for the `address` table, written in the shape of Room 2.4's generated code
 * (room-compiler is not run). Rows are keyed by addressId.
 */
public final class AddressDao_Impl implements AddressDao {
  /**
   * Supplies the connection, transactions and statement pool that every method here uses.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Address> __insertionAdapterOfAddress;

  private final EntityDeletionOrUpdateAdapter<Address> __updateAdapterOfAddress;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllAddress;

  public AddressDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE means an address whose addressId is already stored overwrites that row
    // instead of failing. For example, inserting id 5 twice leaves one row holding the second set
    // of values.
    this.__insertionAdapterOfAddress = new EntityInsertionAdapter<Address>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `address` (`addressId`,`address`,`city`,`label`,`member_fkid`,`phone`,`province`,`district`,`postalCode`,`isDefault`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Address value) {
        // addressId is a non-null Int, so it is bound directly. Each nullable field below binds
        // NULL when absent, so the column holds SQL NULL rather than an empty value.
        stmt.bindLong(1, value.getAddressId());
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
        if (value.getLabel() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLabel());
        }
        if (value.getMember_fkid() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getMember_fkid());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPhone());
        }
        if (value.getProvince() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getProvince());
        }
        if (value.getDistrict() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDistrict());
        }
        if (value.getPostalCode() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPostalCode());
        }
        // SQLite has no boolean type, so isDefault is stored as 1 for true and 0 for false.
        final int _tmp;
        _tmp = value.isDefault() ? 1 : 0;
        stmt.bindLong(10, _tmp);
      }
    };
    // Updates match on addressId (parameter 11) and rewrite every column, including the key with
    // its own value. UPDATE OR ABORT cancels the statement on a constraint error. An Address whose
    // id is not stored changes nothing and is not inserted.
    this.__updateAdapterOfAddress = new EntityDeletionOrUpdateAdapter<Address>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `address` SET `addressId` = ?,`address` = ?,`city` = ?,`label` = ?,`member_fkid` = ?,`phone` = ?,`province` = ?,`district` = ?,`postalCode` = ?,`isDefault` = ? WHERE `addressId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Address value) {
        stmt.bindLong(1, value.getAddressId());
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
        if (value.getLabel() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLabel());
        }
        if (value.getMember_fkid() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getMember_fkid());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPhone());
        }
        if (value.getProvince() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getProvince());
        }
        if (value.getDistrict() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDistrict());
        }
        if (value.getPostalCode() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPostalCode());
        }
        final int _tmp;
        _tmp = value.isDefault() ? 1 : 0;
        stmt.bindLong(10, _tmp);
        stmt.bindLong(11, value.getAddressId());
      }
    };
    // Compiled once and reused across calls; acquire and release hand out the single statement and
    // take it back.
    this.__preparedStmtOfDeleteAllAddress = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM address";
        return _query;
      }
    };
  }

  @Override
  public void addAddress(final List<Address> address) {
    // Room throws here if this is called from within a suspending transaction's context.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes in within one transaction, so if any row fails, none are kept. An
      // empty list commits nothing.
      __insertionAdapterOfAddress.insert(address);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAddress(final Address address) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfAddress.handle(address);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllAddress() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally after it ends, so
    // it returns to the pool even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllAddress.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllAddress.release(_stmt);
    }
  }

  @Override
  public Single<List<Address>> getAddress() {
    // The query is prepared when getAddress is called, but the SELECT runs each time the Single is
    // subscribed, on the subscriber's thread or scheduler.
    final String _sql = "SELECT * FROM address";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // RxRoom.createSingle emits the returned list, so an empty table yields an empty list rather
    // than an error.
    return RxRoom.createSingle(new Callable<List<Address>>() {
      @Override
      public List<Address> call() throws Exception {
        // Passing false uses the live cursor directly instead of a copied one.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up once by name, so the loop does not depend on the column
          // order of SELECT *.
          final int _cursorIndexOfAddressId = CursorUtil.getColumnIndexOrThrow(_cursor, "addressId");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
          final int _cursorIndexOfMember_fkid = CursorUtil.getColumnIndexOrThrow(_cursor, "member_fkid");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfProvince = CursorUtil.getColumnIndexOrThrow(_cursor, "province");
          final int _cursorIndexOfDistrict = CursorUtil.getColumnIndexOrThrow(_cursor, "district");
          final int _cursorIndexOfPostalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "postalCode");
          final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefault");
          // Sized to the row count so the list does not grow while it fills.
          final List<Address> _result = new ArrayList<Address>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Address _item;
            final int _tmpAddressId;
            // addressId is NOT NULL, so it is read without a null check.
            _tmpAddressId = _cursor.getInt(_cursorIndexOfAddressId);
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
            final String _tmpLabel;
            if (_cursor.isNull(_cursorIndexOfLabel)) {
              _tmpLabel = null;
            } else {
              _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
            }
            // Cursor.getInt returns 0 for NULL, so this isNull check is what keeps a missing
            // member id as null instead of 0.
            final Integer _tmpMember_fkid;
            if (_cursor.isNull(_cursorIndexOfMember_fkid)) {
              _tmpMember_fkid = null;
            } else {
              _tmpMember_fkid = _cursor.getInt(_cursorIndexOfMember_fkid);
            }
            final String _tmpPhone;
            if (_cursor.isNull(_cursorIndexOfPhone)) {
              _tmpPhone = null;
            } else {
              _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            }
            final String _tmpProvince;
            if (_cursor.isNull(_cursorIndexOfProvince)) {
              _tmpProvince = null;
            } else {
              _tmpProvince = _cursor.getString(_cursorIndexOfProvince);
            }
            final String _tmpDistrict;
            if (_cursor.isNull(_cursorIndexOfDistrict)) {
              _tmpDistrict = null;
            } else {
              _tmpDistrict = _cursor.getString(_cursorIndexOfDistrict);
            }
            final String _tmpPostalCode;
            if (_cursor.isNull(_cursorIndexOfPostalCode)) {
              _tmpPostalCode = null;
            } else {
              _tmpPostalCode = _cursor.getString(_cursorIndexOfPostalCode);
            }
            final boolean _tmpIsDefault;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsDefault);
            // Any nonzero value reads as true, so a stored 2 would still mean default.
            _tmpIsDefault = _tmp != 0;
            // The arguments follow the Address constructor's parameter order, which must stay
            // matched if its fields are reordered.
            _item = new Address(_tmpAddressId,_tmpAddress,_tmpCity,_tmpLabel,_tmpMember_fkid,_tmpPhone,_tmpProvince,_tmpDistrict,_tmpPostalCode,_tmpIsDefault);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled statement is kept while the Callable lives, so a Single that is subscribed
      // again can rerun it. It goes back to the pool only when the Callable is garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Runs immediately on the calling thread. Room's query path rejects the main thread unless
   * main-thread queries are allowed.
   */
  @Override
  public int getTotalAddress() {
    final String _sql = "SELECT count(*) FROM address";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // count(*) returns one row even for an empty table, giving 0 there. The else branch covers a
      // cursor that has no row at all.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      // Unlike in getAddress, the statement goes back to the pool as soon as the count is read.
      _statement.release();
    }
  }

  /**
   * Address needs no type converters, since every column maps to a string, number or boolean
   * handled above.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
