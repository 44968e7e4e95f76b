/*
 * Turns recipient-item actions (adding or removing favorites, subscribing to, cancelling or
 * unsubscribing from an offer) into web service calls and reports each outcome to a
 * CoreInterfaces.ActionManagerListener. manageAction is the entry point. On a new thread it either
 * reports success at once, or asks ContextManager whether the action is allowed and, if it is,
 * passes it to executeAction. executeAction matches the action id string against the Actions names
 * and checks the ActionObject subtype before calling TLMRecipientsWsManager. The web service
 * callbacks then turn each response into onSuccess or onFailure, tagged with the network state at
 * that moment.
 */
package fr.jaltetra.ideocm.tlmRecipients.managers

import android.content.Context
import com.jaltetra.product.mrd.proxymobile.api.android.records.model.AddOrUpdateSubscriptionStateRequest
import com.jaltetra.product.mrd.proxymobile.api.android.records.model.UpdateFavorisResponse
import fr.jaltetra.ideocm.core.managers.ContextManager
import fr.jaltetra.ideocm.core.networking.networkStateDetection.NetworkStateManager
import fr.jaltetra.ideocm.core.urbanisation.ods.objects.OfferCard
import fr.jaltetra.ideocm.core.utils.CoreInterfaces
import fr.jaltetra.ideocm.core.utils.GlobalActionHandler
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import kotlin.concurrent.thread
import retrofit2.Call
import retrofit2.Response
import io.reactivex.subjects.PublishSubject

class TLMRecipientsActionsManager {
    /**
     * The name of ShowMainLoader is passed to listener.onEvent as the event string, and only on
     * the favorite path.
     */
    enum class Events {
        ShowMainLoader
    }
    /**
     * actionId must equal an Actions entry's name exactly, because executeAction compares strings;
     * any other id falls through to the generic failure branch.
     */
    open class ActionObject(val actionId : String) {
        /**
         * This is evaluated when a callback fires, not when the action starts, so a request sent
         * online and answered after the connection drops reports OFFLINE.
         */
        fun getCurrentNetworkCode(): CoreInterfaces.NetworkCode {
            return if (NetworkStateManager.isAppConnected()) {
                CoreInterfaces.NetworkCode.ONLINE
            } else {
                CoreInterfaces.NetworkCode.OFFLINE
            }
        }
    }
    /**
     * Required by the three subscription actions; the offer's offerUniqueCode is sent to the web
     * service, and the offer itself is the success payload.
     */
    class ActionPrivateOffer ( id: String, val offer: OfferCard ): ActionObject(id)
    /**
     * Required by the two favorite actions; itemLogin is passed to updateFavorite to name the
     * item.
     */
    class ActionFavorite ( id: String, val itemLogin: String ): ActionObject(id)

    /**
     * executeAction handles only the five action* entries; the option* entries and
     * selectOfferButtonClicked end in its else branch with a plain failure.
     */
    enum class Actions {
        // standard open option
        optionSelectProCard,
        optionOpenProRecord,
        optionOpenOfferRecord,
        // element option clicked
        selectOfferButtonClicked,
        // actions
        actionAddToFavorite,
        actionRemoveFromFavorite,
        actionSubscribeOffer,
        actionCancelSubscription,
        actionUnsubscription
    }


    companion object {
        /**
         * Shared by all callers through the companion object; a PublishSubject hands subscribers
         * only the pairs emitted after they subscribe, each pairing an action with an optional
         * payload.
         */
        val actionsStream = PublishSubject.create<Pair<TLMRecipientsActionsManager.Actions, Any?>>()

        /**
         * Starts no thread of its own and relies on manageAction to call it off the main thread;
         * every path ends in exactly one listener callback, or one callback from the web service
         * listener.
         */
        internal fun executeAction(context: Context,
                                   actionObject : ActionObject,
                                   listener: CoreInterfaces.ActionManagerListener) {
            // The branches match on Actions names as strings, so renaming an enum entry changes
            // which ids are accepted.
            when (actionObject.actionId) {
                Actions.actionAddToFavorite.name,
                Actions.actionRemoveFromFavorite.name -> {
                    if (actionObject is ActionFavorite) {
                        // The loader event is sent before the request and only after the type
                        // check passes, so a wrong object type never shows the loader.
                        listener.onEvent(null, Events.ShowMainLoader.name)
                        // The last argument tells updateFavorite whether to add:
                        // actionAddToFavorite gives true, and actionRemoveFromFavorite gives
                        // false.
                        TLMRecipientsWsManager.updateFavorite(context,
                            object : WebserviceCallbackListener {
                                override fun onResponse(call: Call<*>, response: Response<*>) {
                                    // A value that is not an UpdateFavorisResponse counts as
                                    // failure. A null isSuccess counts as failure,
                                    // the same as false.
                                    val favorisResponse = response.body() as? UpdateFavorisResponse
                                    if (favorisResponse?.isSuccess == true) {
                                        // Unlike the subscription branches, the favorite success
                                        // payload is the whole ActionFavorite, not just the item
                                        // login.
                                        listener.onSuccess(actionObject.actionId,
                                            actionObject.getCurrentNetworkCode(), actionObject)
                                    } else {
                                        listener.onFailure(actionObject.actionId,
                                            actionObject.getCurrentNetworkCode())
                                    }
                                }
                                override fun onFailure(call: Call<*>, t: Throwable) {
                                    listener.onFailure(actionObject.actionId, actionObject.getCurrentNetworkCode())
                                }
                            },  actionObject.itemLogin, actionObject.actionId == Actions.actionAddToFavorite.name)
                    } else {
                        // A type mismatch uses the four-argument onFailure with a null third
                        // argument and a message, which sets it apart from a server-side failure.
                        listener.onFailure(actionObject.actionId,
                            actionObject.getCurrentNetworkCode(),
                            null, "not correct object type")
                    }
                }
                // The three subscription branches are identical except for the OfferStateEnum
                // sent; this one requests WAITING.
                Actions.actionSubscribeOffer.name -> {
                    if (actionObject is ActionPrivateOffer) {
                        // A null offerUniqueCode is replaced by an empty string, so the request is
                        // still sent rather than failing locally.
                        TLMRecipientsWsManager.addOrUpdateSubscriptionOffer(object : WebserviceCallbackListener {
                            override fun onResponse(call: Call<*>, response: Response<*>) {
                                // A value that is null or not a Boolean is reported through the
                                // failure callback.
                                val success = response.body() as? Boolean
                                if (success == true) {
                                    listener.onSuccess(actionObject.actionId,
                                        actionObject.getCurrentNetworkCode(),
                                        actionObject.offer)
                                } else {
                                    listener.onFailure(actionObject.actionId,
                                        actionObject.getCurrentNetworkCode())
                                }
                            }
                            override fun onFailure(call: Call<*>, t: Throwable) {
                                listener.onFailure(actionObject.actionId, actionObject.getCurrentNetworkCode())
                            }
                        }, context, actionObject.offer.offerUniqueCode ?: "", AddOrUpdateSubscriptionStateRequest.OfferStateEnum.WAITING)
                    } else {
                        listener.onFailure(actionObject.actionId,
                            actionObject.getCurrentNetworkCode(),
                            null, "not correct object type")
                    }
                }
                Actions.actionCancelSubscription.name -> {
                    if (actionObject is ActionPrivateOffer) {
                        // Sends CANCELED. The response handling matches the subscribe branch: only
                        // a body that is the Boolean true counts as success.
                        TLMRecipientsWsManager.addOrUpdateSubscriptionOffer(object : WebserviceCallbackListener {
                            override fun onResponse(call: Call<*>, response: Response<*>) {
                                // A null body or a body of another type makes this null, which
                                // goes to onFailure.
                                val success = response.body() as? Boolean
                                if (success == true) {
                                    listener.onSuccess(actionObject.actionId,
                                        actionObject.getCurrentNetworkCode(),
                                        actionObject.offer)
                                } else {
                                    listener.onFailure(actionObject.actionId,
                                        actionObject.getCurrentNetworkCode())
                                }
                            }
                            override fun onFailure(call: Call<*>, t: Throwable) {
                                listener.onFailure(actionObject.actionId, actionObject.getCurrentNetworkCode())
                            }
                        }, context, actionObject.offer.offerUniqueCode ?: "", AddOrUpdateSubscriptionStateRequest.OfferStateEnum.CANCELED)
                    } else {
                        listener.onFailure(actionObject.actionId,
                            actionObject.getCurrentNetworkCode(),
                            null, "not correct object type")
                    }
                }
                Actions.actionUnsubscription.name -> {
                    if (actionObject is ActionPrivateOffer) {
                        // Sends UNSUBSCRIBE_WITHOUT_NOTIFICATION and otherwise behaves like the
                        // other two subscription branches.
                        TLMRecipientsWsManager.addOrUpdateSubscriptionOffer(object : WebserviceCallbackListener {
                            override fun onResponse(call: Call<*>, response: Response<*>) {
                                val success = response.body() as? Boolean
                                if (success == true) {
                                    listener.onSuccess(actionObject.actionId,
                                        actionObject.getCurrentNetworkCode(),
                                        actionObject.offer)
                                } else {
                                    listener.onFailure(actionObject.actionId,
                                        actionObject.getCurrentNetworkCode())
                                }
                            }
                            override fun onFailure(call: Call<*>, t: Throwable) {
                                listener.onFailure(actionObject.actionId, actionObject.getCurrentNetworkCode())
                            }
                        }, context, actionObject.offer.offerUniqueCode ?: "", AddOrUpdateSubscriptionStateRequest.OfferStateEnum.UNSUBSCRIBE_WITHOUT_NOTIFICATION)
                    } else {
                        listener.onFailure(actionObject.actionId,
                            actionObject.getCurrentNetworkCode(),
                            null, "not correct object type")
                    }
                }
                else -> {
                    // Unknown or unhandled ids report the two-argument failure with no message,
                    // unlike the "not correct object type" case.
                    listener.onFailure(actionObject.actionId,
                        actionObject.getCurrentNetworkCode())
                }
            }
        }


        /**
         * Returns at once; all listener callbacks come later and may come off the main thread, so
         * UI work inside them must switch threads.
         */
        fun manageAction(context:Context,
                         actionObject : ActionObject,
                         listener: CoreInterfaces.ActionManagerListener) {
            // Lancer un thread car les webservices ne peuvent pas être appelés dans le main thread
            thread {
                // l'action peut être traitée directement, sans vérification
                if (GlobalActionHandler.hasToExecuteAction(context, actionObject.actionId, false)) {
                    // On this path executeAction is never called, so no web service request is
                    // made. If hasToExecuteAction returns true for actionAddToFavorite, the
                    // listener gets onSuccess with no payload and no favorite request is sent.
                    listener.onSuccess(actionObject.actionId, actionObject.getCurrentNetworkCode())
                } else {
                    // sinon, on vérifie auprès du ContextManager si l'utilisateur peut y accéder
                    ContextManager.getInstance().verifyActions(context, listOf(actionObject.actionId), object : ContextManager.ActionListener {
                        // executeAction runs on whichever thread ContextManager invokes this
                        // callback from.
                        override fun onActionVerified(allowed: Boolean) {
                            if (!allowed) {
                                // allowed is always false at this point, so onCantProcess always
                                // receives false.
                                listener.onCantProcess(actionObject.actionId, allowed)
                            } else {
                                // Only allowed actions reach the web service.
                                executeAction(context, actionObject, listener)
                            }
                        }
                    })
                }
            }
        }
    }
}
