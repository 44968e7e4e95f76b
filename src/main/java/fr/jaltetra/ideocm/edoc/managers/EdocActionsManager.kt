/*
 * Decides whether an edoc action may run. When GlobalActionHandler.hasToExecuteAction returns
 * true, manageAction reports onSuccess straight away. Otherwise it asks ContextManager to verify
 * the action and either reports onCantProcess or passes the action on to executeAction. Every
 * report carries the network state at the moment it is made.
 */
package fr.jaltetra.ideocm.edoc.managers

import android.content.Context

import fr.jaltetra.ideocm.core.managers.ContextManager
import fr.jaltetra.ideocm.core.networking.networkStateDetection.NetworkStateManager
import fr.jaltetra.ideocm.core.utils.CoreInterfaces
import fr.jaltetra.ideocm.core.utils.GlobalActionHandler

import kotlin.concurrent.thread

import io.reactivex.subjects.PublishSubject

class EdocActionsManager {

    companion object {

        val actionsStream = PublishSubject.create<Pair<Any, Any?>>()

        internal fun executeAction(context: Context, actionObject: ActionObject, listener: CoreInterfaces.ActionManagerListener) {
            when(actionObject.actionId) {

            }

            listener.onFailure(actionObject.actionId, actionObject.currentNetworkCode)
        }

        /**
         * Check if action should be executed and execute it if necessary
         * */
        fun manageAction(context: Context, actionObject: ActionObject, listener: CoreInterfaces.ActionManagerListener) {
            // All of the checking runs on a new thread, so listener methods are called off the
            // caller's thread.
            thread {
                if (GlobalActionHandler.hasToExecuteAction(context, actionObject.actionId, false)) listener.onSuccess(actionObject.actionId, actionObject.currentNetworkCode)
                else {
                    val contextManagerListener = object : ContextManager.ActionListener {
                        override fun onActionVerified(verified: Boolean) {
                            // In the refused branch verified is always false, so onCantProcess
                            // always receives false.
                            if (!verified) listener.onCantProcess(actionObject.actionId, verified) else executeAction(context, actionObject, listener)
                        }
                    }
                    ContextManager.getInstance().verifyActions(context, listOf(actionObject.actionId), contextManagerListener)
                }
            }
        }
    }

    enum class Actions {
        accessRecordInPecMode,
        accessRecordInEmergencyMode
    }

    enum class Events {}

    open class ActionObject(val actionId: String) {
        /**
         * Evaluated on each read, so it reflects connectivity when a result is reported, not when
         * the object was created.
         */
        val currentNetworkCode: CoreInterfaces.NetworkCode
            get() = if (NetworkStateManager.isAppConnected()) CoreInterfaces.NetworkCode.ONLINE else CoreInterfaces.NetworkCode.OFFLINE
    }
}
