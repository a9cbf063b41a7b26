/*
 * Gson type token that carries the generic type List<Outlet> for deserializing.
 */
package com.sylarel.uniqmembership.packmarket.ui.home.menu

import com.google.gson.reflect.TypeToken
import com.sylarel.uniqmembership.packmarket.data.model.Outlet

class OutletListTypeToken : TypeToken<List<Outlet>>() {
}
