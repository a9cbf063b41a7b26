/*
 * Room converter that stores an ArrayList of WorkHour as JSON text and rebuilds the typed list on
 * read.
 */
package com.sylarel.uniqmembership.packmarket.data.local.converter

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.sylarel.uniqmembership.packmarket.data.model.WorkHour

class WorkHourConverter {
    @TypeConverter
    fun fromObjectToArray(data: ArrayList<WorkHour>?): String {
        return data?.let { Gson().toJson(it) } ?: ""
    }

    @TypeConverter
    fun fromStringToObject(json: String): ArrayList<WorkHour> {
        // When Gson throws on malformed text, the catch returns an empty list, so reading the row
        // does not fail on this column.
        return try {
            val objectType = object : TypeToken<ArrayList<WorkHour>>() {}.type
            Gson().fromJson(json, objectType)
        } catch (e : Exception){
            arrayListOf()
        }
    }
}
