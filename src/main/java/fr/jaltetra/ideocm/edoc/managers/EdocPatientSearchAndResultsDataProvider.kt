/*
 * Runs the two eDoc lookups for a selected patient, access mode and user rights, each on its own
 * background thread, and turns their outcome into calls on a single listener. Each fetch first
 * checks connectivity. It then hands a callback to EdocWSManager and stores the returned Call
 * under a fixed per-kind key in wsCallsMap. cancelAllRequests uses that map to cancel whatever is
 * still in flight and then empties it. The callbacks ignore cancelled calls, so nothing reaches
 * the listener for them. The PatientProxy passed in is carried through unchanged to the success
 * callback.
 */
package fr.jaltetra.ideocm.edoc.managers

import android.content.Context
import com.jaltetra.product.mrd.proxymobile.api.android.documents.model.GetAccessModeResponse
import com.jaltetra.product.mrd.proxymobile.api.android.documents.model.ReponseGetDroit
import com.jaltetra.product.mrd.proxymobile.api.android.identity.model.PatientProxy
import fr.jaltetra.ideocm.core.networking.networkStateDetection.NetworkStateManager
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import timber.log.Timber
import retrofit2.Call
import retrofit2.Response
import kotlin.concurrent.thread

class EdocPatientSearchAndResultsDataProvider(
    val context: Context,
    val listener: EdocPatientSearchAndResultsDataProviderListener,
) {

    /**
     * Keyed by request kind, so a second fetch of the same kind replaces the earlier entry, and
     * only the latest call of each kind can be cancelled through cancelAllRequests.
     */
    private val wsCallsMap: MutableMap<String, Call<*>> = mutableMapOf()

    fun cancelAllRequests() {
        for (webserviceCall in wsCallsMap) {
            webserviceCall.value.cancel()
        }
        // Emptied so that calls already cancelled are not cancelled again; fetches started
        // afterwards add fresh entries.
        wsCallsMap.clear()
    }

    fun fetchAccessMode(proIdNat: String, patientIdHl7: String, patientProxy: PatientProxy) {
        // The connectivity check and the request setup run on a new thread that starts at once, so
        // this method returns before any callback; a NoNetwork failure is reported from that
        // thread.
        thread {
            if (NetworkStateManager.isAppConnected()) {
                wsCallsMap["fetchAccessMode"] = EdocWSManager.fetchAccessMode(
                    context,
                    object : WebserviceCallbackListener {
                        override fun onResponse(call: Call<*>, response: Response<*>) {
                            (response.body() as? com.jaltetra.product.mrd.proxymobile.api.android.documents.model.GetAccessModeResponse)?.let {
                                listener.onFetchAccessModeSuccess(it, patientProxy)
                            } ?: run {
                                Timber.e("DLOG - EdocPatientSearchAndResultsDataProvider - fetchAccessMode - data null")
                                listener.onFetchAccessModeFailure(FailType.DataIsNull)
                            }
                        }

                        // Retrofit also calls onFailure when a call is cancelled; calls cancelled by
                        // cancelAllRequests are silent.
                        override fun onFailure(call: Call<*>, t: Throwable) {
                            if (call.isCanceled) return
                            Timber.d("DLOG - ws fails : getEhrAccessMode")
                            listener.onFetchAccessModeFailure(FailType.WsFailure)
                        }

                    },
                    proIdNat,
                    patientIdHl7
                )
            } else {
                listener.onFetchAccessModeFailure(FailType.NoNetwork)
            }
        }
    }

    fun fetchUserRights(patientProxy: PatientProxy) {
        thread {
            if (NetworkStateManager.isAppConnected()) {
                // Same pattern as fetchAccessMode, but the whole PatientProxy goes to
                // EdocWSManager, which builds the rights request from it and from the signed-in
                // user.
                wsCallsMap["fetchUserRights"] = EdocWSManager.fetchUserRights(
                    context,
                    object : WebserviceCallbackListener {
                        override fun onResponse(call: Call<*>, response: Response<*>) {
                            (response.body() as? com.jaltetra.product.mrd.proxymobile.api.android.documents.model.ReponseGetDroit)?.let {
                                listener.onFetchUserRightsSuccess(it, patientProxy)
                            } ?: run {
                                Timber.e("DLOG - EdocPatientSearchAndResultsDataProvider - fetchUserRights - data null")
                                listener.onFetchUserRightsFailure(FailType.DataIsNull)
                            }
                        }

                        override fun onFailure(call: Call<*>, t: Throwable) {
                            // Calls cancelled by cancelAllRequests are silent.
                            if (call.isCanceled) return
                            Timber.d("DLOG - ws fails : getClasseTypeDocumentAssociatedDroit")
                            listener.onFetchUserRightsFailure(FailType.WsFailure)
                        }

                    },
                    patientProxy,
                )
            } else {
                listener.onFetchUserRightsFailure(FailType.NoNetwork)
            }
        }
    }

    /**
     * Each fetch ends in exactly one success or failure callback for its own request, unless
     * cancelAllRequests cancels it.
     */
    interface EdocPatientSearchAndResultsDataProviderListener {
        fun onFetchAccessModeSuccess(
            response: GetAccessModeResponse,
            patientProxy: PatientProxy
        )

        fun onFetchAccessModeFailure(failType: FailType)
        fun onFetchUserRightsSuccess(
            response: ReponseGetDroit,
            patientProxy: PatientProxy
        )

        fun onFetchUserRightsFailure(failType: FailType)
    }

    /**
     * NoNetwork means no request was sent. WsFailure means the transport failed. DataIsNull means
     * a response arrived without the expected body.
     */
    enum class FailType {
        NoNetwork, WsFailure, DataIsNull
    }

}
