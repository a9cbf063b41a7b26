/*
 * Gson model of one history entry; both the id and the creation date stay strings.
 */
package com.sylarel.uniqmembership.packmarket.data.model

import com.google.gson.annotations.SerializedName

data class SearchDetail(
    @SerializedName("crm_search_history_id")
    val crmSearchHistoryId: String,
    @SerializedName("date_created")
    val dateCreated: String
)
