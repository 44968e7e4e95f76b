/*
 * Locates the device and geocodes addresses, reporting every outcome through LocationListener
 * callbacks whose default bodies do nothing. getBestLastLocation picks the most accurate
 * last-known fix across enabled providers. It can fall back to the fused client, which must first
 * be set with initFusedLocationClient. getLocationByLocationName resolves an address on a
 * background thread, and getInstance hands out one shared instance.
 */
package fr.jaltetra.ideocm.core.managers

import android.annotation.SuppressLint
import android.content.Context
import android.location.Geocoder
import android.location.Location
import android.provider.Settings
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.TaskExecutors
import kotlin.concurrent.thread

class LocationManager : android.location.LocationListener {
    var fusedLocationProviderClient: FusedLocationProviderClient? = null

    @SuppressLint("MissingPermission")
    fun getBestLastLocation(context: Context, listener: LocationListener, useFusedLocation: Boolean = false) {
        val locationManager: android.location.LocationManager =
            context.getSystemService(Context.LOCATION_SERVICE) as android.location.LocationManager
        // getProviders(true) lists only enabled providers, so disabled ones are never read.
        val providers: List<String> = locationManager.getProviders(true)
        var bestLocation: Location? = null
        // Providers without a cached fix are skipped. For example, gps at 5 m and network at 30 m
        // yields the gps fix.
        for (provider: String in providers) {
            val l: Location? = locationManager.getLastKnownLocation(provider)
            if (l == null) {
                continue
            }
            // A smaller accuracy radius means a more precise location
            if (bestLocation == null || l.accuracy < bestLocation.accuracy) {
                bestLocation = l
            }
        }
        if (bestLocation != null) {
            bestLocation.let { listener.onLocationUpdate(it) }
        } else if (useFusedLocation) {
            getLastFusedLocation(listener)
        } else {
            listener.onFail()
        }
    }

    @SuppressLint("MissingPermission")
    fun getLastFusedLocation(listener: LocationListener) {
        // If initFusedLocationClient was never called, the client is null and the listener gets no
        // callback at all.
        fusedLocationProviderClient?.let {
            // The success callback runs on the main thread, and a null location there is reported
            // as onFail.
            it.lastLocation?.addOnSuccessListener(TaskExecutors.MAIN_THREAD, OnSuccessListener { location ->
                location?.let {
                    listener.onLocationUpdate(it)
                } ?: kotlin.run {
                    listener.onFail()
                }
            })

        }
    }

    fun getLocationByLocationName(context: Context, listener: LocationListener, address : String) {
        // Runs on a new thread, so onLocationByNameFound is called on that thread, not the main
        // one. Every path reports exactly once with the original address. The location is null for
        // an empty address, no match, or any exception.
        thread {
            if (address.isEmpty()) {
                listener.onLocationByNameFound(address, null)
                return@thread
            }
            try {
                // Asks Geocoder for at most one result.
                val addressFounds = Geocoder(context).getFromLocationName(address, 1)
                if (addressFounds.isNullOrEmpty()) {
                    listener.onLocationByNameFound(address, null)
                    return@thread
                }
                val addr = addressFounds[0]
                if (addr == null) {
                    listener.onLocationByNameFound(address, null)
                    return@thread
                }
                val location = Location("")
                location.longitude = addr.longitude
                location.latitude = addr.latitude
                listener.onLocationByNameFound(address, location)
            } catch (e: Exception) {
                listener.onLocationByNameFound(address, null)
            }
        }
    }

    interface LocationListener {
        fun onLocationUpdate(location: Location){}
        fun onFail(){}
        fun onLocationByNameFound(address: String, location: Location?) {}
    }

    companion object {
        private var instance: LocationManager? = null
        /**
         * Creates the instance on the first call; later calls return the same object.
         */
        fun getInstance(): LocationManager {
            if (instance == null) {
                instance = LocationManager()
            }
            return instance!!
        }
    }

    fun initFusedLocationClient(fusedLocationProviderClient: FusedLocationProviderClient) {
        this.fusedLocationProviderClient = fusedLocationProviderClient
    }

    override fun onLocationChanged(location: Location) {

    }

    fun isLocationEnabled(context: Context): Boolean {
        // A missing setting counts as LOCATION_MODE_OFF, so the method then returns false.
        val locationMode = Settings.Secure.getInt(context.contentResolver, Settings.Secure.LOCATION_MODE, Settings.Secure.LOCATION_MODE_OFF)
        return locationMode != Settings.Secure.LOCATION_MODE_OFF
    }
}
