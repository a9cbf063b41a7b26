// Stand-in for play-services-maps' model classes LatLng, MarkerOptions, Marker and CameraPosition
// (the maps library needs Google Play services); plain values for the map stand-in.
package com.google.android.gms.maps.model

data class LatLng(@JvmField val latitude: Double, @JvmField val longitude: Double)

class MarkerOptions {
    var position: LatLng? = null
        private set
    var title: String? = null
        private set

    fun position(latLng: LatLng) = apply { position = latLng }
    fun title(title: String?) = apply { this.title = title }
}

class Marker internal constructor(val position: LatLng, val title: String?)

data class CameraPosition(@JvmField val target: LatLng, @JvmField val zoom: Float)
