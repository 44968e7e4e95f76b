/*
 * Handles the reply to a resend of the account creation request made from the OTP screen. The
 * progress dialog is hidden first in every path. Only a body that casts to
 * GeneratePatientAccountResponse and has a transaction id reaches the ValueCallback given by the
 * caller, after a confirmation snackbar.
 */
package fr.jaltetra.ideocm.connection.ribs.notConnected

import android.webkit.ValueCallback

import com.jaltetra.product.mrd.proxymobile.api.android.enrollment.model.GeneratePatientAccountResponse

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener

import retrofit2.Call
import retrofit2.Response

/**
 * listener triggered after a new otp has been sent
 */
class RetryAccountCreationCallbackListener(
    private val interactor: NotConnectedInteractor,
    private val callback: ValueCallback<GeneratePatientAccountResponse>
) : WebserviceCallbackListener {
    override fun onResponse(
        call: Call<*>,
        response: Response<*>
    ) {
        UiDisplayerManager.hideProgressDialog()
        val responseData = response.body() as? GeneratePatientAccountResponse
        if (responseData != null && responseData.transactionId != null) {
            // success => transaction from response are used to enter otp
            UiDisplayerManager.showSimpleLongSnackBar(
                interactor.router.view.context.getString(R.string.not_connected_send_otp_request_result_ok)
            )
            // On an invalid reply or a failure this callback is never invoked, so the caller
            // receives no value.
            callback.onReceiveValue(responseData)
        } else UiDisplayerManager.showSimpleLongSnackBar(
            interactor.router.view.context.getString(R.string.operation_error)
        )
    }

    /**
     * A network failure shows the same error snackbar as an invalid reply.
     */
    override fun onFailure(call: Call<*>, t: Throwable) {
        UiDisplayerManager.hideProgressDialog()
        UiDisplayerManager.showSimpleLongSnackBar(
            interactor.router.view.context.getString(R.string.operation_error)
        )
    }
}
