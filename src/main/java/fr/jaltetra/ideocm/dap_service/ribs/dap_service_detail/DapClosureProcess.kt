/*
 * Discards the current DAP program through DapServiceActionsManager, then reports the outcome to
 * the interactor's listener. It runs when invoked as a function. Every completion path hides the
 * progress dialog, so that dialog should be shown before invoking. If this was not the last DAP,
 * the patient's case ids are refreshed from the web service before onProgramTerminated is
 * reported. For the last one, onLastProgramTerminated is reported directly.
 */
package fr.jaltetra.ideocm.dap_service.ribs.dap_service_detail

import android.content.Context

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.User
import fr.jaltetra.ideocm.core.database.managers.CoreDatabaseReader
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.utils.CoreInterfaces
import fr.jaltetra.ideocm.core.webService.WebserviceDomain
import fr.jaltetra.ideocm.dap_service.managers.DapServiceActionsManager
import fr.jaltetra.ideocm.root.managers.RootManager

internal class DapClosureProcess(
    private val context: Context,
    private val isLastDap: Boolean,
    private val interactor: DapServiceDetailInteractor
) : Function0<Unit> {

    private fun runDapClosure() {
        // Falls back to 0 when no IDEOCM patient key is found for the current user or its keyId is
        // null.
        val patientId = CoreDatabaseReader.getPatientKeyByDomain(User.instance.idNat, WebserviceDomain.IDEOCM)?.keyId?.toLong() ?: 0L
        val actionListener = object : CoreInterfaces.ActionHandler {
            override fun onSuccess(data: Any?) {
                if (!isLastDap) {
                    // The refresh reports onProgramTerminated however it ends. On failure it only
                    // adds an error snackbar, so the listener hears about the termination either
                    // way.
                    RootManager.getAndStorePatientCasesIdByWs(
                        context,
                        object : CoreInterfaces.ActionHandler {
                            override fun onSuccess(data: Any?) {
                                interactor.input.listener.onProgramTerminated()
                                UiDisplayerManager.hideProgressDialog()
                            }
                            override fun onFailure(data: Any?) {
                                UiDisplayerManager.showSimpleLongSnackBar(
                                    context.getString(R.string.operation_error)
                                )
                                interactor.input.listener.onProgramTerminated()
                                UiDisplayerManager.hideProgressDialog()
                            }
                        },
                        patientId = User.instance.idNat)
                } else {
                    interactor.input.listener.onLastProgramTerminated()
                    // The progress dialog closes once termination is reported.
                    UiDisplayerManager.hideProgressDialog()
                }
            }

            // The discard itself failed, so nothing is reported to the listener. Only the error
            // snackbar is shown and the progress dialog is hidden.
            override fun onFailure(data: Any?) {
                UiDisplayerManager.showSimpleLongSnackBar(
                    context.getString(R.string.operation_error)
                )
                UiDisplayerManager.hideProgressDialog()
            }

        }
        DapServiceActionsManager.manageAction(
            context, DapServiceActionsManager.Actions.actionDiscardProgramDap.name,
            DapServiceActionsManager.ActionData().also { data ->
                data.patientIdp = patientId
                // A null parcoursId is sent as case id 0.
                data.caseId = interactor.input.dapProgramObjectCouchbase.parcoursId ?: 0
            },
            actionListener
        )
    }

    override operator fun invoke() {
        runDapClosure()
    }
}
