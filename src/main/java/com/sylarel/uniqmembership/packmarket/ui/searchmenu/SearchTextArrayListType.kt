/*
 * Gson type token used to read and write the stored search history as an ArrayList.
 */
package com.sylarel.uniqmembership.packmarket.ui.searchmenu

import com.google.gson.reflect.TypeToken

import java.util.ArrayList

class SearchTextArrayListType : TypeToken<ArrayList<String?>?>() {
}
