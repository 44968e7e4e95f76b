/*
 * Reports the outcome of terminating a DAP service. On success, needBackToDetail chooses between
 * sending the detail listener a consent-updated event and reloading the services; a cancellation
 * snackbar follows either way. On failure it shows an error and logs the payload. Both outcomes
 * hide the progress dialog.
 */
package fr.jaltetra.ideocm.dap_service.ribs.dap_service_detail

import android.content.Context

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.utils.CoreInterfaces

import timber.log.Timber

class TerminateDapServiceActionListener(
    private val context: Context, private val needBackToDetail: Boolean,
    private val interactor: DapServiceDetailInteractor
) : CoreInterfaces.ActionHandler {

    override fun onSuccess(any: Any?) {
        if (needBackToDetail)
            interactor.input.listener.onServiceConsentUpdated()
        else
            interactor.loadServices()
        UiDisplayerManager.showSimpleLongSnackBar(context.getString(R.string.dap_service_on_canceled_service_toast))
        UiDisplayerManager.hideProgressDialog()
    }

    override fun onFailure(any: Any?) {
        UiDisplayerManager.showSimpleShortSnackBar(context.getString(R.string.operation_error))
        // The failure payload is logged at debug level only; the user sees the generic error.
        Timber.d("error - actionDiscardServiceDap - $any")
        UiDisplayerManager.hideProgressDialog()
    }
}
