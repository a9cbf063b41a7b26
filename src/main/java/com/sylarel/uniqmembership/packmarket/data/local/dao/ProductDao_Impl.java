/*
 * Stores and reads Product rows in the SQLite table products through Room. The constructor builds
 * two reusable statements on the shared database: an insertion adapter whose bind fills 25
 * placeholders from a Product, and a pooled DELETE statement. addProducts and deleteAllProduct
 * each run one of these inside their own transaction. getProducts wraps a SELECT in an RxJava
 * Single that turns every cursor row back into a Product, using the same column order and the same
 * converters. getTotalProduct counts rows synchronously on the caller's thread.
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
import com.sylarel.uniqmembership.packmarket.data.local.converter.OutletConverter;
import com.sylarel.uniqmembership.packmarket.data.local.converter.VariantConverter;
import com.sylarel.uniqmembership.packmarket.data.model.Outlet;
import com.sylarel.uniqmembership.packmarket.data.model.Product;
import com.sylarel.uniqmembership.packmarket.data.model.Variant;
import io.reactivex.Single;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO for the `products` table, written in the shape of Room 2.4's generated code
 * (room-compiler is not run). The outlet and variant lists are stored as JSON text through their
 * converters.
 */
public final class ProductDao_Impl implements ProductDao {
  /**
   * Every query and transaction in this class goes through this database, and the constructor ties
   * the adapter and the shared statement to it.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused for every insert: it compiles its statement from
   * createQuery and fills it with bind for each product.
   */
  private final EntityInsertionAdapter<Product> __insertionAdapterOfProduct;

  /**
   * One instance per DAO, used both when bind writes listOutlet and when getProducts reads it
   * back, so both directions use the same conversion.
   */
  private final OutletConverter __outletConverter = new OutletConverter();

  /**
   * Same role as the outlet converter, for listVariant in the last column.
   */
  private final VariantConverter __variantConverter = new VariantConverter();

  /**
   * Pooled DELETE statement: deleteAllProduct acquires it and must release it afterwards so that
   * later calls can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllProduct;

  public ProductDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProduct = new EntityInsertionAdapter<Product>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a product that clashes with an existing row on a unique key, such as a
        // primary key, replaces that row instead of aborting the insert. If two products in one
        // list share a key, only the later one is kept. The 25 column names are listed in the
        // order of the bind indexes below, so adding or moving a column means changing both
        // together.
        return "INSERT OR REPLACE INTO `products` (`productId`,`barcode`,`name`,`phone`,`price`,`priceSell`,`priceSellStart`,`priceSellEnd`,`priceSellAvg`,`productSubcategoryId`,`photo`,`subCategoryName`,`listOutlet`,`qty`,`unit`,`unitDesc`,`stockStatus`,`isHeader`,`isAutoAddCart`,`hidePrice`,`productDetailId`,`isWishlist`,`minQtyOrder`,`stockQty`,`listVariant`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Product value) {
        // productId has no null branch, unlike the other text columns, so every product passed in
        // must carry an id.
        stmt.bindString(1, value.getProductId());
        // Nullable fields all follow one pattern: null binds SQL NULL, otherwise the value is
        // bound. Placeholders are 1-based, so index 2 is barcode, the second column listed.
        if (value.getBarcode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBarcode());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPhone());
        }
        // Integer prices are widened to long for binding, and getProducts reads them back with
        // getInt, so a price of 15000 comes back as 15000.
        if (value.getPrice() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getPrice());
        }
        if (value.getPriceSell() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getPriceSell());
        }
        if (value.getPriceSellStart() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getPriceSellStart());
        }
        if (value.getPriceSellEnd() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getPriceSellEnd());
        }
        if (value.getPriceSellAvg() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getPriceSellAvg());
        }
        if (value.getProductSubcategoryId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getProductSubcategoryId());
        }
        if (value.getPhoto() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getPhoto());
        }
        if (value.getSubCategoryName() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getSubCategoryName());
        }
        // The outlet list is first turned into text by the converter, and only a null result from
        // the converter binds NULL.
        final String _tmp;
        _tmp = __outletConverter.fromObjectToArray(value.getListOutlet());
        if (_tmp == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp);
        }
        // qty, minQtyOrder and stockQty use the same Integer-to-long binding as the prices.
        if (value.getQty() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getQty());
        }
        if (value.getUnit() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getUnit());
        }
        if (value.getUnitDesc() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getUnitDesc());
        }
        if (value.getStockStatus() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getStockStatus());
        }
        // SQLite has no boolean type, so these flags are stored as 1 for true and 0 for false, and
        // these four columns are never bound as NULL.
        final int _tmp_1;
        _tmp_1 = value.isHeader() ? 1 : 0;
        stmt.bindLong(18, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isAutoAddCart() ? 1 : 0;
        stmt.bindLong(19, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.getHidePrice() ? 1 : 0;
        stmt.bindLong(20, _tmp_3);
        // productDetailId is a plain int and is bound directly, with no null case.
        stmt.bindLong(21, value.getProductDetailId());
        final int _tmp_4;
        _tmp_4 = value.isWishlist() ? 1 : 0;
        stmt.bindLong(22, _tmp_4);
        if (value.getMinQtyOrder() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindLong(23, value.getMinQtyOrder());
        }
        if (value.getStockQty() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, value.getStockQty());
        }
        // The last placeholder, 25, must stay listVariant to match the column list.
        final String _tmp_5;
        _tmp_5 = __variantConverter.fromObjectToArray(value.getListVariant());
        if (_tmp_5 == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, _tmp_5);
        }
      }
    };
    // Shared so that the DELETE is compiled once and reused across calls rather than built on each
    // call.
    this.__preparedStmtOfDeleteAllProduct = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM products";
        return _query;
      }
    };
  }

  /**
   * Inserts the whole list in one transaction. If any insert throws, setTransactionSuccessful is
   * skipped and endTransaction rolls every row back, so none of the list is kept. An empty list
   * just commits an empty transaction.
   */
  @Override
  public void addProducts(final List<Product> products) {
    // Room check that throws if this blocking method is called from inside a suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfProduct.insert(products);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllProduct() {
    __db.assertNotSuspendingTransaction();
    // The statement is taken from the pool before the transaction opens.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllProduct.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction and sits in finally, so the pooled statement goes back
      // even when the delete throws.
      __preparedStmtOfDeleteAllProduct.release(_stmt);
    }
  }

  /**
   * Nothing runs until the Single is subscribed. RxRoom then calls the Callable, and its returned
   * list or thrown exception becomes the Single's success or error. An empty table gives an empty
   * list, not an error.
   */
  @Override
  public Single<List<Product>> getProducts() {
    final String _sql = "SELECT * FROM products";
    // The query has zero arguments to bind. The same acquired query is reused by every
    // subscription and is released only in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<Product>>() {
      @Override
      public List<Product> call() throws Exception {
        // The query runs without a cancellation signal, and the cursor is closed in finally even
        // if mapping a row throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once, before the loop, so a missing column
          // throws here rather than partway through the rows.
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
          final int _cursorIndexOfBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "barcode");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfPriceSell = CursorUtil.getColumnIndexOrThrow(_cursor, "priceSell");
          final int _cursorIndexOfPriceSellStart = CursorUtil.getColumnIndexOrThrow(_cursor, "priceSellStart");
          final int _cursorIndexOfPriceSellEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "priceSellEnd");
          final int _cursorIndexOfPriceSellAvg = CursorUtil.getColumnIndexOrThrow(_cursor, "priceSellAvg");
          final int _cursorIndexOfProductSubcategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "productSubcategoryId");
          final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
          final int _cursorIndexOfSubCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "subCategoryName");
          final int _cursorIndexOfListOutlet = CursorUtil.getColumnIndexOrThrow(_cursor, "listOutlet");
          final int _cursorIndexOfQty = CursorUtil.getColumnIndexOrThrow(_cursor, "qty");
          final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
          final int _cursorIndexOfUnitDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "unitDesc");
          final int _cursorIndexOfStockStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "stockStatus");
          final int _cursorIndexOfIsHeader = CursorUtil.getColumnIndexOrThrow(_cursor, "isHeader");
          final int _cursorIndexOfIsAutoAddCart = CursorUtil.getColumnIndexOrThrow(_cursor, "isAutoAddCart");
          final int _cursorIndexOfHidePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "hidePrice");
          final int _cursorIndexOfProductDetailId = CursorUtil.getColumnIndexOrThrow(_cursor, "productDetailId");
          final int _cursorIndexOfIsWishlist = CursorUtil.getColumnIndexOrThrow(_cursor, "isWishlist");
          final int _cursorIndexOfMinQtyOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "minQtyOrder");
          final int _cursorIndexOfStockQty = CursorUtil.getColumnIndexOrThrow(_cursor, "stockQty");
          final int _cursorIndexOfListVariant = CursorUtil.getColumnIndexOrThrow(_cursor, "listVariant");
          // The list is sized from the row count so it does not have to grow while it is filled.
          final List<Product> _result = new ArrayList<Product>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Product _item;
            final String _tmpProductId;
            // Read without a null check, matching the non-null binding of productId in the insert.
            _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
            final String _tmpBarcode;
            if (_cursor.isNull(_cursorIndexOfBarcode)) {
              _tmpBarcode = null;
            } else {
              _tmpBarcode = _cursor.getString(_cursorIndexOfBarcode);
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
            // Nullable integer columns are read as Integer, so NULL stays null instead of becoming
            // 0, and an unset price can be told apart from a price of 0.
            final Integer _tmpPrice;
            if (_cursor.isNull(_cursorIndexOfPrice)) {
              _tmpPrice = null;
            } else {
              _tmpPrice = _cursor.getInt(_cursorIndexOfPrice);
            }
            final Integer _tmpPriceSell;
            if (_cursor.isNull(_cursorIndexOfPriceSell)) {
              _tmpPriceSell = null;
            } else {
              _tmpPriceSell = _cursor.getInt(_cursorIndexOfPriceSell);
            }
            final Integer _tmpPriceSellStart;
            if (_cursor.isNull(_cursorIndexOfPriceSellStart)) {
              _tmpPriceSellStart = null;
            } else {
              _tmpPriceSellStart = _cursor.getInt(_cursorIndexOfPriceSellStart);
            }
            final Integer _tmpPriceSellEnd;
            if (_cursor.isNull(_cursorIndexOfPriceSellEnd)) {
              _tmpPriceSellEnd = null;
            } else {
              _tmpPriceSellEnd = _cursor.getInt(_cursorIndexOfPriceSellEnd);
            }
            final Integer _tmpPriceSellAvg;
            if (_cursor.isNull(_cursorIndexOfPriceSellAvg)) {
              _tmpPriceSellAvg = null;
            } else {
              _tmpPriceSellAvg = _cursor.getInt(_cursorIndexOfPriceSellAvg);
            }
            final String _tmpProductSubcategoryId;
            if (_cursor.isNull(_cursorIndexOfProductSubcategoryId)) {
              _tmpProductSubcategoryId = null;
            } else {
              _tmpProductSubcategoryId = _cursor.getString(_cursorIndexOfProductSubcategoryId);
            }
            final String _tmpPhoto;
            if (_cursor.isNull(_cursorIndexOfPhoto)) {
              _tmpPhoto = null;
            } else {
              _tmpPhoto = _cursor.getString(_cursorIndexOfPhoto);
            }
            final String _tmpSubCategoryName;
            if (_cursor.isNull(_cursorIndexOfSubCategoryName)) {
              _tmpSubCategoryName = null;
            } else {
              _tmpSubCategoryName = _cursor.getString(_cursorIndexOfSubCategoryName);
            }
            final ArrayList<Outlet> _tmpListOutlet;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfListOutlet)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfListOutlet);
            }
            // The stored text, or null when the column is NULL, is handed to the same converter
            // that wrote it; what it returns for null is up to the converter.
            _tmpListOutlet = __outletConverter.fromStringToObject(_tmp);
            final Integer _tmpQty;
            if (_cursor.isNull(_cursorIndexOfQty)) {
              _tmpQty = null;
            } else {
              _tmpQty = _cursor.getInt(_cursorIndexOfQty);
            }
            final String _tmpUnit;
            if (_cursor.isNull(_cursorIndexOfUnit)) {
              _tmpUnit = null;
            } else {
              _tmpUnit = _cursor.getString(_cursorIndexOfUnit);
            }
            final String _tmpUnitDesc;
            if (_cursor.isNull(_cursorIndexOfUnitDesc)) {
              _tmpUnitDesc = null;
            } else {
              _tmpUnitDesc = _cursor.getString(_cursorIndexOfUnitDesc);
            }
            final String _tmpStockStatus;
            if (_cursor.isNull(_cursorIndexOfStockStatus)) {
              _tmpStockStatus = null;
            } else {
              _tmpStockStatus = _cursor.getString(_cursorIndexOfStockStatus);
            }
            // Any nonzero value reads as true, so a stored 2 also gives true, while 0 gives false.
            final boolean _tmpIsHeader;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsHeader);
            _tmpIsHeader = _tmp_1 != 0;
            final boolean _tmpIsAutoAddCart;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsAutoAddCart);
            _tmpIsAutoAddCart = _tmp_2 != 0;
            final boolean _tmpHidePrice;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfHidePrice);
            _tmpHidePrice = _tmp_3 != 0;
            final int _tmpProductDetailId;
            _tmpProductDetailId = _cursor.getInt(_cursorIndexOfProductDetailId);
            final boolean _tmpIsWishlist;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsWishlist);
            _tmpIsWishlist = _tmp_4 != 0;
            final Integer _tmpMinQtyOrder;
            if (_cursor.isNull(_cursorIndexOfMinQtyOrder)) {
              _tmpMinQtyOrder = null;
            } else {
              _tmpMinQtyOrder = _cursor.getInt(_cursorIndexOfMinQtyOrder);
            }
            final Integer _tmpStockQty;
            if (_cursor.isNull(_cursorIndexOfStockQty)) {
              _tmpStockQty = null;
            } else {
              _tmpStockQty = _cursor.getInt(_cursorIndexOfStockQty);
            }
            final ArrayList<Variant> _tmpListVariant;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfListVariant)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfListVariant);
            }
            _tmpListVariant = __variantConverter.fromStringToObject(_tmp_5);
            // Constructor arguments follow the order of the 25 columns, so the parameter order of
            // Product and this call must agree.
            _item = new Product(_tmpProductId,_tmpBarcode,_tmpName,_tmpPhone,_tmpPrice,_tmpPriceSell,_tmpPriceSellStart,_tmpPriceSellEnd,_tmpPriceSellAvg,_tmpProductSubcategoryId,_tmpPhoto,_tmpSubCategoryName,_tmpListOutlet,_tmpQty,_tmpUnit,_tmpUnitDesc,_tmpStockStatus,_tmpIsHeader,_tmpIsAutoAddCart,_tmpHidePrice,_tmpProductDetailId,_tmpIsWishlist,_tmpMinQtyOrder,_tmpStockQty,_tmpListVariant);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Hands the pooled query back to Room only when this Callable is garbage-collected,
        // because any later subscription may still run it.
        _statement.release();
      }
    });
  }

  /**
   * Runs synchronously on the calling thread, unlike getProducts.
   */
  @Override
  public int getTotalProduct() {
    final String _sql = "SELECT count(*) FROM products";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // count(*) yields a single row; the else branch returns 0 if the cursor has none.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      // Released right after use, because this query is not kept for later calls.
      _statement.release();
    }
  }

  /**
   * Reports no converter that has to be supplied from outside, because both converters used here
   * are created as fields of this class.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
