/*
 * Routes billing actions to background tasks. manageAction works on a new thread: it first asks
 * GlobalActionHandler.hasToExecuteAction, then has ContextManager verify the action, and only then
 * hands it to executeAction. executeAction picks a Taskable by matching the actionId string
 * against the Actions enum names and passes it to GlobalActionHandler.processTask. The caller
 * learns the outcome through a CoreInterfaces.ActionManagerListener, which receives the action's
 * own id and the network state read at the moment of the callback. The actionId and the concrete
 * ActionObject subclass must agree, because the creator methods cast to that subclass.
 */
package fr.jaltetra.ideocm.billing.managers

import android.content.Context

import fr.jaltetra.ideocm.billing.taskables.SendHospitalBillingTaskable
import fr.jaltetra.ideocm.billing.taskables.SendSephiraBillingTaskable
import fr.jaltetra.ideocm.core.managers.ContextManager
import fr.jaltetra.ideocm.core.networking.networkStateDetection.NetworkStateManager
import fr.jaltetra.ideocm.core.networking.offlineManager.Taskable
import fr.jaltetra.ideocm.core.utils.CoreInterfaces
import fr.jaltetra.ideocm.core.utils.GlobalActionHandler

import kotlin.concurrent.thread

import io.reactivex.subjects.PublishSubject

class TLMBillingActionsManager {
    enum class Events {

    }

    /**
     * Enumeration of all actions supported by the manager
     */
    enum class Actions {
        /**
         * These constant names are the actionId strings callers must pass. executeAction compares
         * actionId with name, so an ActionObject built with "SendSephiraBilling" goes to the
         * Sephira task, and renaming a constant changes the id callers must use.
         */
        SendSephiraBilling,
        SendHospitalBilling
    }

    /**
     * Object sent to execute an action by the manager
     * @param actionId: id of the action to trigger
     */
    open class ActionObject(val actionId: String) {

        /**
         * Read from NetworkStateManager on every access, so the code passed to listeners reflects
         * connectivity when the callback fires, not when the object was created.
         */
        val currentNetworkCode: CoreInterfaces.NetworkCode
            get() = if (NetworkStateManager.isAppConnected()) CoreInterfaces.NetworkCode.ONLINE else CoreInterfaces.NetworkCode.OFFLINE
    }

    /**
     * Object sent to execute the SendSephiraBilling action by the manager
     * @param id: id of the action to trigger
     */
    class ActionSendSephiraBilling(id: String, val sendSephiraObject: TLMBillingManager.SendSephiraBillingObject):
        ActionObject(id)

    /**
     * Object sent to execute the SendHospitalBilling action by the manager
     * @param id: id of the action to trigger
     */
    class ActionSendHospitalBilling(id: String, val sendHospitalObject: TLMBillingManager.SendHospitalBillingObject):
        ActionObject(id)

    companion object {
        val actionsStream = PublishSubject.create<Pair<Any, Any?>>()

        private fun createSendHospitalBillingTaskableAndExecute(context: Context, actionObject: ActionObject, listener: CoreInterfaces.ActionManagerListener) {
            // executeAction only calls this when actionId is SendHospitalBilling, but the object
            // must also be an ActionSendHospitalBilling or this cast throws ClassCastException.
            val actionHospital = actionObject as ActionSendHospitalBilling
            val taskable: Taskable = SendHospitalBillingTaskable(actionHospital.sendHospitalObject)

            // Adapts the task result for the caller: the task's own actionId, network code, error
            // message and content are dropped, and the caller gets the action's id with a freshly
            // read network code.
            val taskCallback = object : CoreInterfaces.ActionManagerListener {
                override fun onFailure(actionId: String, networkCode: CoreInterfaces.NetworkCode, errorMessage: String?, content: Any?) {
                    listener.onFailure(actionObject.actionId, actionObject.currentNetworkCode)
                }

                override fun onSuccess(actionId: String, networkCode: CoreInterfaces.NetworkCode, content: Any?) {
                    listener.onSuccess(actionObject.actionId, actionObject.currentNetworkCode)
                }
            }
            // The task kind comes from the taskable itself rather than from the action id, and the
            // adapter above is passed in place of the caller's listener.
            GlobalActionHandler.processTask(context, taskable.type, taskable, taskCallback)
        }

        private fun createSendSephiraBillingTaskableAndExecute(context: Context, actionObject: ActionObject, listener: CoreInterfaces.ActionManagerListener) {
            // Same rule as the hospital path: the object must be an ActionSendSephiraBilling or
            // the cast throws.
            val actionSephira = actionObject as ActionSendSephiraBilling
            val taskable: Taskable = SendSephiraBillingTaskable(actionSephira.sendSephiraObject)

            val taskCallback = object : CoreInterfaces.ActionManagerListener {
                override fun onFailure(actionId: String, networkCode: CoreInterfaces.NetworkCode, errorMessage: String?, content: Any?) {
                    listener.onFailure(actionObject.actionId, actionObject.currentNetworkCode)
                }

                override fun onSuccess(actionId: String, networkCode: CoreInterfaces.NetworkCode, content: Any?) {
                    listener.onSuccess(actionObject.actionId, actionObject.currentNetworkCode)
                }
            }
            GlobalActionHandler.processTask(context, taskable.type, taskable, taskCallback)
        }

        /**
         * Dispatches on the actionId string alone. An id that matches no Actions name is reported
         * straight to listener.onFailure, and no task is created.
         */
        internal fun executeAction(context: Context, actionObject: ActionObject, listener: CoreInterfaces.ActionManagerListener) {
            when (actionObject.actionId) {
                Actions.SendSephiraBilling.name -> {
                    createSendSephiraBillingTaskableAndExecute(context, actionObject, listener)
                }
                Actions.SendHospitalBilling.name -> {
                    createSendHospitalBillingTaskableAndExecute(context, actionObject, listener)
                }
                else -> listener.onFailure(actionObject.actionId, actionObject.currentNetworkCode)
            }
        }

        /**
         * Method used to manage an action
         * @param context
         * @param actionObject: the object corresponding to the action to trigger
         * @param listener: a class who implements ActionManagerListener. Used to know the result of the action
         */
        fun manageAction(context: Context, actionObject: ActionObject, listener: CoreInterfaces.ActionManagerListener) {
            // All the work runs on a new thread, so listener methods are called off the caller's
            // thread, possibly after manageAction has returned.
            thread {
                // When this returns true, the action is reported as succeeded at once, and neither
                // verification nor a task runs.
                if (GlobalActionHandler.hasToExecuteAction(context, actionObject.actionId, false)) {
                    listener.onSuccess(actionObject.actionId, actionObject.currentNetworkCode)
                    return@thread
                }

                // Verification answers through a callback. A refused action gets onCantProcess
                // with false, and a verified one proceeds to executeAction.
                ContextManager.getInstance().verifyActions(context, listOf(actionObject.actionId), object : ContextManager.ActionListener {
                    override fun onActionVerified(actionIsVerified: Boolean) {
                        if (!actionIsVerified)
                            listener.onCantProcess(actionObject.actionId, actionIsVerified)
                        else
                            executeAction(context, actionObject, listener)
                    }
                })
            }
        }
    }
}
