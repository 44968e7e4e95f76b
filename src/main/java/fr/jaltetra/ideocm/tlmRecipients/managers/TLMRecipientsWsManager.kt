/*
 * Wraps each records web-service endpoint used for recipients, offers, subscriptions, favourites,
 * establishments and specialities in a function that checks connectivity, builds the request and
 * enqueues a Retrofit call. Every function follows the same path: if NetworkStateManager reports
 * the app connected, it takes the api from a RecordsApiClient built from ConfigManager.config and
 * the caller's context, fills a request object, and enqueues the call with an anonymous Callback
 * that passes onResponse and onFailure through unchanged to the caller's
 * WebserviceCallbackListener. If the app is offline, the listener is enqueued on
 * WebserviceCallbackListener.notConnectedCall instead, so callers get their result through the
 * same listener either way. The functions keep no state of their own; a new client is constructed
 * on each call that needs one.
 */
package fr.jaltetra.ideocm.tlmRecipients.managers

import android.content.Context

import com.jaltetra.product.mrd.proxymobile.api.android.records.model.AddOrUpdateSubscriptionStateRequest
import com.jaltetra.product.mrd.proxymobile.api.android.records.model.GetOfferSubscriptionRequest
import com.jaltetra.product.mrd.proxymobile.api.android.records.model.GetSuggestRecipientsRequest
import com.jaltetra.product.mrd.proxymobile.api.android.records.model.GetSuggestRecipientsReponse
import com.jaltetra.product.mrd.proxymobile.api.android.records.model.LastOfferResponse
import com.jaltetra.product.mrd.proxymobile.api.android.records.model.ListeEtablissementProxy
import com.jaltetra.product.mrd.proxymobile.api.android.records.model.ListeSpecialiteProxy
import com.jaltetra.product.mrd.proxymobile.api.android.records.model.SearchOfferRequest
import com.jaltetra.product.mrd.proxymobile.api.android.records.model.SearchOfferResponse
import com.jaltetra.product.mrd.proxymobile.api.android.records.model.SearchRecipientRequest
import com.jaltetra.product.mrd.proxymobile.api.android.records.model.SearchRecipientsReponse
import com.jaltetra.product.mrd.proxymobile.api.android.records.model.SubscribedOffer
import com.jaltetra.product.mrd.proxymobile.api.android.records.model.UpdateFavorisRequest
import com.jaltetra.product.mrd.proxymobile.api.android.records.model.UpdateFavorisResponse

import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.networking.RecordsApiClient
import fr.jaltetra.ideocm.core.networking.networkStateDetection.NetworkStateManager
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Has no instance members; all behaviour sits in the companion object.
 */
class TLMRecipientsWsManager {

    /**
     * Companion functions are called on the class, as in TLMRecipientsWsManager.fetchOffers(...),
     * with no instance needed.
     */
    companion object {

        /**
         * Sends one page of a recipient search filtered by name, establishment, speciality and
         * request type. The context comes before the listener here, unlike in most other functions
         * in this class, so positional call sites must keep that order.
         */
        fun fetchProRecipients(
            context: Context,
            webserviceCallbackListener: WebserviceCallbackListener,
            nameFilter: String?,
            establishmentId: Int?,
            specialityId: Int?,
            idRequestType: Int,
            pageIndex: Int,
            pageSize: Int
        ) {
            // Unlike the other functions, this one builds the client only inside the connected
            // branch, so the offline path constructs nothing.
            if (NetworkStateManager.isAppConnected()) {
                // Each argument is copied as given. Null name, establishment or speciality filters
                // stay null on the request rather than being replaced by defaults.
                val searchRecipientRequest = SearchRecipientRequest()
                searchRecipientRequest.filter = nameFilter
                searchRecipientRequest.establishmentId = establishmentId
                searchRecipientRequest.specialityId = specialityId
                searchRecipientRequest.requestTypeId = idRequestType
                searchRecipientRequest.pageIndex = pageIndex
                searchRecipientRequest.pageSize = pageSize

                val mrdWebservice =
                    RecordsApiClient(ConfigManager.config, context).api

                val searchRecipientListCall =
                    mrdWebservice.searchRecipients(searchRecipientRequest)

                // The anonymous callback adds no handling of its own: HTTP error responses reach
                // onResponse and transport errors reach onFailure, exactly as Retrofit reports
                // them.
                searchRecipientListCall.enqueue(object : Callback<SearchRecipientsReponse> {
                    override fun onFailure(call: Call<SearchRecipientsReponse>, t: Throwable) {
                        webserviceCallbackListener.onFailure(call, t)
                    }

                    override fun onResponse(
                        call: Call<SearchRecipientsReponse>,
                        response: Response<SearchRecipientsReponse>
                    ) {
                        webserviceCallbackListener.onResponse(call, response)
                    }
                })
            } else {
                // Offline path: the listener is served by the shared not-connected call, so it
                // still gets a callback even though no request is sent.
                WebserviceCallbackListener.notConnectedCall.enqueue(webserviceCallbackListener)
            }
        }

        /**
         * Searches offers by name, speciality and optional location, starting at offset and
         * returning up to offersPageSize results.
         */
        fun fetchOffers(
            webserviceCallbackListener: WebserviceCallbackListener,
            context: Context,
            filter: String?,
            specialityCode: String?,
            locationFilter: TLMRecipientsManager.LocationFilter?,
            offset: Int,
            offersPageSize: Int
        ) {
            // The client is built before the connectivity check, so it is constructed even when
            // the call then goes down the offline path.
            val recordsApiClient = RecordsApiClient(ConfigManager.config, context)

            if (NetworkStateManager.isAppConnected()) {
                val searchOfferRequest = SearchOfferRequest()

                // A null filter is sent as an empty search name instead of being left unset, so
                // the request always carries a searchName.
                if (filter != null) {
                    searchOfferRequest.searchName = filter
                } else {
                    searchOfferRequest.searchName = ""
                }
                // The speciality code is set only when one is given; otherwise the request keeps
                // whatever default SearchOfferRequest has.
                if (specialityCode != null) {
                    searchOfferRequest.specialityCode = specialityCode
                }
                // With a location filter, latitude and longitude are sent as their toString()
                // forms. A null radius leaves the radius unset but the coordinates are still sent.
                locationFilter?.let {
                    searchOfferRequest.setLatitude(it.latitude.toString())
                    searchOfferRequest.setLongitude(it.longitude.toString())
                    // The radius is converted with toInt() and then multiplied by 1000 before
                    // being sent as text, so a radius of 5 becomes "5000".
                    it.radius?.let { radius ->
                        searchOfferRequest.setRadius((radius.toInt() * 1000).toString())
                    }
                }
                // The offset is sent as the start index and the page size as given, with no bounds
                // check.
                searchOfferRequest.indexStart = offset
                searchOfferRequest.pageSize = offersPageSize

                val getOffers = recordsApiClient.api.searchOffers(searchOfferRequest)

                getOffers.enqueue(object : Callback<SearchOfferResponse> {
                    override fun onResponse(
                        call: Call<SearchOfferResponse>,
                        response: Response<SearchOfferResponse>
                    ) {
                        webserviceCallbackListener.onResponse(call, response)
                    }

                    override fun onFailure(call: Call<SearchOfferResponse>, t: Throwable) {
                        webserviceCallbackListener.onFailure(call, t)
                    }
                })
            } else {
                WebserviceCallbackListener.notConnectedCall.enqueue(webserviceCallbackListener)
            }
        }

        /**
         * Asks for the subscription state of the given offer ids. The list is passed as is, so
         * null or empty lists are left to the server.
         */
        fun fetchPrivateOffersState(
            webserviceCallbackListener: WebserviceCallbackListener, context: Context,
            offersId: List<String>?
        ) {
            val recordsApiClient = RecordsApiClient(ConfigManager.config, context)

            if (NetworkStateManager.isAppConnected()) {
                val getOfferSubscriptionRequest = GetOfferSubscriptionRequest()
                getOfferSubscriptionRequest.offerSubscriptionList = offersId
                // The id-nat filter is always switched on for this request; callers cannot turn it
                // off.
                getOfferSubscriptionRequest.setFilterByIdNat(true)
                val getSubscribedOffers = recordsApiClient.api.getOfferSubscription(
                    getOfferSubscriptionRequest
                )
                // The response body is typed as a mutable list of SubscribedOffer, which the
                // listener receives inside the Response.
                getSubscribedOffers.enqueue(object : Callback<MutableList<SubscribedOffer>> {
                    override fun onFailure(
                        call: Call<MutableList<SubscribedOffer>>,
                        t: Throwable
                    ) {
                        webserviceCallbackListener.onFailure(call, t)
                    }

                    override fun onResponse(
                        call: Call<MutableList<SubscribedOffer>>,
                        response: Response<MutableList<SubscribedOffer>>
                    ) {
                        webserviceCallbackListener.onResponse(call, response)
                    }
                })
            } else {
                WebserviceCallbackListener.notConnectedCall.enqueue(webserviceCallbackListener)
            }
        }

        /**
         * Sets the subscription state of a single offer to newOfferState. The server's answer is a
         * plain Boolean.
         */
        fun addOrUpdateSubscriptionOffer(
            webserviceCallbackListener: WebserviceCallbackListener,
            context: Context, offerId: String,
            newOfferState: AddOrUpdateSubscriptionStateRequest.OfferStateEnum
        ) {
            val recordsApiClient = RecordsApiClient(ConfigManager.config, context)

            if (NetworkStateManager.isAppConnected()) {
                // Only the offer id and the new state are set on the request.
                val addOrUpdateSubscriptionStateRequest = AddOrUpdateSubscriptionStateRequest()
                addOrUpdateSubscriptionStateRequest.offerId = offerId
                addOrUpdateSubscriptionStateRequest.offerState = newOfferState
                val setPrivateOffersState = recordsApiClient.api.addOrUpdateSubscriptionState(
                    addOrUpdateSubscriptionStateRequest
                )
                setPrivateOffersState.enqueue(object : Callback<Boolean> {
                    override fun onFailure(call: Call<Boolean>, t: Throwable) {
                        webserviceCallbackListener.onFailure(call, t)
                    }

                    override fun onResponse(
                        call: Call<Boolean>,
                        response: Response<Boolean>
                    ) {
                        webserviceCallbackListener.onResponse(call, response)
                    }
                })
            } else {
                WebserviceCallbackListener.notConnectedCall.enqueue(webserviceCallbackListener)
            }
        }

        /**
         * Fetches the establishment list. No request body is sent, so the only input is the
         * connectivity check.
         */
        fun fetchEstablishments(
            webserviceCallbackListener: WebserviceCallbackListener,
            context: Context
        ) {
            val recordsApiClient =
                RecordsApiClient(ConfigManager.config, context)
            if (NetworkStateManager.isAppConnected()) {
                val etablissementCall = recordsApiClient.api.getEstablishments()
                etablissementCall.enqueue(object : Callback<ListeEtablissementProxy> {
                    override fun onFailure(call: Call<ListeEtablissementProxy>, t: Throwable) {
                        webserviceCallbackListener.onFailure(call, t)
                    }

                    override fun onResponse(
                        call: Call<ListeEtablissementProxy>,
                        response: Response<ListeEtablissementProxy>
                    ) {
                        webserviceCallbackListener.onResponse(call, response)
                    }
                })
            } else {
                WebserviceCallbackListener.notConnectedCall.enqueue(webserviceCallbackListener)
            }
        }

        /**
         * Fetches the latest offers. The local named lastOffers holds the API client, not the
         * offers themselves.
         */
        fun fetchLastOffers(
            webserviceCallbackListener: WebserviceCallbackListener,
            context: Context
        ) {
            val lastOffers = RecordsApiClient(ConfigManager.config, context)

            if (NetworkStateManager.isAppConnected()) {
                // lastOffers here is a property on the api, not a function call, and it yields a
                // Call typed with a nullable LastOfferResponse.
                val offerResponseCall = lastOffers.api.lastOffers

                // The callback's type parameter must stay nullable to match the Call returned
                // above.
                offerResponseCall.enqueue(object : Callback<LastOfferResponse?> {
                    override fun onFailure(
                        call: Call<LastOfferResponse?>,
                        t: Throwable
                    ) {
                        webserviceCallbackListener.onFailure(call, t)
                    }

                    override fun onResponse(
                        call: Call<LastOfferResponse?>,
                        response: Response<LastOfferResponse?>
                    ) {
                        webserviceCallbackListener.onResponse(call, response)
                    }
                })
            } else {
                WebserviceCallbackListener.notConnectedCall.enqueue(webserviceCallbackListener)
            }
        }

        /**
         * Fetches suggested recipients for one request type. It uses the same request-type id that
         * fetchProRecipients puts in requestTypeId, but passes it through a setter on a different
         * request class.
         */
        fun fetchSuggestedRecipients(
            webserviceCallbackListener: WebserviceCallbackListener,
            context: Context, idRequestType: Int
        ) {
            val configManager = ConfigManager.config
            val recordsApiClient = RecordsApiClient(configManager, context)

            if (NetworkStateManager.isAppConnected()) {
                val suggestRecipientRequest = GetSuggestRecipientsRequest()
                // The request type is the only field set on this request.
                suggestRecipientRequest.setRequestType(idRequestType)
                val suggestedRecipients = recordsApiClient.api.getSuggestedRecipients(
                    suggestRecipientRequest
                )
                suggestedRecipients.enqueue(object : Callback<GetSuggestRecipientsReponse?> {
                    override fun onFailure(
                        call: Call<GetSuggestRecipientsReponse?>,
                        t: Throwable
                    ) {
                        webserviceCallbackListener.onFailure(call, t)
                    }

                    override fun onResponse(
                        call: Call<GetSuggestRecipientsReponse?>,
                        response: Response<GetSuggestRecipientsReponse?>
                    ) {
                        webserviceCallbackListener.onResponse(call, response)
                    }
                })
            } else {
                WebserviceCallbackListener.notConnectedCall.enqueue(webserviceCallbackListener)
            }
        }

        /**
         * Marks or unmarks the recipient with the given login as a favourite. Like
         * fetchProRecipients, it takes the context before the listener.
         */
        fun updateFavorite(
            context: Context,
            webserviceCallbackListener: WebserviceCallbackListener,
            login: String,
            isFavorite: Boolean
        ) {
            val configManager = ConfigManager.config
            val recordsApiClient = RecordsApiClient(configManager, context)
            if (NetworkStateManager.isAppConnected()) {
                val updateFavorisRequest = UpdateFavorisRequest()
                // The login and the flag are sent as given; isFavorite false asks the server to
                // remove the favourite.
                updateFavorisRequest.setLoginFav(login)
                updateFavorisRequest.setIsFavorite(isFavorite)

                // The response type is UpdateFavorisResponse, not a Boolean as in
                // addOrUpdateSubscriptionOffer, so listeners must read the body accordingly.
                val setFavorite = recordsApiClient.api.updateFavoris(updateFavorisRequest)

                setFavorite.enqueue(object : Callback<UpdateFavorisResponse> {
                    override fun onFailure(
                        call: Call<UpdateFavorisResponse>,
                        t: Throwable
                    ) {
                        webserviceCallbackListener.onFailure(call, t)
                    }

                    override fun onResponse(
                        call: Call<UpdateFavorisResponse>,
                        response: Response<UpdateFavorisResponse>) {
                        webserviceCallbackListener.onResponse(call, response)
                    }
                })
            } else {
                WebserviceCallbackListener.notConnectedCall.enqueue(webserviceCallbackListener)
            }
        }

        /**
         * Fetches the speciality list with no request body, in the same way as
         * fetchEstablishments.
         */
        fun fetchSpecialities(
            webserviceCallbackListener: WebserviceCallbackListener,
            context: Context
        ) {
            val recordsApiClient =
                RecordsApiClient(ConfigManager.config, context)
            if (NetworkStateManager.isAppConnected()) {
                val specialityCall = recordsApiClient.api.getSpecialities()
                // As in every function here, the response and the failure are both passed on
                // unchanged, and this wrapper does no parsing or retrying.
                specialityCall.enqueue(object : Callback<ListeSpecialiteProxy> {
                    override fun onFailure(call: Call<ListeSpecialiteProxy>, t: Throwable) {
                        webserviceCallbackListener.onFailure(call, t)
                    }

                    override fun onResponse(
                        call: Call<ListeSpecialiteProxy>,
                        response: Response<ListeSpecialiteProxy>
                    ) {
                        webserviceCallbackListener.onResponse(call, response)
                    }
                })
            } else {
                WebserviceCallbackListener.notConnectedCall.enqueue(webserviceCallbackListener)
            }
        }

    }
}
