/*
 * Routes push-notification events from the shared PushNotificationsUtils.pushNotificationsListener
 * stream to the matching handling step, and feeds follow-up events back into that same stream. An
 * incoming message goes either to TlmPushManager or to a metadata fetch keyed by its
 * "originalNotificationId". The fetched NotificationV3Object is cached in the notifications map
 * and then shown as a system notification or, once the user opens it, routed to a detail screen.
 * Before showing or routing, the code checks whether ribDetailChecker or ribCreationChecker has
 * observers; if so, it hands them a callback and stops, and they decide by re-emitting SHOW_NOTIF,
 * SHOW_DIALOG or ROUTE_TO. Routing also posts a READ status to the server.
 */
package fr.jaltetra.ideocm.notifications.ribs.notificationsList.pushNotifications

import android.app.Activity
import android.content.Context
import android.view.View

import com.google.firebase.messaging.RemoteMessage
import com.jaltetra.product.mrd.proxymobile.api.android.notification.model.ChangeNotificationStatusReq
import com.jaltetra.product.mrd.proxymobile.api.android.notification.model.MetadataProxy
import com.jaltetra.product.mrd.proxymobile.api.android.notification.model.MetadataProxyResponse

import io.reactivex.disposables.CompositeDisposable

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.crypto.KeychainHelper
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.networking.networkStateDetection.NetworkStateManager
import fr.jaltetra.ideocm.core.pushNotifications.PushNotificationsUtils
import fr.jaltetra.ideocm.core.pushNotifications.objects.NotificationV3Object
import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import fr.jaltetra.ideocm.notifications.managers.NotificationsManager
import fr.jaltetra.ideocm.notifications.managers.NotificationsWebserviceManager

import timber.log.Timber

import retrofit2.Call
import retrofit2.Response

/**
 * context must be an Activity: the open, dialog and fetch-success paths cast it to call
 * runOnUiThread, and any other Context type makes those casts throw ClassCastException.
 */
class PushNotificationsManager(val context : Context, val view: View, val screenStack: ScreenStack) {

    /**
     * Holds the one subscription made in init, so events keep arriving in handlePushAction until
     * this container is disposed.
     */
    val disposable = CompositeDisposable()

    init {
        // The subscription starts at construction, and every onNext sent on this stream comes back
        // through handlePushAction, including the ones this class emits from its own callbacks.
        disposable.addAll(PushNotificationsUtils.pushNotificationsListener.subscribe { handlePushAction(it) })
    }

    /**
     * Each branch checks the payload type, and a payload of an unexpected type is ignored without
     * any error, as are action kinds not listed here.
     */
    private fun handlePushAction(action : Pair<PushNotificationsUtils.PushNotificationsActions, Any?>){
        val actionType = action.first

        val dataToUse = action.second

        when (actionType) {
            PushNotificationsUtils.PushNotificationsActions.TRANSMIT_NOTIFICATION -> {
                if (dataToUse is RemoteMessage) {
                    val remoteMessage = dataToUse
                    // TLM pushes are handed off whole and never reach the metadata fetch or the
                    // notifications map.
                    if (TlmPushManager.isTlmPush(remoteMessage)) {
                        TlmPushManager.managePushReception(context, remoteMessage)
                    } else {
                        // A message whose data lacks "originalNotificationId", or has it empty, is
                        // dropped without showing anything.
                        val currentNotificationId = remoteMessage.data["originalNotificationId"]
                        if (!currentNotificationId.isNullOrEmpty()) {
                            // show=false marks the arrival path: the FCM message is passed along
                            // so it can still be displayed, whether the fetch succeeds or fails.
                            manageFetchNotificationDetail(currentNotificationId, false, remoteMessage)
                        }
                    }
                }
            }
            PushNotificationsUtils.PushNotificationsActions.SHOW_NOTIF -> {
                if (dataToUse is RemoteMessage) {
                    val remoteMessage = dataToUse
                    val currentNotificationId = remoteMessage.data["originalNotificationId"]
                    if (!currentNotificationId.isNullOrEmpty()) {
                        // SHOW_NOTIF is emitted by detailCheckerCallback, once a detail observer
                        // decides the notification should still be displayed.
                        PushNotificationsUtils.manageShowNotification(context, remoteMessage, currentNotificationId)
                    }
                }
            }
            // SHOW_DIALOG comes from creationCheckerCallback.defaultAction, and leads to a
            // confirmation dialog before routing.
            PushNotificationsUtils.PushNotificationsActions.SHOW_DIALOG -> {
                if (dataToUse is NotificationV3Object) {
                    val currentNotificationObject = dataToUse
                    manageShowDialog(currentNotificationObject)
                }
            }
            // ROUTE_TO comes from creationCheckerCallback.specificAttachAction, and routes without
            // asking the user.
            PushNotificationsUtils.PushNotificationsActions.ROUTE_TO -> {
                if (dataToUse is NotificationV3Object) {
                    val currentNotificationObject = dataToUse
                    manageLauncActionFromNotificationType(currentNotificationObject)
                }
            }
            PushNotificationsUtils.PushNotificationsActions.OPEN_NOTIFICATION -> {
                if (dataToUse is String) {
                    val notifId = dataToUse
                    // The stored "notification_content" value is cleared on every open, whether or
                    // not the notification is cached.
                    KeychainHelper.removeValue(context, "notification_content")
                    try {
                        val currentNotifs = PushNotificationsUtils.notificationsMap
                        // A cached entry saved by manageShowNotificationLogic skips the network. A
                        // cache miss, or any exception raised during the lookup, falls back to a
                        // fetch with show=true.
                        if (currentNotifs[notifId] != null) {
                            (context as Activity).runOnUiThread { manageOpenedNotification(PushNotificationsUtils.notificationsMap[notifId]!!) }
                        } else {
                            manageFetchNotificationDetail(notifId, true, null)
                        }
                    } catch (e: Exception) {
                        manageFetchNotificationDetail(notifId, true, null)
                    }
                }
            }
            else -> {}
        }

    }

    /**
     * Given to ribDetailChecker observers, so they can ask for the system notification to be shown
     * by re-entering handlePushAction through SHOW_NOTIF.
     */
    private val detailCheckerCallback = object : PushNotificationsUtils.DetailCheckerCallback {
        override fun showNotification(remoteMessage: RemoteMessage) {
            PushNotificationsUtils.pushNotificationsListener.onNext(
                Pair(
                    PushNotificationsUtils.PushNotificationsActions.SHOW_NOTIF,
                    remoteMessage
                )
            )
        }
    }

    /**
     * Never returns true. It returns false when nobody observes ribDetailChecker, telling the
     * caller to display the notification itself. Otherwise it emits the callback, both messages
     * and null, leaving the decision to the observer.
     */
    private fun checkIfCurrentIsDetail(
        remoteMessage: NotificationV3Object,
        fcmMessage: RemoteMessage?
    ): Boolean? {
        return if (!PushNotificationsUtils.ribDetailChecker.hasObservers()) {
            false
        } else {
            PushNotificationsUtils.ribDetailChecker.onNext(
                Triple(
                    detailCheckerCallback,
                    fcmMessage,
                    remoteMessage
                )
            )
            null
        }
    }

    /**
     * Given to ribCreationChecker observers: defaultAction leads to the confirmation dialog, and
     * specificAttachAction routes straight away.
     */
    private val creationCheckerCallback = object : PushNotificationsUtils.CreationCheckerCallback {
        override fun defaultAction(notificationV3Object: NotificationV3Object) {
            PushNotificationsUtils.pushNotificationsListener.onNext(
                Pair(PushNotificationsUtils.PushNotificationsActions.SHOW_DIALOG, notificationV3Object))
        }

        override fun specificAttachAction(notificationV3Object: NotificationV3Object) {
            PushNotificationsUtils.pushNotificationsListener.onNext(
                Pair(PushNotificationsUtils.PushNotificationsActions.ROUTE_TO, notificationV3Object))
        }
    }

    /**
     * Follows the same contract as checkIfCurrentIsDetail: false means no observer, so the caller
     * acts; null means an observer took over.
     */
    private fun checkIfCurrentIsCreation(notificationV3Object: NotificationV3Object): Boolean? {
        return if (!PushNotificationsUtils.ribCreationChecker.hasObservers()) {
            false
        } else {
            PushNotificationsUtils.ribCreationChecker.onNext(
                Pair(
                    creationCheckerCallback,
                    notificationV3Object
                ))
            null
        }
    }

    /**
     * show=true is the user-open path, with a progress dialog, error snackbars and opening the
     * result. show=false is the push-arrival path: it caches and maybe displays the notification,
     * and on any failure it falls back to displaying the raw FCM message.
     */
    private fun manageFetchNotificationDetail(
        notifIdString: String,
        show: Boolean,
        fcmMessage: RemoteMessage?
    ) {
        var notifId: Long? = null
        try {
            // A non-numeric id such as "abc" leaves notifId null, so no request is sent at all. An
            // id of "42" sends a request for listOf(42L).
            notifId = notifIdString.toLong()
        }
        catch (e: Exception) { }

        val callback = object : WebserviceCallbackListener {
            override fun onResponse(call: Call<*>, response: Response<*>) {
                // Called on both paths, including show=false where no progress dialog was opened.
                UiDisplayerManager.hideProgressDialog()
                if (response.isSuccessful) {
                    val result = response.body()
                    // A successful response whose body is not a MetadataProxyResponse is ignored,
                    // with no snackbar and no fallback display.
                    if (result is MetadataProxyResponse) {
                        val responses = result
                        // Exactly one metadata entry is required, and an empty or multi-entry list
                        // is handled like an error.
                        if (responses.response != null &&
                            responses.response?.size == 1) {
                            val notificationFound = responses.response!!.first()
                            // Body and title come from the FCM notification block. They become
                            // empty strings on the open path, where fcmMessage is null, or when
                            // the message has no notification block.
                            val proxy1 = fcmMessage?.notification?.body ?: ""
                            val proxy2 = fcmMessage?.notification?.title ?: ""
                            val notificationV3Object = NotificationsManager.getNotificationV3FromMetadataWsResponse(notificationFound, notifIdString, proxy1, proxy2)
                            if (notificationV3Object != null) {
                                if (show) {
                                    (context as Activity).runOnUiThread { manageOpenedNotification(notificationV3Object) }
                                } else { //Construire la notification si currentIsThis pas throw
                                    // originalId becomes the map key, and when it is null this
                                    // path shows nothing at all.
                                    val notificationIdForMap = notificationV3Object.originalId
                                    if (notificationIdForMap != null) {
                                        if (fcmMessage != null)  {
                                            manageShowNotificationLogic(notificationIdForMap, notificationV3Object, fcmMessage)
                                        }
                                    }
                                }
                            } else {
                                if (show) {
                                    UiDisplayerManager.showSimpleShortSnackBar(context.getString(R.string.operation_error))
                                } else {
                                    if (notifId != null && fcmMessage != null) {
                                        // The conversion returned null, so the raw FCM message is
                                        // displayed under the requested id instead.
                                        PushNotificationsUtils.manageShowNotification(context, fcmMessage, notifIdString)
                                    }
                                }

                            }
                        } else {
                            if (show) {
                                UiDisplayerManager.showSimpleShortSnackBar(context.getString(R.string.operation_error))
                            } else {
                                if (notifId != null && fcmMessage != null) {
                                    PushNotificationsUtils.manageShowNotification(context, fcmMessage, notifIdString)
                                }
                            }
                        }
                    }
                } else {
                    if (show) {
                        UiDisplayerManager.showSimpleShortSnackBar(context.getString(R.string.operation_error))
                    } else {
                        if (notifId != null && fcmMessage != null) {
                            PushNotificationsUtils.manageShowNotification(context, fcmMessage, notifIdString)
                        }
                    }
                }
            }

            override fun onFailure(call: Call<*>, t: Throwable) {
                Timber.e(t)
                UiDisplayerManager.hideProgressDialog()
                // On the open path while offline, control reaches the else branch, where
                // fcmMessage is null, so the user sees only the progress dialog closing.
                if (show && NetworkStateManager.isAppConnected()) {
                    UiDisplayerManager.showSimpleShortSnackBar(
                        context.getString(R.string.operation_error)
                    )
                } else {
                    if (notifId != null && fcmMessage != null) {
                        PushNotificationsUtils.manageShowNotification(context, fcmMessage, notifIdString)
                    }
                }
            }
        }

        if (notifId != null) {
            if (show) {
                UiDisplayerManager.showProgressDialog(context.getString(R.string.fetch_notification_information))
            }
            NotificationsWebserviceManager.fetchNotificationsMetadata(
                context,
                callback,
                listOf(notifId)
            )
        }
    }

    /**
     * The route is picked by resourceId and moduleId, and each taken route posts READ before
     * emitting its attach event. A non-empty resourceId with a module other than DOCUMENT or
     * MESSAGERIE posts and emits nothing. On the MESSAGERIE route, resourceId is converted with
     * toLong, which throws for non-numeric text.
     */
    private fun manageLauncActionFromNotificationType(currentNotificationObject: NotificationV3Object){
        // Remplir les données du détail pré-navigation et naviguer
        if (currentNotificationObject.resourceId?.isNotEmpty() == true) {
            //Module
            if(currentNotificationObject.moduleId == MetadataProxy.ModuleIdEnum.DOCUMENT.value) {
                //Post nouvelle status
                postNewStatusToNotification(currentNotificationObject, ChangeNotificationStatusReq.StatusEnum.READ)
                //Préparation du détail Edocs
                val patientDIArray = currentNotificationObject.patientDI?.substringAfter("&")?.substringBefore("&")
                // The patient value is the text between the first and second "&": "a&b&c" gives
                // "b". With no "&" at all, both substring calls return their input, so "abc" stays
                // "abc".
                if (patientDIArray != null && patientDIArray.isNotEmpty()) {
                    // The Edocs detail is attached only when patientIdp is also present; otherwise
                    // READ has already been posted but nothing is emitted.
                    if(!currentNotificationObject.patientIdp.isNullOrEmpty()){
                        PushNotificationsUtils.pushNotificationsListener.onNext(Pair(PushNotificationsUtils.PushNotificationsActions.ATTACH_EDOCS_DETAIL,
                            PushNotificationsUtils.EdocsDetailInput(patientDIArray, currentNotificationObject.patientIdp!!, currentNotificationObject)
                            ))
                    }
                }
            } else if(currentNotificationObject.moduleId == MetadataProxy.ModuleIdEnum.MESSAGERIE.value) { //Messagerie
                //Post nouvelle status
                postNewStatusToNotification(currentNotificationObject, ChangeNotificationStatusReq.StatusEnum.READ)
                //Préparation du détail Disc
                PushNotificationsUtils.pushNotificationsListener.onNext(Pair(PushNotificationsUtils.PushNotificationsActions.ATTACH_DISC_DETAIL, currentNotificationObject.resourceId?.toLong()))
            }
        } else {
            //Post nouvelle status
            postNewStatusToNotification(currentNotificationObject, ChangeNotificationStatusReq.StatusEnum.READ)
            //Preparation de l'écran globale
            PushNotificationsUtils.pushNotificationsListener.onNext(Pair(PushNotificationsUtils.PushNotificationsActions.ATTACH_NOTIFS_DETAIL, currentNotificationObject))
        }
    }

    /**
     * The dialog's texts come from the warning-popup config, with empty title and message and
     * fixed button labels when that config is absent. Only the accept answer is handled here: it
     * pops back to the main module and then routes.
     */
    private fun manageShowDialog(currentNotificationObject: NotificationV3Object){
        val dialogAnswerListener = object : UiDisplayerManager.DialogAnswerListener {
            override fun OnAccept(buttonNum: Int) {
                PushNotificationsUtils.pushNotificationsListener.onNext(Pair(PushNotificationsUtils.PushNotificationsActions.POP_TO_MAIN_MODULE, null))
                manageLauncActionFromNotificationType(currentNotificationObject)
            }
        }

        (context as Activity).runOnUiThread {
            UiDisplayerManager.showTextDialog(
                context,
                ConfigManager.getConfig().features.notifications.pushNotificationsWarningPopupContent?.title ?: "",
                ConfigManager.getConfig().features.notifications.pushNotificationsWarningPopupContent?.message ?: "",
                ConfigManager.getConfig().features.notifications.pushNotificationsWarningPopupContent?.cancelButton ?: "Refuser",
                ConfigManager.getConfig().features.notifications.pushNotificationsWarningPopupContent?.validateButton ?: "Accepter",
                dialogAnswerListener
            )
        }
    }

    /**
     * The notification is routed directly only when no creation observer exists. Otherwise the
     * observer picks the dialog or the direct route through creationCheckerCallback.
     */
    fun manageOpenedNotification(notificationV3Object: NotificationV3Object) {
        //Check is not creation
        if (checkIfCurrentIsCreation(notificationV3Object) == false) {
            manageLauncActionFromNotificationType(notificationV3Object)
        }
    }

    fun manageShowNotificationLogic(id: String, notificationV3Object: NotificationV3Object, remoteMessage: RemoteMessage) {
        // The notification is cached before the detail check, so a later OPEN_NOTIFICATION for
        // this id is served from the map without a fetch.
        PushNotificationsUtils.saveNotificationInMap(id, notificationV3Object)
        val currentIsDetail = checkIfCurrentIsDetail(notificationV3Object, remoteMessage)
        // null means a detail observer took over and will emit SHOW_NOTIF itself if the
        // notification should still be displayed.
        if (currentIsDetail == false) { //If current is not detail of this id
            PushNotificationsUtils.manageShowNotification(context, remoteMessage, id)
        }
    }

    // Notifications
    private fun postNewStatusToNotification(currentNotificationObject: NotificationV3Object, status: ChangeNotificationStatusReq.StatusEnum) {
        // The local status changes only once the server returns a non-null body, so a failed post
        // leaves the object's previous status in place.
        val changeCallback = object : WebserviceCallbackListener {
            override fun onResponse(call: Call<*>, response: Response<*>) {
                if (call is Call<*> && response is Response<*>) {
                    if (response.body() != null) {
                        currentNotificationObject.status = status.name
                    }
                }
            }

            override fun onFailure(call: Call<*>, t: Throwable) {
                Timber.e(t)
            }
        }
        // A notification without an id is posted with an empty-string id.
        NotificationsWebserviceManager.postChangeStatus(
            context, changeCallback, listOf(
            currentNotificationObject.id ?: ""
        ), status)
    }
}
