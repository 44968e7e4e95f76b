/*
 * Runs inclusion actions for a caller that gets its results through ActionManagerListener.
 * manageAction starts a background thread and asks GlobalActionHandler about the action id. It
 * then has ContextManager verify the action before executeAction dispatches on the id string. The
 * one dispatched action, IncludeCaseType, runs an IncludeCaseTypeTaskable for the chosen
 * TypeParcours and passes its outcome back. Each callback carries the network code that
 * ActionObject reads from NetworkStateManager when that callback is built.
 */
package fr.jaltetra.ideocm.inclusion.managers

import android.content.Context
import com.jaltetra.product.mrd.proxymobile.api.android.parcours.model.TypeParcours
import fr.jaltetra.ideocm.core.managers.ContextManager
import fr.jaltetra.ideocm.core.networking.networkStateDetection.NetworkStateManager
import fr.jaltetra.ideocm.core.networking.offlineManager.Taskable
import fr.jaltetra.ideocm.core.utils.CoreInterfaces.ActionManagerListener
import fr.jaltetra.ideocm.core.utils.CoreInterfaces.NetworkCode
import fr.jaltetra.ideocm.core.utils.GlobalActionHandler
import fr.jaltetra.ideocm.inclusion.taskable.IncludeCaseTypeTaskable
import kotlin.concurrent.thread
import io.reactivex.subjects.PublishSubject

class InclusionActionsManager {

    companion object{


        /**
         * The subject lives in the companion, so all callers share one; a PublishSubject only
         * delivers items emitted after a subscriber attaches.
         */
        val actionsStream = PublishSubject.create<Pair<Any, Any?>>()

        /**
         * The listFail flag of onTaskDone is dropped, while a failure passes both the answer and
         * listFail through. currentNetworkCode is read when the task answers, so it gives
         * connectivity at that moment, not at the start.
         */
        private fun createIncludeCaseTypeTaskableAndExecute(context: Context, type : ActionSelectedCaseType, listener : ActionManagerListener){
            IncludeCaseTypeTaskable(type.caseType).process(context,object : Taskable.ProcessTaskCallBack{
                override fun onTaskDone(answer: Any?, listFail: Boolean) {
                    listener.onSuccess(type.actionId,type.currentNetworkCode,answer)
                }

                override fun onTaskFail(answer: String?, listFail: Any?) {
                    listener.onFailure(type.actionId,type.currentNetworkCode,answer,listFail)
                }

            })
        }

        internal  fun executeAction(context: Context,actionObject : ActionObject, listener : ActionManagerListener){
            when(actionObject.actionId) {
                // The id is matched against the enum name, so it must equal "IncludeCaseType"
                // exactly; any other id goes to onFailure with no answer.
                Actions.IncludeCaseType.name ->  (actionObject as? ActionSelectedCaseType)?.let {
                    createIncludeCaseTypeTaskableAndExecute(context, it, listener) }
                else -> listener.onFailure(actionObject.actionId,actionObject.currentNetworkCode)
            }
        }


        fun manageAction(context: Context,actionObject : ActionObject, listener : ActionManagerListener) {
            // The GlobalActionHandler check and the verifyActions call run off the caller's
            // thread, so listener callbacks may arrive off the main thread.
            thread() {
                // check before if action is already consumed
                val hasToExecute = GlobalActionHandler.hasToExecuteAction(context, actionObject.actionId, false)
                // if so return response, otherwise verify and execute action
                if (hasToExecute)
                    // A true result reports success at once and skips both verification and
                    // execution.
                    listener.onSuccess(actionObject.actionId, actionObject.currentNetworkCode)
                else {
                            // Only this one id is verified: a refusal goes to onCantProcess with
                            // false, and an approval goes to executeAction.
                            val actionListener = object : ContextManager.ActionListener {
                                override fun onActionVerified(isAllowed: Boolean) {
                                    if (!isAllowed)
                                        listener.onCantProcess(actionObject.actionId, isAllowed)
                                    else executeAction(context,actionObject,listener)
                                }
                            }
                            // Vérifier si l'action est autorisée
                            ContextManager.getInstance().verifyActions(context,listOf(actionObject.actionId), actionListener)

                }
            }
        }
    }

    enum class Actions{
        IncludeCaseType
    }
    enum class Events{

    }
    enum class FailType{
        NoNetwork,WsFailure,IncludeFailure,DataError, PatientKeyError
    }

    open class ActionObject(val actionId : String){
        /**
         * The value is computed on each read and never stored: ONLINE when NetworkStateManager
         * reports a connection, OFFLINE otherwise.
         */
        val currentNetworkCode : NetworkCode
            get() {
                return if (NetworkStateManager.isAppConnected()) NetworkCode.ONLINE
                else NetworkCode.OFFLINE
            }
    }
    class ActionSelectedCaseType(id: String, val caseType: TypeParcours) : ActionObject(id)
}
