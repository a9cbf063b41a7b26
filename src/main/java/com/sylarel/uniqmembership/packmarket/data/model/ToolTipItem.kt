/*
 * Immutable data value pairing a title with X and Y float coordinates.
 */
package com.sylarel.uniqmembership.packmarket.data.model

data class ToolTipItem(val title: String, val X: Float, val Y: Float)
