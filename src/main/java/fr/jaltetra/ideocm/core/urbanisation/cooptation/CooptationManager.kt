/*
 * Works out, for a list of national ids, whether each one has access to the given applications,
 * and answers through CooptationListener. One shared instance keeps proVerifiedMap as a cache for
 * every caller, so ids already resolved are answered without a request. When every id is cached,
 * verifyProAccessByIdNats answers at once. Otherwise it hands off to
 * CooptationWsManager.fetchUserAppAccess and answers from the web-service callback, which also
 * fills the cache.
 */
package fr.jaltetra.ideocm.core.urbanisation.cooptation

import android.content.Context
import com.jaltetra.product.mrd.proxymobile.api.android.userInfo.model.HasApplicationAccessResponse
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import retrofit2.Call
import retrofit2.Response

class CooptationManager {
    interface CooptationListener {
        fun onResponse(verifiedIdNat: Map<String, Boolean>)
        fun onFail(strError: String)
    }

    /**
     * Cache of verified results keyed by id. It is read before any request is made and filled by
     * the response callback below.
     */
    val proVerifiedMap = mutableMapOf<String, Boolean>()

    fun verifyProAccessByIdNats(
        context: Context,
        listener: CooptationListener,
        appUrls: List<String>,
        idNat: List<String>
    ) {
        // Every requested id starts as false, so an id the response leaves out is reported as not
        // verified. Duplicate ids collapse into one key.
        val verifiedIdNats = mutableMapOf<String, Boolean>()
        idNat.forEach { id ->
            verifiedIdNats[id] = false
        }

        val toFetch = mutableListOf<String>()
        idNat.forEach { id ->
            val verified =  proVerifiedMap[id]
            if (verified == null) {
                toFetch.add(id)
            } else {
                verifiedIdNats[id] = verified
            }
        }

        // Example: for ids [A, B] with A cached as true and B not cached, toFetch is [B] and a
        // request is sent. With both cached, the listener is called straight away on the caller's
        // thread.
        if (toFetch.isEmpty()) {
            listener.onResponse(verifiedIdNats)
        } else {
            val wsListener = object : WebserviceCallbackListener {
                override fun onResponse(call: Call<*>, response: Response<*>) {
                    val accessResp = response.body() as? HasApplicationAccessResponse
                    if (accessResp == null) {
                        listener.onFail("Error cooptation ws fails")
                        return
                    }
                    // Each id whose entry lists authorized applications is set to true; a
                    // null map leaves every entry false, and those false values are stored too.
                    accessResp.authorizedApplicationsMap?.forEach { idNatAccessEntry ->
                        if (!idNatAccessEntry.value.getAuthorizedApplications().isNullOrEmpty()) {
                            // Keys come from the response, so an id that was not requested is also
                            // added to the result and to the cache.
                            verifiedIdNats[idNatAccessEntry.key] = true
                        }
                    }

                    // Cache the results for later calls
                    verifiedIdNats.forEach { proVerifiedMap[it.key] = it.value }

                    listener.onResponse(verifiedIdNats)
                }

                override fun onFailure(call: Call<*>, t: Throwable) {
                    listener.onFail("Error cooptation ws fails")
                }
            }

            CooptationWsManager.fetchUserAppAccess(context, wsListener, idNat, appUrls)
        }
    }

    companion object {
        private var cachedInstance: CooptationManager? = null

        /**
         * Created on first access and reused after that, which is what lets proVerifiedMap work as
         * a cache across calls.
         */
        val instance: CooptationManager
            get() {
                if (cachedInstance == null) cachedInstance = CooptationManager()
                return cachedInstance!!
            }
    }
}
