/*
 * Defines the Room database holding six entity tables and giving out six DAOs. Entity fields that
 * hold nested objects or lists are stored as JSON text by the Gson converters listed below.
 */
package com.sylarel.uniqmembership.packmarket.data.local

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.sylarel.uniqmembership.packmarket.data.local.converter.OutletConverter
import com.sylarel.uniqmembership.packmarket.data.local.converter.OutletDetailConverter
import com.sylarel.uniqmembership.packmarket.data.local.converter.ProductConverter
import com.sylarel.uniqmembership.packmarket.data.local.converter.ProductEnableOrderConverter
import com.sylarel.uniqmembership.packmarket.data.local.converter.PromotionProductConverter
import com.sylarel.uniqmembership.packmarket.data.local.converter.VariantConverter
import com.sylarel.uniqmembership.packmarket.data.local.converter.WorkHourConverter
import com.sylarel.uniqmembership.packmarket.data.local.dao.AddressDao
import com.sylarel.uniqmembership.packmarket.data.local.dao.AppDao
import com.sylarel.uniqmembership.packmarket.data.local.dao.CartDao
import com.sylarel.uniqmembership.packmarket.data.local.dao.OutletDao
import com.sylarel.uniqmembership.packmarket.data.local.dao.ProductDao
import com.sylarel.uniqmembership.packmarket.data.local.dao.TransactionDao
import com.sylarel.uniqmembership.packmarket.data.model.*

@Database(
    entities = [
        Outlet::class, Product::class, Address::class, Cart::class, TransactionSetting::class, Banner::class
    ],
    version = 1,
    exportSchema = false
)
/**
 * Registered at database level, so a field of type Outlet, Product or EnableOrder, or an ArrayList
 * of Outlet, Variant, PromotionProduct or WorkHour, in any entity is saved as JSON.
 */
@TypeConverters(
    OutletConverter::class, OutletDetailConverter::class, ProductConverter::class,
    ProductEnableOrderConverter::class, VariantConverter::class, PromotionProductConverter::class,
    WorkHourConverter::class
)
/**
 * The schema is version 1 with no exported schema file, so changing an entity needs a higher
 * version and a migration, or Room will not open a database that already exists.
 */
abstract class AppDatabase : RoomDatabase() {
    abstract fun appDao(): AppDao
    abstract fun outletDao(): OutletDao
    abstract fun productDao(): ProductDao
    abstract fun addressDao(): AddressDao
    abstract fun cartDao(): CartDao
    abstract fun transactionDao(): TransactionDao
}
