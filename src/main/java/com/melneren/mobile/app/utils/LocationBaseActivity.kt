package com.melneren.mobile.app.utils

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.melneren.mobile.app.ui.common.BaseActivity

/**
 * A screen that needs the device location: asks for the location permission once it is created,
 * reads the device's last known location and then calls onLocationStart, onLocationReady and
 * onLocationUpdated (onLocationGranted first when the permission is granted), the location read
 * by then. Without the permission or a fix the location stays null and the callbacks still run.
 */
open class LocationBaseActivity : BaseActivity() {

    private var location: Location? = null

    private val permissionRequest =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
            fetchLocation(result.values.any { it })
        }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        if (savedInstanceState != null) return
        if (hasLocationPermission()) {
            fetchLocation(true)
        } else {
            permissionRequest.launch(
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
            )
        }
    }

    private fun hasLocationPermission(): Boolean =
        listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION).any {
            ContextCompat.checkSelfPermission(this, it) == PackageManager.PERMISSION_GRANTED
        }

    @SuppressLint("MissingPermission")
    private fun fetchLocation(granted: Boolean) {
        if (hasLocationPermission()) {
            val manager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
            location = manager.getProviders(true)
                .mapNotNull { provider -> manager.getLastKnownLocation(provider) }
                .maxByOrNull { it.time }
        }
        if (granted) onLocationGranted()
        onLocationStart()
        onLocationReady()
        onLocationUpdated()
    }

    fun lastLocation(): Location? = location

    open fun onLocationGranted() {}

    open fun onLocationStart() {}

    open fun onLocationReady() {}

    open fun onLocationUpdated() {}
}
