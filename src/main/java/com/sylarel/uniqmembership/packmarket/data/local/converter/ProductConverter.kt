/*
 * Room converter that writes a single Product as JSON text and rebuilds it with Gson when a row is
 * read.
 */
package com.sylarel.uniqmembership.packmarket.data.local.converter

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.sylarel.uniqmembership.packmarket.data.model.Product

class ProductConverter {
    @TypeConverter
    fun fromObjectToArray(data: Product?): String {
        // An empty string stands for a null Product, and Gson turns empty input back into null.
        return data?.let { Gson().toJson(it) } ?: ""
    }

    @TypeConverter
    fun fromStringToObject(json: String?): Product? {
        val objectType = object : TypeToken<Product>() {}.type
        return Gson().fromJson(json, objectType)
    }
}
