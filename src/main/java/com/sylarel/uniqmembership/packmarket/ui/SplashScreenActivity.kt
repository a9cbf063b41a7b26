/*
 * Launch screen that asks for coarse location access and records the outcome in SharedPref. It
 * then refreshes the signed-in Firebase user's ID token and opens MainActivity. onCreate starts
 * the permission step. If the permission is already held, the code goes straight on; otherwise
 * onRequestPermissionsResult takes over once the dialog closes. Both paths reach checkStatus,
 * which writes the token and login flag, forwards the launching intent's data URI to MainActivity,
 * and finishes this activity.
 */
package com.sylarel.uniqmembership.packmarket.ui

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat

import com.google.firebase.auth.FirebaseAuth
import com.sylarel.uniqmembership.packmarket.data.SharedPref
import com.sylarel.uniqmembership.packmarket.ui.main.MainActivity
import com.sylarel.uniqmembership.packmarket.util.logD

import org.koin.android.ext.android.inject

import timber.log.Timber

class SplashScreenActivity : AppCompatActivity() {
    /**
     * Resolved lazily from Koin on first use, so a SharedPref definition must be registered before
     * any method here touches it.
     */
    private val sharedPref by inject<SharedPref>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestPermissions()
    }

    private fun hasAccessFineLocationPermission(): Boolean {
        val hasAccessFineLocationPermission = ActivityCompat.checkSelfPermission(
            this,
            Manifest.permission.ACCESS_FINE_LOCATION
        )
        return hasAccessFineLocationPermission == PackageManager.PERMISSION_GRANTED
    }

    private fun hasAccessCoarseLocationPermission(): Boolean {
        val hasAccessCoardLocationPermission = ActivityCompat.checkSelfPermission(
            this,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )
        return hasAccessCoardLocationPermission == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Only missing permissions are collected. When coarse location is already held, the list stays
     * empty, no dialog appears, and the flow continues at once into checkStatus.
     */
    private fun requestPermissions() {
        val permissionRequest: MutableList<String> = ArrayList()

        if (!hasAccessCoarseLocationPermission()) {
            permissionRequest.add(Manifest.permission.ACCESS_COARSE_LOCATION)
        }

        if (permissionRequest.isNotEmpty()) {
            val permission = permissionRequest.toTypedArray()
            // Request code 0 is the value onRequestPermissionsResult matches on. The answer
            // arrives later through that callback.
            ActivityCompat.requestPermissions(this, permission, 0)
        } else {
            permissionNotGranted()
        }
    }

    private fun checkStatus() {
        val user = FirebaseAuth.getInstance().currentUser
        // isLogin holds the Task returned by addOnCompleteListener, which is never null when a
        // user exists. So isLogin is null exactly when no one is signed in.
        val isLogin = user?.let {
            // Passing true forces a fresh token from the server instead of a cached one.
            it.getIdToken(true).addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    task.result?.run {
                        token?.let {
                            sharedPref.putData(
                                SharedPref.TOKEN_DATA_FIREBASE,
                                it
                            )
                            sharedPref.putData(SharedPref.LOGIN_STATUS, true)

                        }
                    }
                }

                // To MainActivity, with the link the app was opened by
                startActivity(Intent(this, MainActivity::class.java).setData(intent.data))
                finish()

            }
        }

        // With no signed-in user, the login flag is cleared and navigation happens at once,
        // without waiting for any token.
        if (isLogin == null) {
            sharedPref.putData(SharedPref.LOGIN_STATUS, false)
            startActivity(Intent(this, MainActivity::class.java).setData(intent.data))
            finish()
        }

    }

    private fun getPermissions() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            permissionGranted()
            return
        }
    }

    private fun permissionGranted() {
        sharedPref.putData(SharedPref.LOCATION_PERMISSION, true)
        checkStatus()
    }

    private fun permissionNotGranted() {
        sharedPref.putData(SharedPref.LOCATION_PERMISSION, true)
        checkStatus()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        Timber.i("onRequestPermissionsResult : $requestCode | $permissions | $grantResults")
        when (requestCode) {
            0 -> {
                // Each granted entry calls permissionGranted, which stores true and then runs
                // checkStatus.
                if (grantResults.isNotEmpty()) {
                    for (i in grantResults.indices) {
                        if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                            // Permission has been granted
                            permissionGranted()
                            logD("Permissions Request", permissions[i] + " granted.")
                        }
                    }
                }
                // Denied (or interrupted): the app goes on without location.
                if (grantResults.none { it == PackageManager.PERMISSION_GRANTED }) {
                    // Empty grantResults also reach this branch, because none on an empty array
                    // returns true.
                    sharedPref.putData(SharedPref.LOCATION_PERMISSION, false)
                    checkStatus()
                }
            }
        }
    }
}
