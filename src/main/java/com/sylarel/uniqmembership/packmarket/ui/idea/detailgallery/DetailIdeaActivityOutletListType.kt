/*
 * Gson type token that keeps the full List<Outlet> generic type, which erasure would otherwise
 * lose when parsing JSON.
 */
package com.sylarel.uniqmembership.packmarket.ui.idea.detailgallery

import com.google.gson.reflect.TypeToken
import com.sylarel.uniqmembership.packmarket.data.model.Outlet

class DetailIdeaActivityOutletListType : TypeToken<List<Outlet>>()
