/*
 * Handles a Boolean web service answer. True continues the interactor's subscription workflow.
 * False first creates a temporary case: a fresh random UUID is stored on the interactor and sent
 * to fetchTempCaseId. The returned Long is stored, and then the possible consents are requested
 * for the current program with no service list. A failure of either call hides the progress
 * dialog; an inner failure also shows an error snackbar.
 */
package fr.jaltetra.ideocm.dap_service.ribs.dap_service_detail

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import fr.jaltetra.ideocm.core.webService.manager.CoreWebServiceManager
import timber.log.Timber
import retrofit2.Call
import retrofit2.Response
import java.util.UUID

class ManageSubscriptionWsListener(val interactor: DapServiceDetailInteractor) :
    WebserviceCallbackListener {
    override fun onResponse(call: Call<*>, response: Response<*>) {
        val response = response.body() as Boolean

        if (response) {
            interactor.manageSubscriptionWorkflow()
        }
        else
        {
            // A new UUID is generated on every false answer and is set before the let below, so
            // that block finds it present.
            interactor.tempCaseUuid = UUID.randomUUID().toString()
            Timber.d("DLOG - tempCaseUuid : ${interactor.tempCaseUuid}")

            val listener = object: WebserviceCallbackListener {
                override fun onResponse(call: Call<*>, response: Response<*>) {
                    interactor.tempCaseId = response.body() as Long
                    Timber.d("DLOG - tempCaseId : ${interactor.tempCaseId.toString()}")

                    // No consents are requested when the program has no id; otherwise the id is
                    // converted with toLong.
                    interactor.input.dapProgramObjectCouchbase.id?.let { tempProgramId ->

                        interactor.dapServiceDataProvider?.getPossibleConsents(
                            interactor.router.view.context,
                            null,
                            tempProgramId.toLong()
                        )
                    }
                }

                override fun onFailure(call: Call<*>, t: Throwable) {
                    val context = interactor.router.view.context

                    UiDisplayerManager.showSimpleLongSnackBar(context.getString(R.string.operation_error))

                    Timber.d("DLOG - error - fetchTempCaseId - fails")
                    UiDisplayerManager.hideProgressDialog()
                }

            }

            interactor.tempCaseUuid?.let { tempCaseUuid ->

                val context = (interactor.router as DapServiceDetailRouter).view.context

                CoreWebServiceManager.fetchTempCaseId(
                    context,
                    listener,
                    tempCaseUuid
                )
            }
        }
    }

    override fun onFailure(call: Call<*>, t: Throwable) {
        UiDisplayerManager.hideProgressDialog()
    }
}
