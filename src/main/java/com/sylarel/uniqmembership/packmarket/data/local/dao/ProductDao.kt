/*
 * Room access to the products table: an RxJava Single reads all rows, while clearing, inserting
 * and counting run synchronously.
 */
package com.sylarel.uniqmembership.packmarket.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.sylarel.uniqmembership.packmarket.data.model.Product
import io.reactivex.Single

@Dao
interface ProductDao {

    @Query("DELETE FROM products")
    fun deleteAllProduct()

    /**
     * Products with an existing primary key are overwritten.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addProducts(products: List<Product>)

    @Query("SELECT * FROM products")
    fun getProducts(): Single<List<Product>>

    @Query("SELECT count(*) FROM products")
    fun getTotalProduct(): Int
}
