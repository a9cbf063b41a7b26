/*
 * Gson model of a search text with its count, last search time and a list of history entries read
 * from the detail key.
 */
package com.sylarel.uniqmembership.packmarket.data.model

import com.google.gson.annotations.SerializedName

data class Search(
    @SerializedName("count")
    val count: Int,
    @SerializedName("detail")
    val listSearch: ArrayList<SearchDetail>,
    @SerializedName("last_time_search")
    val lastTimeSearch: String,
    @SerializedName("search_text")
    val searchText: String
)
