/*
 * Handles the web service reply to a patient account creation request. A reply whose body is a
 * GeneratePatientAccountResponse with a transaction id opens the OTP input screen through the
 * interactor's router. It hands that screen a listener that either finishes the flow or
 * re-requests the account with the same mail, phone and type. Any other reply, or a failure, turns
 * off the loader. In every path the progress dialog is hidden and the button is re-enabled so the
 * user can act again.
 */
package fr.jaltetra.ideocm.connection.ribs.notConnected

import android.webkit.ValueCallback

import com.jaltetra.product.mrd.proxymobile.api.android.enrollment.model.GeneratePatientAccountResponse

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.connection.ribs.notConnected.otpInput.OTPInputInteractor
import fr.jaltetra.ideocm.core.ConnectionType
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import fr.jaltetra.ideocm.root.ribs.RootInteractor

import retrofit2.Call
import retrofit2.Response

/**
 * listener after generating a patient account
 */
class AccountCreationCallbackListener(
    private val interactor: NotConnectedInteractor,
    private val mail: String?,
    private val phone: String?,
    private val type: String?
) : WebserviceCallbackListener {
    override fun onResponse(
        call: Call<*>,
        response: Response<*>
    ) {
        // The safe cast yields null when the body is absent or of another type, so both cases fall
        // into the error branch.
        val responseData = response.body() as? GeneratePatientAccountResponse
        // no body or no ID => no transaction
        if (responseData != null && responseData.transactionId != null) {
            // The listener captures mail, phone and type, so a retry from the OTP screen resends
            // exactly the same request.
            val listener: OTPInputInteractor.OTPInputInterface = object : OTPInputInteractor.OTPInputInterface {
                override fun finishAccountCreationVerification() {
                    UiDisplayerManager.showSimpleLongSnackBar(
                        interactor.router.view.context.getString(R.string.account_creation_succes)
                    )
                    // The root is told that a connection is needed after the welcome page before
                    // the screen switches to the not connected state.
                    RootInteractor.setConnectionTypeNeeded(ConnectionType.NeedConnexionAfterWelcomePage)
                    interactor.listenerNotConnected.toNotConnected()
                }

                override fun retry(callback: ValueCallback<GeneratePatientAccountResponse>) {
                    interactor.retryAccountCreation(mail, phone, type, callback)
                }
            }
            // Only the listener and the response carrying the transaction id are given; the other
            // arguments are null or empty.
            interactor.router.attachOTPInput(
                null,
                "",
                null,
                listener,
                responseData
            )
        } else {
            interactor.presenter.setLoaderVisibility(false)
            UiDisplayerManager.showSimpleLongSnackBar(
                interactor.router.view.context.getString(R.string.operation_error)
            )
        }
        UiDisplayerManager.hideProgressDialog()
        interactor.presenter.enableButton()
    }

    /**
     * A network failure shows no message here; it only resets the dialog, loader and button.
     */
    override fun onFailure(call: Call<*>, t: Throwable) {
        UiDisplayerManager.hideProgressDialog()
        interactor.presenter.setLoaderVisibility(false)
        interactor.presenter.enableButton()
    }
}
