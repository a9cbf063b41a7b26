/*
 * Room access to the outlets table, with a lookup by id both as a blocking call that yields null
 * when the id is absent and as an RxJava Single.
 */
package com.sylarel.uniqmembership.packmarket.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.sylarel.uniqmembership.packmarket.data.model.Outlet
import io.reactivex.Single

@Dao
interface OutletDao {

    @Query("SELECT * FROM outlets")
    fun getOutlets(): Single<List<Outlet>>

    @Query("SELECT * FROM outlets WHERE id = :id LIMIT 1")
    fun getOutletById(id: String): Outlet?

    @Query("SELECT * FROM outlets WHERE id = :id LIMIT 1")
    fun getOutletByIdRx(id: String): Single<Outlet>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addOutlet(outlets: List<Outlet>)

    /**
     * Overload of the list insert for one outlet, with the same overwrite on key conflict.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addOutlet(outlet: Outlet)

}
