/*
 * Room access to per-outlet transaction settings, read either blocking or as an RxJava Maybe and
 * saved with overwrite on key conflict.
 */
package com.sylarel.uniqmembership.packmarket.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.sylarel.uniqmembership.packmarket.data.model.TransactionSetting
import io.reactivex.Maybe

@Dao
interface TransactionDao {

    /**
     * With no matching row the blocking call gives null, and the Maybe completes without a value.
     */
    @Query("SELECT * FROM transaction_setting WHERE outletId LIKE :outletId LIMIT 1")
    fun getTransactionSetting(outletId: Int): TransactionSetting?

    @Query("SELECT * FROM transaction_setting WHERE outletId LIKE :outletId LIMIT 1")
    fun getTransactionSettingObs(outletId: Int): Maybe<TransactionSetting>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveTransactionSetting(setting: TransactionSetting)

}
