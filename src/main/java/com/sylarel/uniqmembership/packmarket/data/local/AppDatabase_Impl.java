/*
 * Builds and checks the app's SQLite schema through Room and hands out one DAO object per table
 * group. Room calls createOpenHelper to get the open helper. Its delegate creates all six tables
 * on a new file, validates an existing file against the expected column sets, and sets up the
 * invalidation tracker on open. clearAllTables empties every table in one transaction, and the
 * lazily built DAOs all share this database for their queries and transactions. Table names,
 * column definitions, validation entries and the identity hash must be kept in step, since
 * RoomOpenHelper compares them when the file is opened.
 */
package com.sylarel.uniqmembership.packmarket.data.local;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import com.sylarel.uniqmembership.packmarket.data.local.dao.AddressDao;
import com.sylarel.uniqmembership.packmarket.data.local.dao.AddressDao_Impl;
import com.sylarel.uniqmembership.packmarket.data.local.dao.AppDao;
import com.sylarel.uniqmembership.packmarket.data.local.dao.AppDao_Impl;
import com.sylarel.uniqmembership.packmarket.data.local.dao.CartDao;
import com.sylarel.uniqmembership.packmarket.data.local.dao.CartDao_Impl;
import com.sylarel.uniqmembership.packmarket.data.local.dao.OutletDao;
import com.sylarel.uniqmembership.packmarket.data.local.dao.OutletDao_Impl;
import com.sylarel.uniqmembership.packmarket.data.local.dao.ProductDao;
import com.sylarel.uniqmembership.packmarket.data.local.dao.ProductDao_Impl;
import com.sylarel.uniqmembership.packmarket.data.local.dao.TransactionDao;
import com.sylarel.uniqmembership.packmarket.data.local.dao.TransactionDao_Impl;
import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room database of the app, written in the shape of Room 2.4's generated code (room-compiler is not
 * run). It creates the tables the DAO implementations query: outlets, products, address, Cart,
 * transaction_setting and banners.
 */
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Each DAO is built on first request and then cached. volatile lets other threads read a fully
   * built instance without taking the lock.
   */
  private volatile AppDao _appDao;

  private volatile OutletDao _outletDao;

  private volatile ProductDao _productDao;

  private volatile AddressDao _addressDao;

  private volatile CartDao _cartDao;

  private volatile TransactionDao _transactionDao;

  /**
   * Room calls this while building the database. The returned helper opens the named file and
   * routes create, open and migration events to the delegate below.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 1 passed to the delegate is the schema version. Raising it without a matching Migration
    // makes Room fail on open, or, with destructive fallback enabled, call dropAllTables and then
    // createAllTables.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Each CREATE statement must agree column by column with its TableInfo in
        // onValidateSchema: name, type, NOT NULL and primary key. IF NOT EXISTS leaves a table
        // that is already present untouched.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `outlets` (`id` TEXT NOT NULL, `address` TEXT, `city` TEXT, `name` TEXT, `phone` TEXT, `postalCode` TEXT, `province` TEXT, `priceSell` INTEGER, `receiptLogo` TEXT, `distance` TEXT, `latitude` REAL, `longitude` REAL, `stockStatus` TEXT, `enableOrder` TEXT, `workingHour` TEXT, `productDetailId` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `products` (`productId` TEXT NOT NULL, `barcode` TEXT, `name` TEXT, `phone` TEXT, `price` INTEGER, `priceSell` INTEGER, `priceSellStart` INTEGER, `priceSellEnd` INTEGER, `priceSellAvg` INTEGER, `productSubcategoryId` TEXT, `photo` TEXT, `subCategoryName` TEXT, `listOutlet` TEXT, `qty` INTEGER, `unit` TEXT, `unitDesc` TEXT, `stockStatus` TEXT, `isHeader` INTEGER NOT NULL, `isAutoAddCart` INTEGER NOT NULL, `hidePrice` INTEGER NOT NULL, `productDetailId` INTEGER NOT NULL, `isWishlist` INTEGER NOT NULL, `minQtyOrder` INTEGER, `stockQty` INTEGER, `listVariant` TEXT, PRIMARY KEY(`productId`))");
        // isDefault is INTEGER NOT NULL because AddressDao_Impl writes the Boolean as 1 or 0.
        // member_fkid stays nullable so a missing member id is held as NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `address` (`addressId` INTEGER NOT NULL, `address` TEXT, `city` TEXT, `label` TEXT, `member_fkid` INTEGER, `phone` TEXT, `province` TEXT, `district` TEXT, `postalCode` TEXT, `isDefault` INTEGER NOT NULL, PRIMARY KEY(`addressId`))");
        // Cart is keyed by the text column crmFKId, which is declared NOT NULL, so every cart row
        // needs a value there.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Cart` (`crmFKId` TEXT NOT NULL, `adminFKId` TEXT, `memberFKId` TEXT, `outletFKId` TEXT, `productFKId` TEXT, `listVariant` TEXT, `cartProduct` TEXT, `productDetailFKID` INTEGER, `productDetail` TEXT, `totalQty` INTEGER, `totalPriceSell` INTEGER, `visible` INTEGER NOT NULL, `outletDetail` TEXT, `dataType` TEXT NOT NULL, `qty` INTEGER, `dataCreated` INTEGER, `count` INTEGER NOT NULL, PRIMARY KEY(`crmFKId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `transaction_setting` (`outletId` INTEGER NOT NULL, `delivery` TEXT, `pickup` TEXT, PRIMARY KEY(`outletId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `banners` (`crmBannerId` INTEGER NOT NULL, `action_detail` TEXT, `adminFkid` INTEGER NOT NULL, `dataCreated` INTEGER NOT NULL, `dataModified` INTEGER NOT NULL, `dataStatus` TEXT NOT NULL, `photo` TEXT NOT NULL, `status` INTEGER NOT NULL, PRIMARY KEY(`crmBannerId`))");
        // room_master_table records the schema identity. The hash written here must equal the
        // identity hash passed to RoomOpenHelper below, or the next open of this file fails Room's
        // integrity check.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row for this id. So when createAllTables runs again
        // after a destructive reset, which leaves room_master_table in place, no second hash row
        // is added.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6e1c0f2b9a4d3e5f7a8b9c0d1e2f3a4b')");
      }

      // RoomOpenHelper calls this for a destructive reset. It drops each app table but not
      // room_master_table, and it notifies builder callbacks through onDestructiveMigration before
      // createAllTables rebuilds the tables.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `outlets`");
        _db.execSQL("DROP TABLE IF EXISTS `products`");
        _db.execSQL("DROP TABLE IF EXISTS `address`");
        _db.execSQL("DROP TABLE IF EXISTS `Cart`");
        _db.execSQL("DROP TABLE IF EXISTS `transaction_setting`");
        _db.execSQL("DROP TABLE IF EXISTS `banners`");
        // mCallbacks holds the RoomDatabase.Callback objects given to the builder and is null when
        // none were added, hence the check.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs after createAllTables when the file is first created, so builder callbacks can seed
      // the fresh tables.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Stores the open connection for RoomDatabase, then sets up the InvalidationTracker on it
      // before builder callbacks run, so writes those callbacks make are already tracked.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Called before the Migration steps run, on the same connection they will use.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // RoomOpenHelper uses this to check an existing file against the expected schema, for
      // example after migrations run. The first table that differs returns an invalid result,
      // which Room turns into an error showing Expected and Found; later tables are not checked.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Map capacity equals the column count, 16 here. TableInfo.Column takes the name, SQL
        // type, NOT NULL flag, position in the primary key (1 for the key column, 0 for all
        // others), default value and origin.
        final HashMap<String, TableInfo.Column> _columnsOutlets = new HashMap<String, TableInfo.Column>(16);
        _columnsOutlets.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOutlets.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOutlets.put("city", new TableInfo.Column("city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOutlets.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOutlets.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOutlets.put("postalCode", new TableInfo.Column("postalCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOutlets.put("province", new TableInfo.Column("province", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOutlets.put("priceSell", new TableInfo.Column("priceSell", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOutlets.put("receiptLogo", new TableInfo.Column("receiptLogo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOutlets.put("distance", new TableInfo.Column("distance", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOutlets.put("latitude", new TableInfo.Column("latitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOutlets.put("longitude", new TableInfo.Column("longitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOutlets.put("stockStatus", new TableInfo.Column("stockStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOutlets.put("enableOrder", new TableInfo.Column("enableOrder", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOutlets.put("workingHour", new TableInfo.Column("workingHour", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // productDetailId is NOT NULL both in the CREATE statement and here. If the two disagreed,
        // every check of this table would report a mismatch.
        _columnsOutlets.put("productDetailId", new TableInfo.Column("productDetailId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The empty sets state that outlets has no foreign keys and no indices. Adding an index to
        // the entity needs a matching entry here as well as its creation in createAllTables.
        final HashSet<TableInfo.ForeignKey> _foreignKeysOutlets = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOutlets = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOutlets = new TableInfo("outlets", _columnsOutlets, _foreignKeysOutlets, _indicesOutlets);
        final TableInfo _existingOutlets = TableInfo.read(_db, "outlets");
        if (! _infoOutlets.equals(_existingOutlets)) {
          // The message names the table and its entity class and prints both descriptions. For
          // example, a column added to the entity but never added by a migration appears under
          // Expected and not under Found.
          return new RoomOpenHelper.ValidationResult(false, "outlets(com.sylarel.uniqmembership.packmarket.data.model.Outlet).\n"
                  + " Expected:\n" + _infoOutlets + "\n"
                  + " Found:\n" + _existingOutlets);
        }
        // products lists 25 columns. The same pattern repeats for each remaining table, in the
        // order the tables are created.
        final HashMap<String, TableInfo.Column> _columnsProducts = new HashMap<String, TableInfo.Column>(25);
        _columnsProducts.put("productId", new TableInfo.Column("productId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("barcode", new TableInfo.Column("barcode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("price", new TableInfo.Column("price", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("priceSell", new TableInfo.Column("priceSell", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("priceSellStart", new TableInfo.Column("priceSellStart", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("priceSellEnd", new TableInfo.Column("priceSellEnd", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("priceSellAvg", new TableInfo.Column("priceSellAvg", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("productSubcategoryId", new TableInfo.Column("productSubcategoryId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("photo", new TableInfo.Column("photo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("subCategoryName", new TableInfo.Column("subCategoryName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("listOutlet", new TableInfo.Column("listOutlet", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("qty", new TableInfo.Column("qty", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("unit", new TableInfo.Column("unit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("unitDesc", new TableInfo.Column("unitDesc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("stockStatus", new TableInfo.Column("stockStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("isHeader", new TableInfo.Column("isHeader", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("isAutoAddCart", new TableInfo.Column("isAutoAddCart", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("hidePrice", new TableInfo.Column("hidePrice", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("productDetailId", new TableInfo.Column("productDetailId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("isWishlist", new TableInfo.Column("isWishlist", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("minQtyOrder", new TableInfo.Column("minQtyOrder", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("stockQty", new TableInfo.Column("stockQty", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("listVariant", new TableInfo.Column("listVariant", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProducts = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProducts = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProducts = new TableInfo("products", _columnsProducts, _foreignKeysProducts, _indicesProducts);
        final TableInfo _existingProducts = TableInfo.read(_db, "products");
        if (! _infoProducts.equals(_existingProducts)) {
          return new RoomOpenHelper.ValidationResult(false, "products(com.sylarel.uniqmembership.packmarket.data.model.Product).\n"
                  + " Expected:\n" + _infoProducts + "\n"
                  + " Found:\n" + _existingProducts);
        }
        final HashMap<String, TableInfo.Column> _columnsAddress = new HashMap<String, TableInfo.Column>(10);
        _columnsAddress.put("addressId", new TableInfo.Column("addressId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddress.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddress.put("city", new TableInfo.Column("city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddress.put("label", new TableInfo.Column("label", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddress.put("member_fkid", new TableInfo.Column("member_fkid", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddress.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddress.put("province", new TableInfo.Column("province", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddress.put("district", new TableInfo.Column("district", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddress.put("postalCode", new TableInfo.Column("postalCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddress.put("isDefault", new TableInfo.Column("isDefault", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAddress = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAddress = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAddress = new TableInfo("address", _columnsAddress, _foreignKeysAddress, _indicesAddress);
        final TableInfo _existingAddress = TableInfo.read(_db, "address");
        if (! _infoAddress.equals(_existingAddress)) {
          return new RoomOpenHelper.ValidationResult(false, "address(com.sylarel.uniqmembership.packmarket.data.model.Address).\n"
                  + " Expected:\n" + _infoAddress + "\n"
                  + " Found:\n" + _existingAddress);
        }
        // Cart has 17 columns. crmFKId is its only key column, and besides it dataType, visible
        // and count are the NOT NULL ones.
        final HashMap<String, TableInfo.Column> _columnsCart = new HashMap<String, TableInfo.Column>(17);
        _columnsCart.put("crmFKId", new TableInfo.Column("crmFKId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCart.put("adminFKId", new TableInfo.Column("adminFKId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCart.put("memberFKId", new TableInfo.Column("memberFKId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCart.put("outletFKId", new TableInfo.Column("outletFKId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCart.put("productFKId", new TableInfo.Column("productFKId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCart.put("listVariant", new TableInfo.Column("listVariant", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCart.put("cartProduct", new TableInfo.Column("cartProduct", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCart.put("productDetailFKID", new TableInfo.Column("productDetailFKID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCart.put("productDetail", new TableInfo.Column("productDetail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCart.put("totalQty", new TableInfo.Column("totalQty", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCart.put("totalPriceSell", new TableInfo.Column("totalPriceSell", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCart.put("visible", new TableInfo.Column("visible", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCart.put("outletDetail", new TableInfo.Column("outletDetail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCart.put("dataType", new TableInfo.Column("dataType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCart.put("qty", new TableInfo.Column("qty", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCart.put("dataCreated", new TableInfo.Column("dataCreated", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCart.put("count", new TableInfo.Column("count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCart = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCart = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCart = new TableInfo("Cart", _columnsCart, _foreignKeysCart, _indicesCart);
        final TableInfo _existingCart = TableInfo.read(_db, "Cart");
        if (! _infoCart.equals(_existingCart)) {
          return new RoomOpenHelper.ValidationResult(false, "Cart(com.sylarel.uniqmembership.packmarket.data.model.Cart).\n"
                  + " Expected:\n" + _infoCart + "\n"
                  + " Found:\n" + _existingCart);
        }
        // transaction_setting is keyed on the integer outletId and leaves delivery and pickup as
        // nullable text.
        final HashMap<String, TableInfo.Column> _columnsTransactionSetting = new HashMap<String, TableInfo.Column>(3);
        _columnsTransactionSetting.put("outletId", new TableInfo.Column("outletId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactionSetting.put("delivery", new TableInfo.Column("delivery", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactionSetting.put("pickup", new TableInfo.Column("pickup", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTransactionSetting = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTransactionSetting = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTransactionSetting = new TableInfo("transaction_setting", _columnsTransactionSetting, _foreignKeysTransactionSetting, _indicesTransactionSetting);
        final TableInfo _existingTransactionSetting = TableInfo.read(_db, "transaction_setting");
        if (! _infoTransactionSetting.equals(_existingTransactionSetting)) {
          return new RoomOpenHelper.ValidationResult(false, "transaction_setting(com.sylarel.uniqmembership.packmarket.data.model.TransactionSetting).\n"
                  + " Expected:\n" + _infoTransactionSetting + "\n"
                  + " Found:\n" + _existingTransactionSetting);
        }
        // banners marks every column NOT NULL except action_detail, matching its CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsBanners = new HashMap<String, TableInfo.Column>(8);
        _columnsBanners.put("crmBannerId", new TableInfo.Column("crmBannerId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBanners.put("action_detail", new TableInfo.Column("action_detail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBanners.put("adminFkid", new TableInfo.Column("adminFkid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBanners.put("dataCreated", new TableInfo.Column("dataCreated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBanners.put("dataModified", new TableInfo.Column("dataModified", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBanners.put("dataStatus", new TableInfo.Column("dataStatus", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBanners.put("photo", new TableInfo.Column("photo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBanners.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBanners = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBanners = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBanners = new TableInfo("banners", _columnsBanners, _foreignKeysBanners, _indicesBanners);
        final TableInfo _existingBanners = TableInfo.read(_db, "banners");
        if (! _infoBanners.equals(_existingBanners)) {
          return new RoomOpenHelper.ValidationResult(false, "banners(com.sylarel.uniqmembership.packmarket.data.model.Banner).\n"
                  + " Expected:\n" + _infoBanners + "\n"
                  + " Found:\n" + _existingBanners);
        }
        // Reached only when all six tables equal their expected form.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "6e1c0f2b9a4d3e5f7a8b9c0d1e2f3a4b", "0d2f4e6a8c1b3d5f7e9a0c2e4b6d8f1a");
    // The helper is built from the caller's context and file name with the callback above, and is
    // created through the SupportSQLiteOpenHelper factory set on the builder.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Lists the tables whose writes the InvalidationTracker reports to observers such as RxRoom
   * streams. The empty maps mean there are no FTS shadow tables and no views.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // A table left out of this list would never notify observers of its changes.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "outlets","products","address","Cart","transaction_setting","banners");
  }

  /**
   * Empties every app table but keeps the schema and room_master_table, so the next open still
   * passes the identity check.
   */
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All deletes share one transaction, so if one fails, endTransaction rolls back the others
      // and no half-cleared state remains. Their order does not matter, since no table declares
      // foreign keys.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `outlets`");
      _db.execSQL("DELETE FROM `products`");
      _db.execSQL("DELETE FROM `address`");
      _db.execSQL("DELETE FROM `Cart`");
      _db.execSQL("DELETE FROM `transaction_setting`");
      _db.execSQL("DELETE FROM `banners`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint moves WAL content into the main file, and VACUUM then shrinks the file.
      // VACUUM cannot run inside a transaction, so it is skipped while an outer transaction is
      // still open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Maps each DAO interface to the converter classes its implementation needs, and Room checks
   * these against the converters supplied to the builder.
   */
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(AppDao.class, AppDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(OutletDao.class, OutletDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ProductDao.class, ProductDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AddressDao.class, AddressDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CartDao.class, CartDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TransactionDao.class, TransactionDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  /**
   * No auto-migration specs or auto-migrations are defined, so any version change must come from
   * migrations given to the builder or from a destructive fallback.
   */
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return Arrays.asList();
  }

  /**
   * Double-checked locking: the unlocked read serves the common case. The second null check inside
   * the lock stops two threads that both saw null from creating two DAOs.
   */
  @Override
  public AppDao appDao() {
    if (_appDao != null) {
      return _appDao;
    } else {
      synchronized(this) {
        if(_appDao == null) {
          _appDao = new AppDao_Impl(this);
        }
        return _appDao;
      }
    }
  }

  /**
   * Same lazy creation as appDao: at most one instance.
   */
  @Override
  public OutletDao outletDao() {
    if (_outletDao != null) {
      return _outletDao;
    } else {
      synchronized(this) {
        if(_outletDao == null) {
          _outletDao = new OutletDao_Impl(this);
        }
        return _outletDao;
      }
    }
  }

  @Override
  public ProductDao productDao() {
    if (_productDao != null) {
      return _productDao;
    } else {
      synchronized(this) {
        if(_productDao == null) {
          _productDao = new ProductDao_Impl(this);
        }
        return _productDao;
      }
    }
  }

  @Override
  public AddressDao addressDao() {
    if (_addressDao != null) {
      return _addressDao;
    } else {
      synchronized(this) {
        if(_addressDao == null) {
          _addressDao = new AddressDao_Impl(this);
        }
        return _addressDao;
      }
    }
  }

  @Override
  public CartDao cartDao() {
    if (_cartDao != null) {
      return _cartDao;
    } else {
      synchronized(this) {
        if(_cartDao == null) {
          _cartDao = new CartDao_Impl(this);
        }
        return _cartDao;
      }
    }
  }

  /**
   * Same pattern again. Each DAO receives this database, so its statements run on the shared
   * connection and inside its transactions.
   */
  @Override
  public TransactionDao transactionDao() {
    if (_transactionDao != null) {
      return _transactionDao;
    } else {
      synchronized(this) {
        if(_transactionDao == null) {
          _transactionDao = new TransactionDao_Impl(this);
        }
        return _transactionDao;
      }
    }
  }
}
