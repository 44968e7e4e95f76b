/*
 * Requests a patient's activity history from the participants web service and hands the outcome to
 * a caller-supplied listener. A ParticipantsApiClient is built from the current config on every
 * call. When the app is online, an ActivitiesRequest is filled with patient and requester
 * identities, a start date, a limit and optional type filters, then enqueued asynchronously. Both
 * Retrofit callbacks are forwarded unchanged to the listener. When offline, a prepared
 * not-connected call is enqueued on the same listener instead, so callers handle one callback path
 * either way.
 */
package fr.jaltetra.ideocm.participants.managers

import android.content.Context
import com.jaltetra.product.mrd.proxymobile.api.android.intervenants.model.ActivitiesRequest
import com.jaltetra.product.mrd.proxymobile.api.android.intervenants.model.ActivitiesResponse
import com.jaltetra.product.mrd.proxymobile.api.android.intervenants.model.CleDI
import com.jaltetra.product.mrd.proxymobile.api.android.intervenants.model.IdentiteActor
import com.jaltetra.product.mrd.proxymobile.api.android.intervenants.model.IdentitePatient
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.networking.ParticipantsApiClient
import fr.jaltetra.ideocm.core.networking.networkStateDetection.NetworkStateManager
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.time.OffsetDateTime

class ActivitiesWebserviceManager {
    companion object {

        @JvmStatic
        fun fetchActivitiesByPatient(
            webserviceCallbackListener: WebserviceCallbackListener,
            patientDcrId: String,
            limit: Int,
            dateToStart: OffsetDateTime? = null,
            typesFilter: List<ActivitiesRequest.TypesFilterEnum>? = null,
            context: Context,
        ) {
            val config = ConfigManager.getConfig()
            val apiClient = ParticipantsApiClient(config, context)

            // Check if app is connected to Internet
            if (NetworkStateManager.isAppConnected()) {
                // Get patientId from patientDcrId
                val patientId = patientDcrId.split(";")[1]
                // patientDcrId is read as "key;id": for "ABC;42" the patient id is "42" and this
                // unique key is "ABC"; an input with no ";" fails on the index 1 split before any
                // request is built.
                val patientUniqueId = patientDcrId.split(";")[0]

                val identityPatient = IdentitePatient()
                identityPatient.idP = patientId
                identityPatient.cleDI = CleDI()
                identityPatient.cleDI.cle = patientUniqueId
                // The unique key travels as a CleDI of type "ISO" next to the patient id.
                identityPatient.cleDI.type = "ISO"

                val identityActor = IdentiteActor()
                // The requester identity reuses the patient id, with actor type 1.
                identityActor.id = patientId
                identityActor.type = 1

                val activitiesRequest = ActivitiesRequest()
                activitiesRequest.identitePatient = identityPatient
                activitiesRequest.requester = identityActor
                // A missing dateToStart falls back to the current time at the moment the request
                // is built.
                if(dateToStart != null) {
                    activitiesRequest.startDate = dateToStart
                } else {
                    activitiesRequest.startDate = OffsetDateTime.now()
                }
                activitiesRequest.limit = limit

                // With a null typesFilter, the request's own typesFilter value is left as
                // constructed.
                if(typesFilter != null) {
                    activitiesRequest.typesFilter = typesFilter
                }

                // enqueue returns at once; the result arrives later through one of the two
                // overrides, each passing the call and result straight to the listener.
                apiClient.api.getActivities(activitiesRequest).enqueue(object : Callback<ActivitiesResponse> {
                    override fun onFailure(call: Call<ActivitiesResponse>, t: Throwable) {
                        webserviceCallbackListener.onFailure(call, t)
                    }

                    override fun onResponse(call: Call<ActivitiesResponse>, response: Response<ActivitiesResponse>) {
                        webserviceCallbackListener.onResponse(call, response)
                    }

                })

            } else {
                WebserviceCallbackListener.notConnectedCall.enqueue(webserviceCallbackListener)
            }
        }
    }
}
