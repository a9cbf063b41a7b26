/*
 * Room converter that stores an ArrayList of Outlet as one JSON string column and reads it back
 * with a TypeToken that keeps the element type.
 */
package com.sylarel.uniqmembership.packmarket.data.local.converter

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.sylarel.uniqmembership.packmarket.data.model.Outlet

class OutletConverter {
    @TypeConverter
    fun fromObjectToArray(dataList: ArrayList<Outlet>?): String {
        // A null list is written as the text null, and that reads back as null.
        return Gson().toJson(dataList)
    }

    @TypeConverter
    fun fromStringToObject(json: String?): ArrayList<Outlet>? {
        val objectType = object : TypeToken<ArrayList<Outlet>>() {}.type
        return Gson().fromJson(json, objectType)
    }
}
