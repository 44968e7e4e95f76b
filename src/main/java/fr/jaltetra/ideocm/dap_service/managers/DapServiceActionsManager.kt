/*
 * Routes a named program or service action through a gate and a verification step, then through a
 * background web service call, and reports the outcome to a CoreInterfaces.ActionHandler.
 * manageAction first asks GlobalActionHandler about the action; a true answer makes the listener
 * succeed at once with no further work. Otherwise ContextManager verifies the action, and only an
 * all-valid result reaches executeAction. executeAction matches the id against Actions names and
 * starts either the case closure or the service unsubscribe. The shared PublishSubject is only
 * exposed here; nothing in these files emits on it.
 */
package fr.jaltetra.ideocm.dap_service.managers

import android.content.Context

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.CaseState
import fr.jaltetra.ideocm.core.managers.ContextManager
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.utils.CoreInterfaces
import fr.jaltetra.ideocm.core.utils.GlobalActionHandler
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import fr.jaltetra.ideocm.dap_service.database.objects.DapServiceObject_Couchbase

import kotlin.concurrent.thread

import retrofit2.Call
import retrofit2.Response

import io.reactivex.subjects.PublishSubject

class DapServiceActionsManager {

    /**
     * Inputs for every action: a case closure needs patientIdp and caseId, while a service
     * termination needs service and patientIdp, and caseId may be null there.
     */
    class ActionData(
        var patientIdp : Long?=null,
        var caseId : Long?=null,
        val service : DapServiceObject_Couchbase?=null,
        val hideQuestionDialog : Boolean=false)

    enum class Actions{
        actionDiscardServiceDap,
        actionOpenDetailProgramDap,
        actionDiscardProgramDap,
    }

    enum class BottomSheetActions{
        optionTerminateDapService,
        optionManageConsentsDapService,
        optionTerminateDapProgram,
        optionManageConsentsDapProgram,
        optionTerminatePatientService,
        optionManageConsentsPatientService,
    }

    companion object {
        /**
         * A PublishSubject has no replay: subscribers only get pairs emitted after they subscribe.
         */
        private val actionsStream = PublishSubject.create<Pair<Any, Any?>>()

        fun getActionsStream(): PublishSubject<Pair<Any, Any?>> {
            return actionsStream
        }

        /**
         * Entry point for callers; actionId is compared by string against Actions constant names,
         * so it must match one exactly, such as "actionDiscardProgramDap".
         */
        fun manageAction(context : Context, actionId : String, actionData : ActionData, listener: CoreInterfaces.ActionHandler) {
            if (GlobalActionHandler.hasToExecuteAction(context,actionId,false)){
                listener.onSuccess()
            }else{
                ContextManager.getInstance().verifyActions(
                    context, listOf(actionId),
                    object : ContextManager.ActionListener {
                        override fun onActionVerified(allValid: Boolean) {
                            if(!allValid){
                                // In this branch allValid is false, so onCantProcess(false) means
                                // verification failed, whereas executeAction passes true for an
                                // unrecognised action.
                                listener.onCantProcess(allValid)
                            }else{
                                executeAction(context, actionId, actionData, listener)
                            }
                        }
                    })
            }
        }

        /**
         * actionOpenDetailProgramDap has no branch here, so it falls through to
         * onCantProcess(true). If a matched action lacks its required fields, the listener gets no
         * callback at all.
         */
        private fun executeAction(context: Context, actionName: String, data : ActionData, listener : CoreInterfaces.ActionHandler){
            if (actionName == Actions.actionDiscardProgramDap.name) {
                if (data.patientIdp != null && data.caseId != null) {
                    manageDapClosure(context, listener, data.patientIdp!!, data.caseId!!)
                }
            } else if (actionName == Actions.actionDiscardServiceDap.name) {
                if (data.service != null && data.patientIdp != null) {
                    // protocolId is read from the service object rather than from ActionData.
                    manageTerminateService(context, listener, data.service, data.patientIdp!!, data.caseId, data.hideQuestionDialog, data.service.protocolId)
                }
            } else {
                listener.onCantProcess(true)
            }
        }


        private fun manageDapClosure(context: Context, listener: CoreInterfaces.ActionHandler, patientId: Long, caseId: Long) {
            // The case state update is started from a new thread, so the caller is not blocked
            // while the request runs.
            thread {
                DapServiceWsManager.updateCaseState(context, object : WebserviceCallbackListener {
                    override fun onResponse() {
                        super.onResponse()
                    }

                    override fun onResponse(call: Call<*>, response: Response<*>) {
                        // Success requires a Boolean true body; a null body, false or any other
                        // value counts as failure.
                        if (response.body() == true) {
                            listener.onSuccess()
                        } else {
                            listener.onFailure()
                        }
                    }

                    override fun onFailure(call: Call<*>, t: Throwable) {
                        listener.onFailure()
                    }
                }, patientId, caseId, CaseState.SORTI)
            }
        }

        /**
         * The unsubscribe work is wrapped in a Runnable so it can run either immediately or later
         * from the confirmation dialog's accept callback.
         */
        private fun manageTerminateService(context : Context, listener : CoreInterfaces.ActionHandler, service : DapServiceObject_Couchbase, patientId : Long, caseId : Long?, hideQuestionDialog : Boolean, protocolId: Long?){
            val myRunnable = Runnable {
                // The progress dialog is shown on the calling thread before the request moves to
                // its own thread.
                UiDisplayerManager.showProgressDialog()
                thread {
                    DapServiceWsManager.unsubscribeService(context, object : WebserviceCallbackListener {
                        override fun onResponse() {
                            super.onResponse()
                        }

                        override fun onResponse(call: Call<*>, response: Response<*>) {
                            val isActionOk = response.body() == true
                            if(isActionOk){
                                listener.onSuccess()
                            } else {
                                // This branch only runs when isActionOk is false, so the message
                                // is always "ws response is false".
                                listener.onFailure("ws response is $isActionOk")
                            }
                        }

                        override fun onFailure(call: Call<*>, t: Throwable) {
                            listener.onFailure(t.message.toString())
                        }
                    }, patientId, caseId, service.id ?: "", service.serviceVersion ?: "", protocolId)
                }
            }
            // With hideQuestionDialog true the unsubscribe starts without confirmation; otherwise
            // the user must accept the dialog first.
            if(hideQuestionDialog){
                myRunnable.run()
            }else{
                UiDisplayerManager.showTextDialog(
                    context,
                    context.getString(R.string.dap_service_unsubscribe_service_popup_title,service.title),
                    context.getString(R.string.dap_service_popup_explanation),
                    context.getString(
                        R.string.dap_service_popup_cancel_button),
                    context.getString(
                        R.string.dap_service_unsubscribe_service_popup_accept_button),
                    object : UiDisplayerManager.DialogAnswerListener {
                        override fun OnAccept(activityId: Int) {
                            myRunnable.run()
                        }

                        // Declining only runs the default handler: the Runnable never runs and the
                        // listener receives no callback.
                        override fun OnDecline(closeActivityId: Int) {
                            super.OnDecline(closeActivityId)
                        }
                    }
                )
            }
        }


    }
}
