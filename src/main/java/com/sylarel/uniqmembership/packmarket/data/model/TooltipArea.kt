/*
 * Mutable data value holding x and y start and end bounds as floats.
 */
package com.sylarel.uniqmembership.packmarket.data.model

data class TooltipArea(var xStart:Float, var xEnd:Float, var yStart:Float, var yEnd:Float)
