/*
 * Room converter that stores an EnableOrder as JSON text and parses it back when a row is read.
 */
package com.sylarel.uniqmembership.packmarket.data.local.converter

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.sylarel.uniqmembership.packmarket.data.model.EnableOrder

class ProductEnableOrderConverter {
    @TypeConverter
    fun fromObjectToString(data: EnableOrder?): String {
        return data?.let { Gson().toJson(it) } ?: ""
    }

    @TypeConverter
    fun fromStringToObject(json: String?): EnableOrder? {
        // A null column gives null without calling Gson. An empty string, which the writer stores
        // for null, also parses to null.
        json?.let {
            val objectType = object : TypeToken<EnableOrder>() {}.type
            return Gson().fromJson(json, objectType)
        }
        return null
    }
}
