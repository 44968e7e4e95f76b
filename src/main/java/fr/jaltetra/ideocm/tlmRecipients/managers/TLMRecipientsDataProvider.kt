/*
 * Wraps the recipient, establishment, speciality, suggestion and offer web-service calls of
 * TLMRecipientsWsManager and reports each outcome through one listener. Each public request method
 * starts a new thread, checks NetworkStateManager.isAppConnected(), and either reports NoNetwork
 * at once or hands a WebserviceCallbackListener to the matching fetch call. A response is unpacked
 * on another new thread, cast to its model type and passed to the matching success callback. A
 * transport failure is logged and reported as WsFailure. The last-offers request also replaces the
 * stored last offers in the collaboration-space database before notifying, and success and
 * NoNetwork callbacks run on threads started here rather than on the caller's thread.
 */
package fr.jaltetra.ideocm.tlmRecipients.managers

import android.content.Context

import com.jaltetra.product.mrd.proxymobile.api.android.records.model.BroadcastList
import com.jaltetra.product.mrd.proxymobile.api.android.records.model.EtablissementProxy
import com.jaltetra.product.mrd.proxymobile.api.android.records.model.GetSuggestRecipientsReponse
import com.jaltetra.product.mrd.proxymobile.api.android.records.model.LastOfferResponse
import com.jaltetra.product.mrd.proxymobile.api.android.records.model.ListeEtablissementProxy
import com.jaltetra.product.mrd.proxymobile.api.android.records.model.ListeSpecialiteProxy
import com.jaltetra.product.mrd.proxymobile.api.android.records.model.Offer
import com.jaltetra.product.mrd.proxymobile.api.android.records.model.Recipient
import com.jaltetra.product.mrd.proxymobile.api.android.records.model.SearchOfferResponse
import com.jaltetra.product.mrd.proxymobile.api.android.records.model.SearchRecipientsReponse
import com.jaltetra.product.mrd.proxymobile.api.android.records.model.SpecialiteProxy
import com.jaltetra.product.mrd.proxymobile.api.android.records.model.SubscribedOffer

import fr.jaltetra.ideocm.core.networking.networkStateDetection.NetworkStateManager
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import fr.jaltetra.ideocm.tlmCollaborationspace.manager.TLMCollaborationspaceDatabaseWriterManager

import kotlin.concurrent.thread

import timber.log.Timber

import retrofit2.Call
import retrofit2.Response

/**
 * context is only forwarded to the fetch calls and listener receives every outcome; nothing stops
 * one instance from running several requests at once, since each request starts its own threads.
 */
class TLMRecipientsDataProvider(val context: Context, val listener: TLMRecipientsDataProviderListener)
{
    enum class RequestId
    {
        searchRecipients,
        getSuggestedRecipients,
        updateFavoris,
        getSpecialities,
        getEstablishments,
        searchOffers,
        getLastOffers
    }

    /**
     * NoNetwork is reported before any request is sent, WsFailure comes from a callback's
     * onFailure, DataIsNull from a response whose offer list is null, and WsError from a
     * private-offers body that is not a List.
     */
    enum class FailType
    {
        NoNetwork, WsFailure, DataIsNull, WsError
    }

    /**
     * Every method has an empty default body, so an implementer overrides only the callbacks for
     * the requests it actually makes.
     */
    interface TLMRecipientsDataProviderListener
    {
        // fromBottom is true when the requested pageIndex was above 0, and pageNumber receives the
        // response's page count, which is 0 when the server sent none.
        fun onSearchProRecipientsSuccess(recipientsList: List<Recipient>, broadcastList: List<BroadcastList>, fromBottom: Boolean, pageNumber: Int)
        {

        }

        fun onSearchProRecipientsFailure(failType: FailType)
        {

        }

        fun onGetSuggestedRecipientsSuccess(suggestRecipientObject: GetSuggestRecipientsReponse)
        {

        }

        fun onGetSuggestedRecipientsFailure(failType: FailType)
        {

        }

        fun onGetSpecialitiesSuccess(contentItem: List<SpecialiteProxy>)
        {

        }

        fun onGetSpecialitiesFailure(failType: FailType)
        {

        }

        fun onGetEstablishmentsSuccess(contentItem: List<EtablissementProxy>)
        {

        }

        fun onGetEstablishmentsFailure(failType: FailType)
        {

        }

        // totalResults is the response's count passed through unchanged, so it may be null;
        // isPagination is false only for pageIndex 0.
        fun onSearchOffersSuccess(offerList: List<Offer>, totalResults: Long?, isPagination: Boolean)
        {

        }

        fun onSearchOffersFailure(failType: FailType)
        {

        }

        fun onGetLastOffersSuccess(offerList: List<Offer>)
        {

        }

        fun onGetLastOffersFailure(failType: FailType)
        {

        }

        fun onGetPrivateOffersSuccess(subscribedOfferList: List<SubscribedOffer>)
        {

        }

        fun onGetPrivateOffersFailure(failType: FailType)
        {

        }
    }

    /**
     * Holds calls under a string key so that cancelAllRequests can cancel them together.
     */
    private val wsCallsMap: MutableMap<String, Call<*>> = mutableMapOf()

    /**
     * Cancels each stored call and then empties the map, so a later cancel does not touch the same
     * calls again.
     */
    fun cancelAllRequests()
    {
        for(requestIdRequestEntry in wsCallsMap)
        {
            requestIdRequestEntry.value.cancel()
        }
        wsCallsMap.clear()
    }

    fun getEstablishments()
    {
        // The connectivity check and the request setup run on this new thread, so the method
        // returns to its caller at once.
        thread {
            if (NetworkStateManager.isAppConnected()
            )
            {
                val wsCb = object : WebserviceCallbackListener
                {
                    override fun onResponse(call: Call<*>, response: Response<*>)
                    {
                        thread {
                            // A body that is null or of another type makes this cast throw inside
                            // the worker thread, so neither listener callback runs for that
                            // response.
                            val contentItem = (response.body() as ListeEtablissementProxy)
                                    .getListeEtablissement() as List<EtablissementProxy>

                            listener.onGetEstablishmentsSuccess(contentItem)
                        }
                    }

                    override fun onFailure(call: Call<*>, t: Throwable)
                    {
                        Timber.d("DLOG : ws fails : GetEstablishments")
                        listener.onGetEstablishmentsFailure(FailType.WsFailure)
                    }
                }
                TLMRecipientsWsManager.fetchEstablishments(wsCb, context)
            }
            else
            {
                // Runs on the worker thread; no request is made and the listener learns of the
                // missing connection straight away.
                listener.onGetEstablishmentsFailure(FailType.NoNetwork)
            }
        }
    }


    fun getLastOffers()
    {
        thread {
            if (NetworkStateManager.isAppConnected()
            )
            {
                val wsCb = object : WebserviceCallbackListener
                {
                    override fun onResponse(call: Call<*>, response: Response<*>)
                    {
                        thread {

                            val lastOfferResponse = response.body()
                            val lastOfferResponse1 = lastOfferResponse as LastOfferResponse


                            // Clearing before saving leaves only the latest response's offers
                            // stored. Both steps run before the null check, so they also run when
                            // offers is null and the listener then gets DataIsNull.
                            TLMCollaborationspaceDatabaseWriterManager.removeAllProfilLastOffers()

                            TLMCollaborationspaceDatabaseWriterManager.saveLastOffers(lastOfferResponse1)

                            val offerList = lastOfferResponse1.offers


                            // The database has already been updated, so a DataIsNull failure here
                            // does not mean that nothing was stored.
                            if (offerList != null)
                            {
                                listener.onGetLastOffersSuccess(offerList)
                            }
                            else
                            {
                                listener.onGetLastOffersFailure(FailType.DataIsNull)
                            }

                        }
                    }

                    override fun onFailure(call: Call<*>, t: Throwable)
                    {
                        Timber.d("DLOG : ws fails : getLastOffers")
                        listener.onGetLastOffersFailure(FailType.WsFailure)
                    }
                }
                TLMRecipientsWsManager.fetchLastOffers(wsCb, context)
            }
            else
            {
                listener.onGetLastOffersFailure(FailType.NoNetwork)
            }
        }
    }

    fun getSpecialities()
    {
        thread {
            if (NetworkStateManager.isAppConnected()
            )
            {
                val wsCb = object : WebserviceCallbackListener
                {
                    override fun onResponse(call: Call<*>, response: Response<*>)
                    {
                        thread {

                            val contentItem = (response.body() as ListeSpecialiteProxy)
                                    .getListeSpecialite() as List<SpecialiteProxy>

                            listener.onGetSpecialitiesSuccess(contentItem)
                        }
                    }

                    override fun onFailure(call: Call<*>, t: Throwable)
                    {
                        Timber.d("DLOG : ws fails : GetSpecialities")
                        listener.onGetSpecialitiesFailure(FailType.WsFailure)
                    }
                }
                TLMRecipientsWsManager.fetchSpecialities(wsCb, context)
            }
            else
            {
                listener.onGetSpecialitiesFailure(FailType.NoNetwork)
            }
        }
    }

    /**
     * requestType is not read here; it is forwarded unchanged to fetchSuggestedRecipients.
     */
    fun getSuggestedRecipients(requestType: Int)
    {
        thread {
            if (NetworkStateManager.isAppConnected())
            {
                val wsCb = object : WebserviceCallbackListener
                {
                    override fun onResponse(call: Call<*>, response: Response<*>)
                    {
                        thread {
                            val reponse = response.body() as GetSuggestRecipientsReponse


                            listener.onGetSuggestedRecipientsSuccess(reponse)
                        }
                    }

                    override fun onFailure(call: Call<*>, t: Throwable)
                    {
                        Timber.d("DLOG : ws fails : GetSuggestedRecipients")
                        listener.onGetSuggestedRecipientsFailure(FailType.WsFailure)
                    }
                }
                TLMRecipientsWsManager.fetchSuggestedRecipients(wsCb, context, requestType)
            }
            else
            {
                listener.onGetSuggestedRecipientsFailure(FailType.NoNetwork)
            }
        }
    }

    /**
     * The filters default to null but come before the required paging arguments, so a caller that
     * skips a filter must pass pageIndex and pageSize by name. pageIndex 0 counts as a first page:
     * isPagination is pageIndex > 0, so 0 gives false and 3 gives true.
     */
    fun searchOffers(nameFilter: String? = null,
                     specialityCode: String? = null,
                     locationFilter: TLMRecipientsManager.LocationFilter? = null,
                     pageIndex: Int,
                     pageSize: Int)
    {
        thread {
            if (NetworkStateManager.isAppConnected()
            )
            {
                val wsCb = object : WebserviceCallbackListener
                {
                    override fun onResponse(call: Call<*>, response: Response<*>)
                    {
                        thread {
                            val response1 = response.body() as SearchOfferResponse

                            val offerList = response1.offers
                            // count can be null and is passed on as it is, with no default.
                            val total = response1.count


                            if (offerList != null)
                            {
                                // toList gives the listener a List of its own, built from the
                                // response's offers.
                                listener.onSearchOffersSuccess(offerList.toList(), total, pageIndex > 0)
                            }
                            else
                            {
                                listener.onSearchOffersFailure(FailType.DataIsNull)
                            }
                        }
                    }

                    override fun onFailure(call: Call<*>, t: Throwable)
                    {
                        Timber.d("DLOG : ws fails : searchOffers")
                        listener.onSearchOffersFailure(FailType.WsFailure)
                    }
                }
                TLMRecipientsWsManager.fetchOffers(wsCb, context, nameFilter, specialityCode, locationFilter, pageIndex, pageSize)
            }
            else
            {
                listener.onSearchOffersFailure(FailType.NoNetwork)
            }
        }
    }

    fun searchPrivateOffersState(offerUniqueCodeList: List<String>)
    {
        thread {
            if (NetworkStateManager.isAppConnected())
            {
                val wsCb = object : WebserviceCallbackListener
                {
                    override fun onResponse(call: Call<*>, response: Response<*>)
                    {
                        thread {
                            // The safe cast returns null for a null or non-List body. Because
                            // element types are erased at runtime, it checks only that the body is
                            // a List and not what the list holds.
                            val privateOfferList = response.body() as? List<SubscribedOffer>

                            if (privateOfferList != null)
                            {
                                listener.onGetPrivateOffersSuccess(privateOfferList)
                            }
                            else
                            {
                                // A missing or non-List body is reported as WsError, not
                                // DataIsNull as in the other offer requests.
                                listener.onGetPrivateOffersFailure(FailType.WsError)
                            }
                        }
                    }

                    override fun onFailure(call: Call<*>, t: Throwable)
                    {
                        Timber.d("DLOG : ws fails : getLastOffers")
                        listener.onGetPrivateOffersFailure(FailType.WsFailure)
                    }
                }
                TLMRecipientsWsManager.fetchPrivateOffersState(wsCb, context, offerUniqueCodeList)
            }
            else
            {
                listener.onGetPrivateOffersFailure(FailType.NoNetwork)
            }
        }
    }

    /**
     * All six arguments are forwarded to fetchProRecipients. pageIndex is also used after the
     * response arrives, to tell the listener whether this was a later page.
     */
    fun searchRecipients(nameFilter: String?, establishmentId: Int?, specialityId: Int?, idRequestType: Int, pageIndex: Int, pageSize: Int)
    {
        thread {
            if (NetworkStateManager.isAppConnected()
            )
            {
                val wsCb = object : WebserviceCallbackListener
                {
                    override fun onResponse(call: Call<*>, response: Response<*>)
                    {
                        thread {
                            val response1 = response.body() as SearchRecipientsReponse

                            val recipientList = response1.getRecipients()
                            // A broadcast list that is null or not a List becomes an empty list,
                            // so the listener always receives a non-null value.
                            val broadcastList = response1.getBroadcastList() as? List<BroadcastList> ?: listOf<BroadcastList>()
                            // Page count example: getNbPages() returning 5 gives 5, and returning
                            // null gives 0. fromBottom follows the same pageIndex > 0 rule as
                            // isPagination in searchOffers.
                            listener.onSearchProRecipientsSuccess(recipientList as List<Recipient>, broadcastList, pageIndex > 0, response1.getNbPages()?.toInt() ?: 0)
                        }
                    }

                    override fun onFailure(call: Call<*>, t: Throwable)
                    {
                        Timber.d("DLOG : ws fails : searchRecipients")
                        listener.onSearchProRecipientsFailure(FailType.WsFailure)
                    }
                }
                // Unlike the other fetch calls here, this one takes context before the callback,
                // so the argument order matters when editing it.
                TLMRecipientsWsManager.fetchProRecipients(context, wsCb, nameFilter, establishmentId, specialityId, idRequestType, pageIndex, pageSize)
            }
            else
            {
                listener.onSearchProRecipientsFailure(FailType.NoNetwork)
            }
        }
    }
}
