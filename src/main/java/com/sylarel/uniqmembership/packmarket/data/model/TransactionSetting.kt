/*
 * Room entity keyed by outletId, also parsed by Gson from outlet_id and order_type keys.
 */
package com.sylarel.uniqmembership.packmarket.data.model

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/**
 * The Embedded annotation flattens OrderType's fields into this table's own columns.
 */
@Entity(tableName = "transaction_setting")
data class TransactionSetting(
    @PrimaryKey @SerializedName("outlet_id")val outletId : Int,
    @Embedded @SerializedName("order_type")val orderType : OrderType,
)
