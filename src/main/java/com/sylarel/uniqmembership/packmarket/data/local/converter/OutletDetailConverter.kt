/*
 * Room converter that stores a single Outlet as JSON text in one column and parses it back.
 */
package com.sylarel.uniqmembership.packmarket.data.local.converter

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.sylarel.uniqmembership.packmarket.data.model.Outlet

class OutletDetailConverter {
    @TypeConverter
    fun fromObjectToArray(data: Outlet?): String {
        // Null is stored as an empty string, and Gson parses empty input to null, so a null value
        // survives the round trip.
        return data?.let { Gson().toJson(it) } ?: ""
    }

    @TypeConverter
    fun fromStringToObject(json: String?): Outlet? {
        val objectType = object : TypeToken<Outlet>() {}.type
        return Gson().fromJson(json, objectType)
    }
}
