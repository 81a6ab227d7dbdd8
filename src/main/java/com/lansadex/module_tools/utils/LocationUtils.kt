/*
 * Finds the device position and turns it into one Address, delivered through LocationCallback.
 * getLocation first uses a cached fix, GPS before network. With no cached fix, it asks one
 * provider for a fresh fix through a listener that unregisters itself on its first update. Either
 * way the Location goes to getWantInfo, which reverse-geocodes it in the default locale and calls
 * back only when an address is found.
 */
package com.lansadex.module_tools.utils

import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.os.Build
import androidx.core.location.LocationListenerCompat
import java.util.Locale

object LocationUtils {
    fun getLocation(
        context: Context,
        locationCallback: LocationCallback
    ) {
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // A cached fix answers at once without waiting for a new update, and GPS is tried before
        // network.
        var location = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER)
        if (location == null) {
            location = manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
        }
        if (location == null) {
            // The fresh request goes to the network provider when it is enabled, otherwise to GPS.
            if (manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                // Zero interval and distance: the first update triggers a geocode and callback,
                // and the listener then removes itself.
                manager.requestLocationUpdates(
                    LocationManager.NETWORK_PROVIDER,
                    0L,
                    0f,
                    createLocationListener(manager) {
                        getWantInfo(context, it, locationCallback)
                    })
            } else {
                manager.requestLocationUpdates(
                    LocationManager.GPS_PROVIDER,
                    0L,
                    0f,
                    createLocationListener(manager) {
                        getWantInfo(context, it, locationCallback)
                    })
            }
        } else {
            getWantInfo(context, location, locationCallback)
        }
    }

    /**
     * Covers the deprecated synchronous getFromLocation used below API 33.
     */
    @Suppress("DEPRECATION")
    private fun getWantInfo(
        context: Context,
        location: Location,
        locationCallback: LocationCallback
    ) {
        val geocoder = Geocoder(context, Locale.getDefault())
        // From API 33 the addresses arrive through the listener overload instead of a return
        // value, and an empty list gives no callback.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            geocoder.getFromLocation(
                location.latitude,
                location.longitude,
                1,
            ) { addresses ->
                addresses.firstOrNull()?.let { locationCallback.getAddress(it) }
            }
        } else {
            // The older call can return null or fail without a network, so a null list, an empty
            // list and a failure are all skipped.
            val address = runCatching {
                geocoder.getFromLocation(location.latitude, location.longitude, 1)
            }.getOrNull()?.firstOrNull()
            address?.let { locationCallback.getAddress(it) }
        }
    }

    /**
     * Removing updates before calling back keeps the zero-interval request from geocoding every
     * further fix.
     */
    private fun createLocationListener(
        manager: LocationManager,
        locationListenerCallback: (Location) -> Unit
    ): LocationListenerCompat {
        return object : LocationListenerCompat {
            override fun onLocationChanged(location: Location) {
                manager.removeUpdates(this)
                locationListenerCallback(location)
            }
        }
    }

    /**
     * Receives the resolved address, and is never called when geocoding finds nothing.
     */
    fun interface LocationCallback {
        fun getAddress(address: Address)
    }
}
