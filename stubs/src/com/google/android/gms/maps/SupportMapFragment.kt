// Stand-in for play-services-maps' SupportMapFragment, OnMapReadyCallback, GoogleMap,
// CameraUpdate and CameraUpdateFactory (the map renderer comes from Google Play services). The map
// draws nothing: it calls back onMapReady on the main thread and records the markers and the
// camera it is given (markersForTest, cameraPosition).
package com.google.android.gms.maps

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions

fun interface OnMapReadyCallback {
    fun onMapReady(googleMap: GoogleMap)
}

open class SupportMapFragment : Fragment() {
    private val map = GoogleMap()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context)

    fun getMapAsync(callback: OnMapReadyCallback) {
        Handler(Looper.getMainLooper()).post { callback.onMapReady(map) }
    }
}

class GoogleMap internal constructor() {
    private val markers = mutableListOf<Marker>()

    val markersForTest: List<Marker> get() = markers

    var cameraPosition = CameraPosition(LatLng(0.0, 0.0), 2f)
        private set

    fun addMarker(options: MarkerOptions): Marker? {
        val position = options.position ?: return null
        return Marker(position, options.title).also { markers += it }
    }

    fun moveCamera(update: CameraUpdate) {
        cameraPosition = CameraPosition(update.target, update.zoom ?: cameraPosition.zoom)
    }

    fun animateCamera(update: CameraUpdate) = moveCamera(update)
}

class CameraUpdate internal constructor(internal val target: LatLng, internal val zoom: Float?)

object CameraUpdateFactory {
    @JvmStatic
    fun newLatLng(latLng: LatLng) = CameraUpdate(latLng, null)

    @JvmStatic
    fun newLatLngZoom(latLng: LatLng, zoom: Float) = CameraUpdate(latLng, zoom)
}
