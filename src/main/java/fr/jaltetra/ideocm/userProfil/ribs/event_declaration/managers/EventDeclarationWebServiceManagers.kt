/*
 * Two network calls to the health-event API, both of which check connectivity first. When offline,
 * each reports failure at once to the listener with WebserviceCallbackListener.notConnectedCall
 * and a bare Throwable, and no client is built. When online, each builds a new
 * HealthEventApiClient from ConfigManager.config, enqueues the Retrofit call asynchronously and
 * passes onResponse and onFailure unchanged to the listener. The listener therefore gets exactly
 * one callback per invocation and must tell the outcomes apart itself.
 */
package fr.jaltetra.ideocm.userProfil.ribs.event_declaration.managers

import android.content.Context

import com.jaltetra.product.mrd.proxymobile.api.android.healthEvents.model.AddEvenementSanteParcoursRequestProxy
import com.jaltetra.product.mrd.proxymobile.api.android.healthEvents.model.AddEvenementSanteParcoursResponseProxy
import com.jaltetra.product.mrd.proxymobile.api.android.healthEvents.model.SearchEvenementSanteConfigResponseProxy

import fr.jaltetra.ideocm.core.User
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.networking.HealthEventApiClient
import fr.jaltetra.ideocm.core.networking.networkStateDetection.NetworkStateManager
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class EventDeclarationWebServiceManagers {
    companion object {
        fun getEvents(
            context: Context,
            webserviceCallbackListener: WebserviceCallbackListener,
            typeCaseIdList: List<Long>,
        ) {
            if (NetworkStateManager.isAppConnected()) {
                // Retrofit's enqueue returns at once, and the result arrives later through the
                // callback below.
                HealthEventApiClient(ConfigManager.config, context).api.getEvents(typeCaseIdList)
                    .enqueue(object :
                        Callback<List<SearchEvenementSanteConfigResponseProxy>> {
                        override fun onResponse(
                            call: Call<List<SearchEvenementSanteConfigResponseProxy>>,
                            response: Response<List<SearchEvenementSanteConfigResponseProxy>>,
                        ) {
                            // Retrofit also calls onResponse for non-2xx HTTP codes, so the
                            // listener has to check response success and body.
                            webserviceCallbackListener.onResponse(call, response)
                        }

                        override fun onFailure(
                            call: Call<List<SearchEvenementSanteConfigResponseProxy>>,
                            t: Throwable,
                        ) {
                            webserviceCallbackListener.onFailure(call, t)
                        }
                    })
            } else {
                // The offline path uses a shared placeholder call, so listeners can compare
                // against notConnectedCall to detect it.
                webserviceCallbackListener.onFailure(
                    WebserviceCallbackListener.notConnectedCall,
                    Throwable()
                )
            }
        }

        fun addNewEvents(
            context: Context,
            webserviceCallbackListener: WebserviceCallbackListener,
            eventView: EventDeclarationManager.EventView,
        ) {
            if (NetworkStateManager.isAppConnected()) {
                // The request carries the comment, the case id, the event id and the patient id,
                // with user left null.
                HealthEventApiClient(ConfigManager.config, context).api.addEvents(
                    AddEvenementSanteParcoursRequestProxy().apply {
                        commentaire = eventView.comment
                        // A null caseId sends a null parcoursId, while a non-null value that is
                        // not numeric throws NumberFormatException before anything is sent.
                        parcoursId = eventView.caseId?.toLong()
                        // Event.id is nullable, so the request may carry a null evenementSanteId.
                        evenementSanteId = eventView.event.id
                        user = null
                        patientId = User.instance.idFromIdNat.toLong()
                    }
                ).enqueue(object :
                        Callback<AddEvenementSanteParcoursResponseProxy> {
                        override fun onResponse(
                            call: Call<AddEvenementSanteParcoursResponseProxy>,
                            response: Response<AddEvenementSanteParcoursResponseProxy>,
                        ) {
                            webserviceCallbackListener.onResponse(call, response)
                        }

                        override fun onFailure(
                            call: Call<AddEvenementSanteParcoursResponseProxy>,
                            t: Throwable,
                        ) {
                            webserviceCallbackListener.onFailure(call, t)
                        }
                    })
            } else {
                webserviceCallbackListener.onFailure(
                    WebserviceCallbackListener.notConnectedCall,
                    Throwable()
                )
            }
        }
    }
}
