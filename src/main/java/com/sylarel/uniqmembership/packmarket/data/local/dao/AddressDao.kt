/*
 * Room access to the address table, where reads return an RxJava Single while count, insert,
 * update and delete run synchronously on the caller's thread.
 */
package com.sylarel.uniqmembership.packmarket.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.sylarel.uniqmembership.packmarket.data.model.Address
import io.reactivex.Single

@Dao
interface AddressDao {

    @Query("SELECT * FROM address")
    fun getAddress(): Single<List<Address>>

    @Query("SELECT count(*) FROM address")
    fun getTotalAddress(): Int

    /**
     * REPLACE overwrites any stored row with the same addressId, so reloading a list acts as an
     * upsert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addAddress(address: List<Address>)

    @Update
    fun updateAddress(address: Address)

    @Query("DELETE FROM address")
    fun deleteAllAddress()
}
