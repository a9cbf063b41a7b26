/*
 * Gson type token used to read the stored search history as a List.
 */
package com.sylarel.uniqmembership.packmarket.ui.searchmenu

import com.google.gson.reflect.TypeToken

class SearchTextListType : TypeToken<List<String?>?>() {
}
