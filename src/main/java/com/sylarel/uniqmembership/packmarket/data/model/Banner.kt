/*
 * Banner that Gson reads from JSON and Room keeps in the banners table, keyed by crmBannerId so a
 * replacing insert overwrites it; unannotated fields match JSON keys by their own names.
 */
package com.sylarel.uniqmembership.packmarket.data.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

@Entity(tableName = "banners")
data class Banner(
    @PrimaryKey
    @SerializedName("crm_banner_id")
    val crmBannerId: Int,
    val action_detail: String?,
    @SerializedName("admin_fkid")
    val adminFkid: Int,
    @SerializedName("data_created")
    val dataCreated: Long,
    @SerializedName("data_modified")
    val dataModified: Long,
    @SerializedName("data_status")
    val dataStatus: String,
    val photo: String,
    val status: Int
)
