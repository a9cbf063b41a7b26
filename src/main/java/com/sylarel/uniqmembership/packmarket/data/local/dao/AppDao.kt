/*
 * Room access to the banners table; reads return LiveData, so observers get a fresh list after
 * each change to the table.
 */
package com.sylarel.uniqmembership.packmarket.data.local.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.sylarel.uniqmembership.packmarket.data.model.Banner

@Dao
interface AppDao {

    @Query("SELECT * FROM banners")
    fun getBanner(): LiveData<List<Banner>>

    /**
     * Banners whose crmBannerId is already stored are overwritten.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addBanner(list: List<Banner>)

    @Query("DELETE FROM banners")
    fun removeAllBanner()

}
