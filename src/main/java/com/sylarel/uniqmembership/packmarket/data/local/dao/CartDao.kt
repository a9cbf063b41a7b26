/*
 * Room access to the carts table: the list is read through an RxJava Single, while clearing,
 * inserting and counting run synchronously.
 */
package com.sylarel.uniqmembership.packmarket.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.sylarel.uniqmembership.packmarket.data.model.Cart
import io.reactivex.Single

@Dao
interface CartDao {

    @Query("DELETE FROM carts")
    fun deleteAllCart()

    /**
     * REPLACE overwrites rows whose primary key already exists.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addCarts(products: List<Cart>)

    @Query("SELECT * FROM carts")
    fun getCarts(): Single<List<Cart>>

    @Query("SELECT count(*) FROM carts")
    fun getTotalCart(): Int
}
