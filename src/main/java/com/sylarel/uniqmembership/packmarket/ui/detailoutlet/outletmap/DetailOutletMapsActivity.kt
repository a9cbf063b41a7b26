/*
 * Shows a single outlet on a map with a marker. It reads an outlet and optional latitude and
 * longitude strings from the launching intent, and the map fragment then reports back through
 * onMapReady. The intent coordinates are used unless both are null, in which case the outlet's own
 * coordinates are used.
 */
package com.sylarel.uniqmembership.packmarket.ui.detailoutlet.outletmap

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.sylarel.uniqmembership.packmarket.R
import com.sylarel.uniqmembership.packmarket.data.model.Outlet
import com.sylarel.uniqmembership.packmarket.databinding.ActivityDetailOutletMapsBinding
import com.sylarel.uniqmembership.packmarket.util.view.BaseActivity
import com.sylarel.uniqmembership.util.INTENT_LAT
import com.sylarel.uniqmembership.util.INTENT_LONG
import timber.log.Timber

class DetailOutletMapsActivity : BaseActivity(), OnMapReadyCallback {

    private lateinit var binding: ActivityDetailOutletMapsBinding
    private lateinit var map: GoogleMap
    private var outlet: Outlet? = null
    private var latitude: String? = null
    private var longitude: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_detail_outlet_maps)

        // The key "map outlet" must match the key the launching screen used, or outlet stays null
        // and the toolbar title and marker title have no name.
        outlet = intent.getParcelableExtra("map outlet")
        latitude = intent.getStringExtra(INTENT_LAT)
        longitude = intent.getStringExtra(INTENT_LONG)

        Timber.i("intent data map>> $outlet, $latitude, $longitude")

        setupView()
    }

    private fun setupView() {
        with(binding) {
            toolbarLay.title = outlet?.name
            toolbarLay.setNavigationOnClickListener {
                onBackPressed()
                finish()
            }
            val mapFragment =
                supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
            // The map is delivered later through onMapReady, so the map field is only set once
            // that callback runs and must not be read before it.
            mapFragment.getMapAsync(this@DetailOutletMapsActivity)
        }
    }

    override fun onMapReady(googleMap: GoogleMap) {
        map = googleMap
        // The outlet's coordinates are used only when both intent strings are null; if either one
        // is present, both are parsed in the else branch.
        if (latitude == null && longitude == null) {
            // set position outlet map jika latitude & longitude null
            val sydney = LatLng(outlet?.latitude ?: 0.0, outlet?.longitude ?: 0.0)
            // If outlet or its name is null, toString() gives the text "null" as the marker title.
            googleMap.addMarker(MarkerOptions().position(sydney).title(outlet?.name.toString()))
            googleMap.moveCamera(CameraUpdateFactory.newLatLng(sydney))
            // moveCamera centres on the point at once, then the camera animates in to zoom level
            // 16.
            googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(sydney, 16f))
        } else {
            val latmap = latitude!!.toDouble()
            val longmap = longitude!!.toDouble()
            val defaultLocation = LatLng(latmap, longmap)
            map.addMarker(
                MarkerOptions().position(defaultLocation)
                    .title(outlet?.name.toString())
            )
            map.moveCamera(CameraUpdateFactory.newLatLng(defaultLocation))
            map.animateCamera(CameraUpdateFactory.newLatLngZoom(defaultLocation, 16f))
        }
    }
}
