/*
 * Saves, deletes, lists and counts Cart rows in a Room database on behalf of the CartDao
 * interface. Writes go through an insertion adapter that binds seventeen columns, turning variant,
 * product and outlet objects into text with three converter instances. Reads build a Cart per row
 * and pass those text columns back through the same converters' fromStringToObject methods. Insert
 * and delete each run in their own transaction on the shared RoomDatabase. getCarts defers its
 * query to an RxJava Single, while getTotalCart runs the query at once on the calling thread.
 */
package com.sylarel.uniqmembership.packmarket.data.local.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.sylarel.uniqmembership.packmarket.data.local.converter.OutletDetailConverter;
import com.sylarel.uniqmembership.packmarket.data.local.converter.ProductConverter;
import com.sylarel.uniqmembership.packmarket.data.local.converter.VariantConverter;
import com.sylarel.uniqmembership.packmarket.data.model.Cart;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class CartDao_Impl implements CartDao {
  private final RoomDatabase __db;

  /**
   * Used only by addCarts. Its statement is INSERT OR REPLACE, so a row that clashes with an
   * existing one on a key or unique constraint replaces that row instead of failing the insert.
   */
  private final EntityInsertionAdapter<Cart> __insertionAdapterOfCart;

  /**
   * Pooled DELETE statement; every acquire must be paired with a release so the pooled statement
   * can be handed out again.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllCart;

  /**
   * The converters are held as fields so bind and the read callable use the same instances;
   * __productConverter serves both the cartProduct and productDetail columns.
   */
  private final VariantConverter __variantConverter = new VariantConverter();

  private final ProductConverter __productConverter = new ProductConverter();

  private final OutletDetailConverter __outletDetailConverter = new OutletDetailConverter();

  public CartDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCart = new EntityInsertionAdapter<Cart>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the 1-based indexes used in bind below, so adding or moving
        // a column means shifting every index that follows it.
        return "INSERT OR REPLACE INTO `Cart` (`crmFKId`,`adminFKId`,`memberFKId`,`outletFKId`,`productFKId`,`listVariant`,`cartProduct`,`productDetailFKID`,`productDetail`,`totalQty`,`totalPriceSell`,`visible`,`outletDetail`,`dataType`,`qty`,`dataCreated`,`count`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Cart value) {
        // bindString and bindLong take non-null values, so each nullable field is checked and sent
        // through bindNull when absent.
        if (value.getCrmFKId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCrmFKId());
        }
        if (value.getAdminFKId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAdminFKId());
        }
        if (value.getMemberFKId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMemberFKId());
        }
        if (value.getOutletFKId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getOutletFKId());
        }
        if (value.getProductFKId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getProductFKId());
        }
        final String _tmp;
        // The variant list is stored as text; if the converter returns null, the column is written
        // as SQL NULL rather than as a string.
        _tmp = __variantConverter.fromObjectToArray(value.getListVariant());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = __productConverter.fromObjectToArray(value.getCartProduct());
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_1);
        }
        if (value.getProductDetailFKID() == null) {
          stmt.bindNull(8);
        } else {
          // The Integer is unboxed and widened to long for binding, so a productDetailFKID of 42
          // is stored as the integer 42.
          stmt.bindLong(8, value.getProductDetailFKID());
        }
        final String _tmp_2;
        _tmp_2 = __productConverter.fromObjectToArray(value.getProductDetail());
        if (_tmp_2 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_2);
        }
        if (value.getTotalQty() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getTotalQty());
        }
        if (value.getTotalPriceSell() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getTotalPriceSell());
        }
        final int _tmp_3;
        // visible is written as INTEGER 1 for true or 0 for false; the read side treats any
        // nonzero value as true.
        _tmp_3 = value.getVisible() ? 1 : 0;
        stmt.bindLong(12, _tmp_3);
        final String _tmp_4;
        _tmp_4 = __outletDetailConverter.fromObjectToArray(value.getOutletDetail());
        if (_tmp_4 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_4);
        }
        if (value.getDataType() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getDataType());
        }
        if (value.getQty() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getQty());
        }
        if (value.getDataCreated() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getDataCreated());
        }
        // count is bound with no null check, so its getter yields a primitive int that is always
        // written as a number.
        stmt.bindLong(17, value.getCount());
      }
    };
    this.__preparedStmtOfDeleteAllCart = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM cart";
        return _query;
      }
    };
  }

  @Override
  public void addCarts(final List<Cart> products) {
    // Room's guard against running this blocking write inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // All rows in the list go in under one transaction. If any insert throws,
    // setTransactionSuccessful is skipped and endTransaction rolls back every row from this call.
    // An empty list commits nothing.
    __db.beginTransaction();
    try {
      __insertionAdapterOfCart.insert(products);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllCart() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins and released in finally after
    // endTransaction, so it returns to the pool even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllCart.acquire();
    __db.beginTransaction();
    try {
      // The number of deleted rows that executeUpdateDelete returns is discarded, so callers
      // cannot tell an empty table from a full one.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllCart.release(_stmt);
    }
  }

  @Override
  public Single<List<Cart>> getCarts() {
    final String _sql = "SELECT * FROM cart";
    // Zero is passed as the argument count because the query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The query runs each time the Single is subscribed, not when getCarts is called. An empty
    // table emits an empty list, because the callable always returns a non-null list.
    return RxRoom.createSingle(new Callable<List<Cart>>() {
      @Override
      public List<Cart> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name once, before the loop. A missing column throws
          // here before any row is read.
          final int _cursorIndexOfCrmFKId = CursorUtil.getColumnIndexOrThrow(_cursor, "crmFKId");
          final int _cursorIndexOfAdminFKId = CursorUtil.getColumnIndexOrThrow(_cursor, "adminFKId");
          final int _cursorIndexOfMemberFKId = CursorUtil.getColumnIndexOrThrow(_cursor, "memberFKId");
          final int _cursorIndexOfOutletFKId = CursorUtil.getColumnIndexOrThrow(_cursor, "outletFKId");
          final int _cursorIndexOfProductFKId = CursorUtil.getColumnIndexOrThrow(_cursor, "productFKId");
          final int _cursorIndexOfListVariant = CursorUtil.getColumnIndexOrThrow(_cursor, "listVariant");
          final int _cursorIndexOfCartProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "cartProduct");
          final int _cursorIndexOfProductDetailFKID = CursorUtil.getColumnIndexOrThrow(_cursor, "productDetailFKID");
          final int _cursorIndexOfProductDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "productDetail");
          final int _cursorIndexOfTotalQty = CursorUtil.getColumnIndexOrThrow(_cursor, "totalQty");
          final int _cursorIndexOfTotalPriceSell = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPriceSell");
          final int _cursorIndexOfVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "visible");
          final int _cursorIndexOfOutletDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "outletDetail");
          final int _cursorIndexOfDataType = CursorUtil.getColumnIndexOrThrow(_cursor, "dataType");
          final int _cursorIndexOfQty = CursorUtil.getColumnIndexOrThrow(_cursor, "qty");
          final int _cursorIndexOfDataCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "dataCreated");
          final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
          // The list is presized to the cursor's row count, so adding rows does not regrow it.
          final List<Cart> _result = new ArrayList<Cart>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Cart _item;
            _item = new Cart();
            final String _tmpCrmFKId;
            if (_cursor.isNull(_cursorIndexOfCrmFKId)) {
              _tmpCrmFKId = null;
            } else {
              _tmpCrmFKId = _cursor.getString(_cursorIndexOfCrmFKId);
            }
            _item.setCrmFKId(_tmpCrmFKId);
            final String _tmpAdminFKId;
            if (_cursor.isNull(_cursorIndexOfAdminFKId)) {
              _tmpAdminFKId = null;
            } else {
              _tmpAdminFKId = _cursor.getString(_cursorIndexOfAdminFKId);
            }
            _item.setAdminFKId(_tmpAdminFKId);
            final String _tmpMemberFKId;
            if (_cursor.isNull(_cursorIndexOfMemberFKId)) {
              _tmpMemberFKId = null;
            } else {
              _tmpMemberFKId = _cursor.getString(_cursorIndexOfMemberFKId);
            }
            _item.setMemberFKId(_tmpMemberFKId);
            final String _tmpOutletFKId;
            if (_cursor.isNull(_cursorIndexOfOutletFKId)) {
              _tmpOutletFKId = null;
            } else {
              _tmpOutletFKId = _cursor.getString(_cursorIndexOfOutletFKId);
            }
            _item.setOutletFKId(_tmpOutletFKId);
            final String _tmpProductFKId;
            if (_cursor.isNull(_cursorIndexOfProductFKId)) {
              _tmpProductFKId = null;
            } else {
              _tmpProductFKId = _cursor.getString(_cursorIndexOfProductFKId);
            }
            _item.setProductFKId(_tmpProductFKId);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfListVariant)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfListVariant);
            }
            // When the column is NULL, the converter receives null, and whatever it returns for
            // null becomes the list.
            _item.setListVariant(__variantConverter.fromStringToObject(_tmp));
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCartProduct)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfCartProduct);
            }
            _item.setCartProduct(__productConverter.fromStringToObject(_tmp_1));
            final Integer _tmpProductDetailFKID;
            if (_cursor.isNull(_cursorIndexOfProductDetailFKID)) {
              _tmpProductDetailFKID = null;
            } else {
              // The Integer fields are read with getInt, while dataCreated below uses getLong to
              // fill its Long setter.
              _tmpProductDetailFKID = _cursor.getInt(_cursorIndexOfProductDetailFKID);
            }
            _item.setProductDetailFKID(_tmpProductDetailFKID);
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfProductDetail)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfProductDetail);
            }
            _item.setProductDetail(__productConverter.fromStringToObject(_tmp_2));
            final Integer _tmpTotalQty;
            if (_cursor.isNull(_cursorIndexOfTotalQty)) {
              _tmpTotalQty = null;
            } else {
              _tmpTotalQty = _cursor.getInt(_cursorIndexOfTotalQty);
            }
            _item.setTotalQty(_tmpTotalQty);
            final Integer _tmpTotalPriceSell;
            if (_cursor.isNull(_cursorIndexOfTotalPriceSell)) {
              _tmpTotalPriceSell = null;
            } else {
              _tmpTotalPriceSell = _cursor.getInt(_cursorIndexOfTotalPriceSell);
            }
            _item.setTotalPriceSell(_tmpTotalPriceSell);
            final boolean _tmpVisible;
            // visible has no NULL branch: getInt reads a NULL as 0, so such a row comes back with
            // visible set to false.
            _tmpVisible = _cursor.getInt(_cursorIndexOfVisible) != 0;
            _item.setVisible(_tmpVisible);
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfOutletDetail)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfOutletDetail);
            }
            _item.setOutletDetail(__outletDetailConverter.fromStringToObject(_tmp_3));
            final String _tmpDataType;
            if (_cursor.isNull(_cursorIndexOfDataType)) {
              _tmpDataType = null;
            } else {
              _tmpDataType = _cursor.getString(_cursorIndexOfDataType);
            }
            _item.setDataType(_tmpDataType);
            final Integer _tmpQty;
            if (_cursor.isNull(_cursorIndexOfQty)) {
              _tmpQty = null;
            } else {
              _tmpQty = _cursor.getInt(_cursorIndexOfQty);
            }
            _item.setQty(_tmpQty);
            final Long _tmpDataCreated;
            if (_cursor.isNull(_cursorIndexOfDataCreated)) {
              _tmpDataCreated = null;
            } else {
              _tmpDataCreated = _cursor.getLong(_cursorIndexOfDataCreated);
            }
            _item.setDataCreated(_tmpDataCreated);
            final int _tmpCount;
            // count also has no NULL branch, so a NULL in this column yields 0.
            _tmpCount = _cursor.getInt(_cursorIndexOfCount);
            _item.setCount(_tmpCount);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor in finally frees it even when a converter or setter throws partway
          // through the rows.
          _cursor.close();
        }
      }

      // The pooled query statement is released only when this callable is finalized, not after
      // each call. This lets the same Single be subscribed repeatedly with the same statement.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public int getTotalCart() {
    final String _sql = "SELECT COUNT(*) FROM cart";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) returns one row even for an empty table, where it reads 0. The fallback of 0 only
      // applies if the cursor has no first row.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement is released right after the single read, unlike in getCarts, because nothing
      // reuses it.
      _statement.release();
    }
  }

  /**
   * Returns an empty list, so no converter class is reported as required; the three converters are
   * instead created directly as fields above.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
