/*
 * Runs the record-recipients modification flow: callers hand an action object and a listener to
 * manageAction, which, on a background thread, either reports success at once or asks
 * ContextManager to verify the action before executeAction routes it. The update path checks
 * connectivity, signals TLMRecipientsActionsManager's ShowMainLoader event, then hands a callback
 * to TlmRecordModificationWsManager.updateRecipients. The callback reports the outcome to the same
 * listener. Every listener call carries the network code as it is read at that moment.
 */
package fr.jaltetra.ideocm.tlmRecipientsModification.managers

import android.content.Context
import fr.jaltetra.ideocm.core.managers.ContextManager
import fr.jaltetra.ideocm.core.networking.networkStateDetection.NetworkStateManager
import fr.jaltetra.ideocm.core.utils.CoreInterfaces
import fr.jaltetra.ideocm.core.utils.GlobalActionHandler
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import fr.jaltetra.ideocm.tlmRecipients.managers.TLMRecipientsActionsManager
import timber.log.Timber
import retrofit2.Call
import retrofit2.Response
import io.reactivex.subjects.PublishSubject
import kotlin.concurrent.thread

class TlmRecordModificationActionsManager{

    companion object {
        val actionsStream: PublishSubject<Pair<Any, Any?>> = PublishSubject.create()

        /**
         * Only onUpdateRecordRecipients has a handler; any other id, including optionRemoveGroup
         * and optionRemovePro, is reported through onFailure.
         */
        internal fun executeAction(context: Context, actionObject: ActionObject, listener: CoreInterfaces.ActionManagerListener) {
            when (actionObject.actionId) {
                Actions.onUpdateRecordRecipients.name -> updateRecordRecipients(context,actionObject,listener)
                else -> listener.onFailure(actionObject.actionId, actionObject.currentNetworkCode)
            }
        }

        private fun updateRecordRecipients(context: Context, actionObject: ActionObject, listener: CoreInterfaces.ActionManagerListener) {
            // Runs off the caller's thread, so listener callbacks may arrive on any thread and
            // must not touch views directly.
            thread {
                if (actionObject is ActionUpdateRecipients) {
                    // When offline, onFailure fires before any loader event, and the network code
                    // it receives reads OFFLINE.
                    if (NetworkStateManager.isAppConnected()) {
                        listener.onEvent(null, TLMRecipientsActionsManager.Events.ShowMainLoader.name)

                        val wsCb= object : WebserviceCallbackListener {
                            override fun onResponse() {
                                super.onResponse()
                            }

                            // Any response counts as success here, whatever its HTTP status;
                            // onSuccess is posted on yet another thread.
                            override fun onResponse(call: Call<*>, response: Response<*>) {
                                thread {
                                    listener.onSuccess(actionObject.actionId,actionObject.currentNetworkCode)
                                }
                            }

                            override fun onFailure(call: Call<*>, t: Throwable) {
                                Timber.d("DLOG : ws fails : updateRecipients")
                                listener.onFailure(actionObject.actionId, actionObject.currentNetworkCode)
                            }
                        }

                        TlmRecordModificationWsManager.updateRecipients(context,wsCb,actionObject.recordId,actionObject.recipientsOrBroadCastList,actionObject.offerUniqueCode)
                    }
                    else {
                        listener.onFailure(actionObject.actionId, actionObject.currentNetworkCode)
                    }
                }
            }
        }

        fun manageAction(context: Context, actionObject: ActionObject, listener: CoreInterfaces.ActionManagerListener) {
            thread {
                // When hasToExecuteAction returns true, onSuccess is reported without verifying or
                // running the action.
                if (GlobalActionHandler.hasToExecuteAction(context, actionObject.actionId, false)) {
                    listener.onSuccess(actionObject.actionId, actionObject.currentNetworkCode)
                }
                else {
                    val contextManagerListener=object : ContextManager.ActionListener {
                        override fun onActionVerified(verified: Boolean) {
                            // On a failed check, onCantProcess receives the verified flag, which
                            // is always false on this branch.
                            if (verified) executeAction(context, actionObject, listener)
                            else listener.onCantProcess(actionObject.actionId, verified)
                        }
                    }

                    ContextManager.getInstance().verifyActions(context, listOf(actionObject.actionId),contextManagerListener)
                }
            }
        }
    }

    enum class Actions {
        onUpdateRecordRecipients,
        optionRemoveGroup,
        optionRemovePro
    }

    enum class Events {
        ShowMainLoader
    }

    open class ActionObject(val actionId: String) {
        /**
         * Recomputed on every read, so two reads on either side of a connectivity change can
         * differ.
         */
        val currentNetworkCode : CoreInterfaces.NetworkCode
            get() {
                return when (NetworkStateManager.isAppConnected()) {
                    true -> CoreInterfaces.NetworkCode.ONLINE
                    false -> CoreInterfaces.NetworkCode.OFFLINE
                }
            }
    }

    /**
     * The ActionObject superclass holds the id; the other fields are passed to the web service
     * call unchanged and may be null for both lists.
     */
    class ActionUpdateRecipients(id : String,val recordId: String,val recipientsOrBroadCastList: List<String>?,val offerUniqueCode: List<String>?) : ActionObject(id)
}
