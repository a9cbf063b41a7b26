/*
 * Holds a nullable category name and index, with the index defaulting to zero.
 */
package com.sylarel.uniqmembership.util.view

data class AlertMenu(
    var categoryName : String? = null,
    var categoryIndex : Int? = 0
)
