/*
 * Holds one sales order as Gson-mapped, Parcelable data, so it can be parsed from JSON and passed
 * between Android components.
 */
package com.sylarel.uniqmembership.packmarket.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class OrderSales(
    @SerializedName("order_sales_id")
    var orderSalesId: String = "",
    var status: String = "",
    var items: String = "",
    @SerializedName("time_order")
    var timeOrder: Long = 0,
    @SerializedName("payment_media")
    var paymentMedia: List<PaymentBank>? = null,
    var message: String? = null,
    var payment: List<Payment>? = null,
    var shipment: Shipment? = null,
    @SerializedName("payment_info")
    var paymentInfo: PaymentData? = null,
    @SerializedName("outlet_fkid")
    var outletFkid: Int = 0,
    @SerializedName("time_order_expired")
    var timeOrderExpired: Long? = 0,
    @SerializedName("order_note")
    var orderNote: String? = null,
    var feedback: Feedback? = null,
    var outletName: String? = null,
): Parcelable
