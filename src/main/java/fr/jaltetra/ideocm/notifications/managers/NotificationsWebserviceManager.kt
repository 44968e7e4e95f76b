/*
 * Builds and sends notification-service requests through Retrofit: unread/status counts,
 * notification searches, metadata lookups, status changes, and reading or updating notification
 * preferences. Each public function first checks NetworkStateManager and, when offline, enqueues
 * the shared notConnectedCall on the caller's listener instead of building a request. Requests are
 * filled from the User singleton (pro versus patient decides the identifier type), the app codes
 * and channels in ConfigManager.config, and the call's own arguments. Server responses and
 * failures are handed unchanged to the WebserviceCallbackListener. Patient identifiers for
 * searches are read from the local database and cached in userPatientHl7Id, keyed by the user's
 * idNat.
 */
package fr.jaltetra.ideocm.notifications.managers

import android.content.Context

import com.jaltetra.product.mrd.proxymobile.api.android.notification.model.AddOrUpdateNotifUserParametersRequestProxy
import com.jaltetra.product.mrd.proxymobile.api.android.notification.model.ChangeNotificationStatusReq
import com.jaltetra.product.mrd.proxymobile.api.android.notification.model.MetadataProxyResponse
import com.jaltetra.product.mrd.proxymobile.api.android.notification.model.NotificationsCountResponse
import com.jaltetra.product.mrd.proxymobile.api.android.notification.model.RecipientIdentifier
import com.jaltetra.product.mrd.proxymobile.api.android.notification.model.SearchNotifPreferencesRequest
import com.jaltetra.product.mrd.proxymobile.api.android.notification.model.SearchNotifPreferencesResponse
import com.jaltetra.product.mrd.proxymobile.api.android.notification.model.SearchNotificationMetadataReq
import com.jaltetra.product.mrd.proxymobile.api.android.notification.model.SearchRecipientNotifOrder
import com.jaltetra.product.mrd.proxymobile.api.android.notification.model.SearchRecipientNotifPerimeter
import com.jaltetra.product.mrd.proxymobile.api.android.notification.model.SearchRecipientNotifSelecter
import com.jaltetra.product.mrd.proxymobile.api.android.notification.model.SearchRecipientNotificationReq
import com.jaltetra.product.mrd.proxymobile.api.android.notification.model.SearchRecipientNotificationResp

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.User
import fr.jaltetra.ideocm.core.database.managers.CoreDatabaseReader
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.managers.CoreManager
import fr.jaltetra.ideocm.core.networking.NotificationApiClient
import fr.jaltetra.ideocm.core.networking.networkStateDetection.NetworkStateManager
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.utils.IdUtil
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import fr.jaltetra.ideocm.core.webService.WebserviceDomain

import timber.log.Timber

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Notifications webservice manager.
 *
 * based on a v3 of notifications
 */
class NotificationsWebserviceManager private constructor() {

    /**
     * Every member lives in this companion, and the constructor is private, so the class is used
     * only through these static-style calls and holds no per-instance state; the one shared
     * mutable value is the patient identifier cache.
     */
    companion object {

        /**
         * A cache that stores the recipientIdentifiers for patients
         */
        var userPatientHl7Id: Pair<String, List<RecipientIdentifier>>? = null

        /**
         * Make a get count notification request.
         *
         * The recipient identifiers depend on the user profile (pro/patient).
         */
        fun getNotificationV3Count(context: Context, webserviceCallbackListener: WebserviceCallbackListener, status: SearchRecipientNotifPerimeter.StatusListEnum) {
            // A new NotificationApiClient is created on every call; this one passes false as a
            // third argument, unlike the other requests in this class.
            if (NetworkStateManager.isAppConnected()) {
                val notificationWebservice = NotificationApiClient(ConfigManager.config, context, false)
                val searchNotificationsRequest = SearchRecipientNotificationReq()
                val perimeter = SearchRecipientNotifPerimeter()
                // For a patient this may be a cached list, and it is empty when the database holds
                // no patient keys, in which case the request goes out with no recipients.
                perimeter.recipientIdentifierList = getRecipientIdentifierFromUser(context)
                perimeter.appCodeList = getAppCodesFromConfig()
                // Only the single status passed in is counted, and the medium is always
                // APPLICATION here, whereas fetchNotifications can switch to PUSH_APPLICATION.
                perimeter.statusList = listOf(status)
                perimeter.mediumList = listOf(SearchRecipientNotifPerimeter.MediumListEnum.APPLICATION)
                searchNotificationsRequest.searchRecipientNotificationPerimeter = perimeter

                val selecter = SearchRecipientNotifSelecter()
                // The selecter is set with an empty orderBy list rather than left null.
                selecter.orderBy = emptyList()
                searchNotificationsRequest.searchRecipientNotificationSelecter = selecter

                // The listener receives the raw Response, so it must check success and read the
                // count body itself.
                notificationWebservice.api.count(searchNotificationsRequest).enqueue(object : Callback<NotificationsCountResponse> {
                    override fun onFailure(call: Call<NotificationsCountResponse>, t: Throwable) {
                        webserviceCallbackListener.onFailure(call, t)
                    }

                    override fun onResponse(call: Call<NotificationsCountResponse>, response: Response<NotificationsCountResponse>) {
                        webserviceCallbackListener.onResponse(call, response)
                    }

                })

            } else {
                // No request object is built when offline; the listener is notified through the
                // shared notConnectedCall.
                WebserviceCallbackListener.notConnectedCall.enqueue(webserviceCallbackListener)
            }
        }

        /**
         * Make a get notification preference request for the current user.
         */
        fun fetchUserPreferences(context: Context, webserviceCallbackListener: WebserviceCallbackListener) {
            // The connectivity check happens before any user or configuration lookup, so an
            // offline call never touches the database or CoreManager.
            if (!NetworkStateManager.isAppConnected()) {
                WebserviceCallbackListener.notConnectedCall.enqueue(webserviceCallbackListener)
                return
            }
            // A pro user goes straight to the request with no organization id, while a patient may
            // first need one resolved asynchronously.
            if (User.instance.isPro()) {
                createUserPrefRequest(context, webserviceCallbackListener)
            } else {
                val applicationBehavior = ConfigManager.config.applicationBehavior
                // Comparing to true makes a missing applicationBehavior or a null organization
                // flag behave the same as false, sending the request without an organization id.
                if (applicationBehavior?.organization == true) {
                    CoreManager.getOrganizationIdUserPatient(context, object : CoreManager.CoreIdFetcher {
                        override fun onDone(id: String) {
                            createUserPrefRequest(context, webserviceCallbackListener, id)
                        }

                        override fun onFail() {
                            Timber.d("DLOG - error - fetchUserPreferences - getOrganizationId - Fail")
                            // If the organization id cannot be obtained, no preference request is
                            // sent and the listener gets the shared wsPreparationError call
                            // instead.
                            WebserviceCallbackListener.wsPreparationError.enqueue(webserviceCallbackListener)
                        }
                    })
                } else {
                    Timber.d("DLOG - patient applicationBehavior.organization is false")
                    createUserPrefRequest(context, webserviceCallbackListener)
                }
            }
        }

        /**
         * Make a post update notification preference request for the current user.
         */
        fun updateUserPreferences(context: Context, webserviceCallbackListener: WebserviceCallbackListener, notificationData: SearchNotifPreferencesResponse) {
            if (!NetworkStateManager.isAppConnected()) {
                WebserviceCallbackListener.notConnectedCall.enqueue(webserviceCallbackListener)
                return
            }

            // Unlike fetchUserPreferences, a patient here always goes through
            // getOrganizationIdUserPatient, whatever the applicationBehavior.organization setting.
            if (User.instance.isPro()) {
                createUpdateUserPrefRequest(context, webserviceCallbackListener, notificationData)
            } else {
                CoreManager.getOrganizationIdUserPatient(context, object : CoreManager.CoreIdFetcher {
                    override fun onDone(id: String) {
                        createUpdateUserPrefRequest(context, webserviceCallbackListener, notificationData, id)
                    }

                    // Failure to resolve the organization id ends the update with
                    // wsPreparationError on the listener.
                    override fun onFail() {
                        Timber.d("DLOG - error - fetchUserPreferences - getOrganizationId - Fail")
                        WebserviceCallbackListener.wsPreparationError.enqueue(webserviceCallbackListener)
                    }
                })
            }
        }

        /**
         * This method doesn't perform check on network state.
         * Use fetchUserPreferences instead.
         */
        private fun createUserPrefRequest(context: Context, webserviceCallbackListener: WebserviceCallbackListener, organizationId: String? = null) {
            // Callers reach this only through fetchUserPreferences, which has already done the
            // connectivity check.
            val networker = NotificationApiClient(ConfigManager.config, context)
            val request = SearchNotifPreferencesRequest()
            val recipientIdentifiers = getPreferencesRecipientIdentifierFromUser(context)
            // When no identifier is available the function shows a short snackbar and returns
            // without calling the listener; for a patient,
            // getPreferencesRecipientIdentifierFromUser has already shown its own long snackbar
            // before this.
            if (recipientIdentifiers.isEmpty()) {
                UiDisplayerManager.showSimpleShortSnackBar(context.getString(R.string.notifications_useridentifier_empty))
                return
            }
            // Only the first identifier is sent; for a pro there is exactly one, and for a patient
            // the preferences lookup yields at most one.
            request.recipientIdentifier = recipientIdentifiers.first()
            request.appCodes = getAppCodesFromConfig()
            request.organizationId = organizationId

            // One entry is added per configured channel, and a channel with a null id is added as
            // an empty string rather than skipped, so three configured channels always give three
            // entries.
            val canaux = ArrayList<String>()

            ConfigManager.config.features.notifications.notificationsChannels?.forEach { notificationsChannels ->
                canaux.add(notificationsChannels.id ?: "")
            }

            // When the channel list is null or empty in config, canaux is left unset on the
            // request instead of being sent as an empty list.
            if (canaux.isNotEmpty()) {
                request.canaux = canaux
            }

            networker.api.getPreferences(request).enqueue(object : Callback<SearchNotifPreferencesResponse> {
                override fun onFailure(call: Call<SearchNotifPreferencesResponse>, t: Throwable) {
                    webserviceCallbackListener.onFailure(call, t)
                }

                override fun onResponse(call: Call<SearchNotifPreferencesResponse>, response: Response<SearchNotifPreferencesResponse>) {
                    webserviceCallbackListener.onResponse(call, response)
                }
            })
        }

        /**
         * Builds the update body from a preferences response object, taking its groups, uid and
         * locale, so the caller supplies the full edited preference set rather than a delta; the
         * connectivity check is left to updateUserPreferences.
         */
        private fun createUpdateUserPrefRequest(context: Context, webserviceCallbackListener: WebserviceCallbackListener, searchNotifPreferencesResponse: SearchNotifPreferencesResponse, organizationId: String? = null) {
            val proxyRequest = AddOrUpdateNotifUserParametersRequestProxy()
            // If no preferences identifier exists, the elvis branch enqueues wsPreparationError
            // and returns from the function, so the update request is never sent.
            proxyRequest.recipientIdentifier = getPreferencesRecipientIdentifierFromUser(context).firstOrNull()
                ?: return WebserviceCallbackListener.wsPreparationError.enqueue(webserviceCallbackListener)
            proxyRequest.groups = searchNotifPreferencesResponse.groups
            proxyRequest.uid = searchNotifPreferencesResponse.uid
            // When the response carries no locale, "fr_FR" is sent in its place.
            proxyRequest.locale = searchNotifPreferencesResponse.locale ?: "fr_FR"
            proxyRequest.organizationId = organizationId

            val notificationWebservice = NotificationApiClient(ConfigManager.config, context).api
            notificationWebservice.addOrupdatePreferences(proxyRequest)
                    .enqueue(object : Callback<Boolean> {
                        override fun onFailure(call: Call<Boolean>, t: Throwable) {
                            webserviceCallbackListener.onFailure(call, t)
                        }

                        override fun onResponse(call: Call<Boolean>, response: Response<Boolean>) {
                            webserviceCallbackListener.onResponse(call, response)
                        }
                    })
        }

        /**
         * Make a get notification request for the current user.
         *
         */
        fun fetchNotifications(context: Context, webserviceCallbackListener: WebserviceCallbackListener, status: List<SearchRecipientNotifPerimeter.StatusListEnum>? = null, limit: Int? = null, offset: Int? = null, originalIdsToFetch: List<Long>? = null, usePushMedium: Boolean? = null) {
            // Every filter argument is optional; leaving status, limit, offset or
            // originalIdsToFetch null leaves the matching request field null.
            if (NetworkStateManager.isAppConnected()) {
                val notificationWebservice = NotificationApiClient(ConfigManager.config, context)

                val prepareNotificationsRequest = SearchRecipientNotificationReq()

                val perimeter = SearchRecipientNotifPerimeter()
                perimeter.recipientIdentifierList = getRecipientIdentifierFromUser(context)
                perimeter.appCodeList = getAppCodesFromConfig()
                perimeter.statusList = status
                // Only an explicit true selects PUSH_APPLICATION; null and false both fall back to
                // APPLICATION.
                if (usePushMedium == true) {
                    perimeter.mediumList = listOf(SearchRecipientNotifPerimeter.MediumListEnum.PUSH_APPLICATION)
                } else {
                    perimeter.mediumList = listOf(SearchRecipientNotifPerimeter.MediumListEnum.APPLICATION)
                }
                // A non-null list restricts the search to those original notification ids, which
                // lets callers refetch specific notifications.
                perimeter.originalNotificationIdList = originalIdsToFetch

                prepareNotificationsRequest.searchRecipientNotificationPerimeter = perimeter

                val selecter = SearchRecipientNotifSelecter()
                // The search asks for content and original-notification details but no total
                // count; limit and offset are passed through unchanged for paging.
                selecter.withCount = false
                selecter.limit = limit
                selecter.offset = offset
                selecter.withContent = true
                selecter.isWithOriginalNotificationInfos = true

                // Results are sorted by start date in descending order, so the newest
                // notifications come first.
                val order = SearchRecipientNotifOrder()
                order.name = SearchRecipientNotifOrder.NameEnum.START_DATE
                order.direction = SearchRecipientNotifOrder.DirectionEnum.DESC

                selecter.orderBy = listOf(order)

                prepareNotificationsRequest.searchRecipientNotificationSelecter = selecter

                notificationWebservice.api.searchNotifications(prepareNotificationsRequest).enqueue(object : Callback<SearchRecipientNotificationResp> {
                    override fun onFailure(call: Call<SearchRecipientNotificationResp>, t: Throwable) {
                        webserviceCallbackListener.onFailure(call, t)
                    }

                    override fun onResponse(call: Call<SearchRecipientNotificationResp>, response: Response<SearchRecipientNotificationResp>) {
                        webserviceCallbackListener.onResponse(call, response)
                    }

                })
            } else {
                WebserviceCallbackListener.notConnectedCall.enqueue(webserviceCallbackListener)
            }
        }

        /**
         * Fetch detailed metadata on a list of notifications.
         */
        fun fetchNotificationsMetadata(context: Context, webserviceCallbackListener: WebserviceCallbackListener, originalIdsToFetch: List<Long>? = null) {
            // The metadata request carries only the original notification ids; no recipient or
            // app-code perimeter is added.
            if (NetworkStateManager.isAppConnected()) {
                val notificationWebservice = NotificationApiClient(ConfigManager.config, context)

                val prepareMetadataRequest = SearchNotificationMetadataReq()
                prepareMetadataRequest.originalNotificationIdList = originalIdsToFetch

                // The MetadataProxyResponse is forwarded untouched, and the listener interprets
                // it.
                notificationWebservice.api.getMetadata(prepareMetadataRequest).enqueue(object : Callback<MetadataProxyResponse> {
                    override fun onFailure(call: Call<MetadataProxyResponse>, t: Throwable) {
                        webserviceCallbackListener.onFailure(call, t)
                    }

                    override fun onResponse(call: Call<MetadataProxyResponse>, response: Response<MetadataProxyResponse>) {
                        webserviceCallbackListener.onResponse(call, response)
                    }

                })
            } else {
                WebserviceCallbackListener.notConnectedCall.enqueue(webserviceCallbackListener)
            }
        }

        /**
         * Make a post change status request for all supplied notifications.
         */
        fun postChangeStatus(context: Context, webserviceCallbackListener: WebserviceCallbackListener, notificationIdList: List<String>, newStatus: ChangeNotificationStatusReq.StatusEnum, acquitmentMessage: String? = null, acquitmentAuthor: String? = null) {
            if (NetworkStateManager.isAppConnected()) {
                val notificationWebservice = NotificationApiClient(ConfigManager.config, context)

                // The acknowledgement message and author are optional and stay null unless given.
                val changeStatusRequest = ChangeNotificationStatusReq()
                changeStatusRequest.status = newStatus
                changeStatusRequest.acquitmentMessage = acquitmentMessage
                changeStatusRequest.acquitmentAuthor = acquitmentAuthor

                val perimeter = SearchRecipientNotifPerimeter()
                // Each id string is parsed with toLong, so ["12", "7"] becomes [12, 7], while a
                // non-numeric id such as "abc" throws NumberFormatException here, before any
                // request is enqueued.
                perimeter.recipientNotificationIdList = notificationIdList.map { it.toLong() } //Converting the list of id to a list of Longs

                changeStatusRequest.perimeter = perimeter

                // The server answers with a Boolean body, which the listener must read to know
                // whether the status change took effect.
                notificationWebservice.api.changeStatus(changeStatusRequest).enqueue(object : Callback<Boolean> {
                    override fun onFailure(call: Call<Boolean>, t: Throwable) {
                        webserviceCallbackListener.onFailure(call, t)
                    }

                    override fun onResponse(call: Call<Boolean>, response: Response<Boolean>) {
                        webserviceCallbackListener.onResponse(call, response)
                    }
                })
            } else {
                WebserviceCallbackListener.notConnectedCall.enqueue(webserviceCallbackListener)
            }
        }

        /**
         * Get the recipient identifier from the current [User].
         */
        private fun getRecipientIdentifierFromUser(context: Context): List<RecipientIdentifier> {
            // Builds the search recipients: a pro user yields one IDNAT identifier, and a patient
            // yields IPP identifiers derived from stored patient keys.
            val recipientIdentifiers = ArrayList<RecipientIdentifier>()
            if (User.instance.isPro()) {
                recipientIdentifiers.add(RecipientIdentifier().apply {
                    personId = User.instance.idNat
                    personIdType = RecipientIdentifier.PersonIdTypeEnum.IDNAT
                })
            } else {
                // The cache is valid only for the user whose idNat it was built for; after a user
                // switch the first element no longer matches and the list is rebuilt from the
                // database.
                userPatientHl7Id?.let {
                    if (it.first == User.instance.idNat) {
                        return it.second
                    }
                }

                //this sends multiple recipient identifier for a patient with multiple identifiers
                //Cablage du profil patient
                CoreDatabaseReader.getAllPatientKeysByPatientId(User.instance.idNat).forEach { patientKey ->
                    recipientIdentifiers.add(RecipientIdentifier().apply {
                        // Each patient key adds two IPP identifiers, one as keyId:domainValue and
                        // one in the form returned by IdUtil.getHl7IdFromPatientId, so a patient
                        // with three keys produces six identifiers.
                        personId = patientKey.keyId + ":" + patientKey.domainValue
                        personIdType = RecipientIdentifier.PersonIdTypeEnum.IPP
                    })
                    recipientIdentifiers.add(RecipientIdentifier().apply {
                        personId = IdUtil.getHl7IdFromPatientId(patientKey.keyId, patientKey.domainValue)
                        personIdType = RecipientIdentifier.PersonIdTypeEnum.IPP
                    })
                }

                // The same ArrayList is both cached and returned, and later cache hits return that
                // instance; an empty result is cached as well and reused until idNat changes.
                userPatientHl7Id = Pair(User.instance.idNat, recipientIdentifiers)

            }
            return recipientIdentifiers
        }

        /**
         * Get the recipient identifier from the current [User] to use for notification prefs.
         */
        private fun getPreferencesRecipientIdentifierFromUser(context: Context): List<RecipientIdentifier> {
            // Preferences use a narrower identifier than searches: at most one, and it is never
            // cached.
            val recipientIdentifiers = ArrayList<RecipientIdentifier>()
            if (User.instance.isPro()) {
                recipientIdentifiers.add(RecipientIdentifier().apply {
                    personId = User.instance.idNat
                    personIdType = RecipientIdentifier.PersonIdTypeEnum.IDNAT
                })
            } else {
                // Only the key stored for the WebserviceDomain.PATIENT domain is used, formatted
                // with IdUtil.getHl7IdFromPatientIdSecond rather than the search format.
                val fedePatientKey = CoreDatabaseReader.getPatientKeyByDomain(User.instance.idNat, WebserviceDomain.PATIENT)
                if (fedePatientKey != null) {
                    recipientIdentifiers.add(RecipientIdentifier().apply {
                        personId = IdUtil.getHl7IdFromPatientIdSecond(fedePatientKey.keyId, fedePatientKey.domainValue)
                        personIdType = RecipientIdentifier.PersonIdTypeEnum.IPP
                    })
                } else {
                    // With no such key the user sees a long snackbar and the caller gets an empty
                    // list, which each preference request then handles on its own path.
                    Timber.d("DLOG - error getPreferencesRecipientIdentifierFromUser - fedePatientKey == null")
                    UiDisplayerManager.showSimpleLongSnackBar(context.getString(R.string.notification_prefs_identifier))
                    return emptyList()
                }
            }
            return recipientIdentifiers
        }

        /**
         * Get app codes from the [ConfigManager].
         */
        private fun getAppCodesFromConfig(): List<String> {
            // A null appCodes entry in config becomes an empty list, so requests always carry a
            // list rather than null.
            return ConfigManager.config.features.notifications.appCodes ?: emptyList()
        }
    }
}
