/*
 * Runs remote-monitoring actions identified by a string id and reports the outcome through a
 * CoreInterfaces.ActionHandler. manageAction first checks GlobalActionHandler, then asks
 * ContextManager to verify the action, and calls executeAction only after a positive verification.
 * For the questionnaire-consumption id, executeAction sends a request through
 * RemoteMonitoringWsManager and turns the asynchronous reply into onSuccess or onFailure; any
 * other id ends in onCantProcess(true).
 */
package fr.jaltetra.ideocm.remote_monitoring.managers

import android.content.Context

import com.jaltetra.product.mrd.proxymobile.api.android.usineContenu.model.ConsumeContentResponseProxy

import fr.jaltetra.ideocm.core.managers.ContextManager
import fr.jaltetra.ideocm.core.utils.CoreInterfaces
import fr.jaltetra.ideocm.core.utils.GlobalActionHandler
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener

import retrofit2.Call
import retrofit2.Response

import io.reactivex.subjects.PublishSubject

class RemoteMonitoringActionsManager {
    enum class Actions {
        consumeQuestionnaire
    }

    class ActionData(
        val questionnaireModelId: String,
        val questionnaireUid: String,
        val questionnaireIteration: Long?
    )

    companion object {
        /**
         * PublishSubject delivers each emitted pair only to observers subscribed at that moment
         * and replays nothing to later subscribers.
         */
        val actionsStream: PublishSubject<Pair<Actions, Any?>> = PublishSubject.create()

        /**
         * actionId is compared with the enum constant's name, so the match is exact and
         * case-sensitive.
         */
        private fun executeAction(
            context: Context,
            actionId: String,
            data: ActionData,
            handler: CoreInterfaces.ActionHandler
        ) {
            
            if (actionId == Actions.consumeQuestionnaire.name) {
                // marks the questionnaire as consumed on the server
                val wsCb = object : WebserviceCallbackListener {
                    override fun onResponse(call: Call<*>, response: Response<*>) {
                        // The safe cast gives null both for a missing body and for a body of
                        // another type. Retrofit also calls onResponse for HTTP error statuses,
                        // whose body is null, so a 500 reply reaches handler.onFailure with a null
                        // message.
                        val proxy = (response.body() as? ConsumeContentResponseProxy)

                        // A null isSuccess counts as failure, as does false or a missing body.
                        if (proxy?.isSuccess == true) {
                            handler.onSuccess()
                        } else {
                            handler.onFailure(proxy?.errorMessage)
                        }
                    }

                    override fun onFailure(call: Call<*>, t: Throwable) {
                        handler.onFailure(t.message)
                    }
                }

                RemoteMonitoringWsManager.consumeQuestionnaire(context, wsCb, data.questionnaireModelId, data.questionnaireUid, data.questionnaireIteration)
            } else {
                handler.onCantProcess(true)
            }
        }

        fun manageAction(
            context: Context,
            actionId: String,
            actionData: ActionData,
            listener: CoreInterfaces.ActionHandler
        ) {
            // When this check returns true, the listener gets onSuccess at once, with no
            // verification and no web call.
            if (GlobalActionHandler.hasToExecuteAction(context, actionId, false)) {
                listener.onSuccess()
                return
            }

            val contextManagerListener = object : ContextManager.ActionListener {
                override fun onActionVerified(verified: Boolean) {
                    if (!verified) {
                        // verified is always false on this branch, so onCantProcess receives false
                        // here, unlike the true sent for an unknown action id.
                        listener.onCantProcess(verified)
                        return
                    }

                    executeAction(context, actionId, actionData, listener)
                }
            }

            // run verification
            ContextManager.instance.verifyActions(context, listOf(actionId), contextManagerListener)
        }
    }
}
