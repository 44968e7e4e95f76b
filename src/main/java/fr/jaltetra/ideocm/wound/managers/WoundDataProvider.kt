/*
 * Holds a wound data request listener whose two callbacks default to doing nothing, and keeps
 * Retrofit calls by string key so that cancelAllRequests can cancel them all at once.
 */
package fr.jaltetra.ideocm.wound.managers

import android.content.Context
import fr.jaltetra.ideocm.wound.database.objects.WoundPhotoObject_Couchbase
import retrofit2.Call

class WoundDataProvider(val context: Context, val listener: NewModuleDataProviderListener) {

    enum class RequestId {
        getWoundPhotos
    }

    enum class FailType {
        NoNetwork, WsFailure, DataIsNull
    }

    interface NewModuleDataProviderListener {
        fun onGetWoundPhotosSuccess(woundPhotoList: List<WoundPhotoObject_Couchbase>) {}
        fun onGetWoundPhotosFailure(failType: FailType) {}
    }

    /**
     * Calls stored under the same key replace each other, so only the latest is cancelled.
     */
    private val wsCallsMap = mutableMapOf<String, Call<*>>()

    /**
     * Each call is cancelled before the map is cleared, and an empty map makes this do nothing.
     */
    fun cancelAllRequests() {
        for (entry in wsCallsMap.entries){
            entry.value.cancel()
        }
        wsCallsMap.clear()
    }
    

    fun getWoundPhotos() {

    }


}
