/*
 * Address record that Gson fills from JSON, Room stores in the address table and Parcelize lets
 * travel between Android components.
 */
package com.sylarel.uniqmembership.packmarket.data.model

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * addressId, read from members_address_id, is the primary key, so a replacing insert overwrites a
 * stored address with that id; label starts as "Profile".
 */
@Parcelize
@Entity(tableName = "address")
data class Address(
    @SerializedName("members_address_id")
    @PrimaryKey var addressId: Int = 0,
    @SerializedName("address")
    var address: String? = null,
    @SerializedName("city")
    var city: String? = null,
    @SerializedName("label")
    var label: String? = "Profile",
    @SerializedName("member_fkid")
    var member_fkid: Int? = null,
    @SerializedName("phone")
    var phone: String? = null,
    @SerializedName("province")
    var province: String? = null,
    @SerializedName("district")
    var district: String? = null,
    @SerializedName("postal_code")
    var postalCode: String? = null,
    var isDefault: Boolean = false
    ) : Parcelable
