package com.sylarel.uniqmembership.packmarket.data

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.sylarel.uniqmembership.packmarket.util.decrypt
import com.sylarel.uniqmembership.packmarket.util.encrypt

/**
 * Each key and value is stored encrypted, so entries in the "membership" file can only be read
 * back through this class, which encrypts the key the same way.
 */
class SharedPref(context: Context) {

    companion object {
        const val SEARCH_HISTORY_TEXT = "history_search_text_only"
        const val TMP_ADDRESS = "user_temp_address"
        val USER_REGISTRATION = "user_registration_data"
        val LOGIN_STATUS = "isLogin"
        val TOKEN_DATA_FIREBASE = "token firebase"
        val TOKEN_DATA = "token"
        val LOCATION_PERMISSION = "location"
        val USER_DATA = "user"
        val MEMBER_DATA = "member"
        val MAIN_ADDRESS = "address"
        val SEARCH_HISTORY = "history search"
        val LIST_OUTLET = "list outlet"
        val LIST_CATEGORIES_IDEA = "list category idea"
        val LIST_CATEGORIES_IDEA_ACTIVE = "list category idea active"
        val MY_DEALS = "my deals"
        val INDUSTRY = "industry"
    }

    private val sp: SharedPreferences = context.getSharedPreferences("membership", Context.MODE_PRIVATE)
    /**
     * One editor is shared by every write, and each write commits straight away.
     */
    private val spe: SharedPreferences.Editor = sp.edit()

    /**
     * Save data to the shared preferences
     *
     * @param key   for the data
     * @param value of the data
     */
    fun putData(key: String, value: Any?) {
        // The value is stored as its toString(). For example, true becomes "true" and a null value
        // becomes the text "null", which getString later returns instead of defValue.
        spe.putString(key.encrypt(), value.toString().encrypt())
        // commit() writes synchronously, so the value can be read back as soon as this returns.
        spe.commit()
    }

    /**
     * Get data with the specified key and default value
     *
     * @param key,
     * defValue
     * @return value of the data
     */
    fun getBoolean(key: String, defValue: Boolean = false): Boolean{
        // Any exception while reading or decrypting gives defValue.
        return try {
            val data = sp.getString(key.encrypt(), null) ?: return defValue
            java.lang.Boolean.parseBoolean(data.decrypt())
        } catch (e : Exception) {
            defValue
        }
    }

    /**
     * Get data with the specified key and default value
     *
     * @param key,
     * defValue
     * @return value of the data
     */
    fun getString(key: String, defValue: String? = null): String? {
        // defValue is returned unencrypted when the key is absent.
        return sp.getString(key.encrypt(), null)?.let {
            it.decrypt()
        } ?: defValue
    }

    /**
     * Removes all the data in the shared preferences
     *
     */
    fun removeAllData() {
        // Clears every entry in the file, including login and token data.
        spe.clear()
        spe.commit()
    }

    /**
     * Removes a json data with a specified key
     *
     * @param jsonKey of the json
     */
    fun clearJson(jsonKey: String) {
        spe.remove(jsonKey.encrypt())
        spe.commit()
    }

    /**
     * Save a json data to the SharedPref
     *
     * @param jsonKey of the data
     * @param cls of the object to be saved as json
     */
    fun <T> saveJson(jsonKey: String, cls: T) {
        putData(jsonKey, Gson().toJson(cls))
    }

    /**
     * Get a json data from the SharedPref
     *
     * @param key of the json data
     */
    fun <T> getJson(key: String, cls : Class<T>) : T {
        // If nothing is stored, Gson receives null.
        val userJson = getString(key)
        return Gson().fromJson(userJson, cls)
    }
}
