// Stand-in for play-services-location's LocationServices and FusedLocationProviderClient (the
// fused provider needs Google Play services): the last location is the platform LocationManager's
// newest last known fix (GPS, network or passive), which a test sets on the LocationManager.
package com.google.android.gms.location

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationManager
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

object LocationServices {
    @JvmStatic
    fun getFusedLocationProviderClient(context: Context) = FusedLocationProviderClient(context.applicationContext)
}

class FusedLocationProviderClient internal constructor(private val context: Context) {

    val lastLocation: Task<Location?>
        @SuppressLint("MissingPermission")
        get() {
            val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            return try {
                Tasks.forResult(manager.getProviders(true).mapNotNull { manager.getLastKnownLocation(it) }.maxByOrNull { it.time })
            } catch (e: SecurityException) {
                Tasks.forException(e)
            }
        }
}
