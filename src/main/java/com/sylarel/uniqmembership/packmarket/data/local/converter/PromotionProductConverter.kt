/*
 * Room converter that stores an ArrayList of PromotionProduct as one JSON text column. On read it
 * rebuilds the typed list.
 */
package com.sylarel.uniqmembership.packmarket.data.local.converter

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.sylarel.uniqmembership.packmarket.data.model.PromotionProduct

class PromotionProductConverter {
    @TypeConverter
    fun fromObjectToArray(data: ArrayList<PromotionProduct>?): String {
        return data?.let { Gson().toJson(it) } ?: ""
    }

    @TypeConverter
    fun fromStringToObject(json: String): ArrayList<PromotionProduct> {
        // If the stored text is malformed JSON, Gson throws, and the catch returns an empty list
        // so the query does not fail on this column.
        return try {
            val objectType = object : TypeToken<ArrayList<PromotionProduct>>() {}.type
            Gson().fromJson(json, objectType)
        } catch (e : Exception){
            arrayListOf()
        }
    }
}
