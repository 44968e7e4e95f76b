/*
 * Adapts the OTP input RIB to the screen stack. Callers first store the inputs with
 * instantiateElements. buildView then passes them to the builder and keeps the resulting router.
 */
package fr.jaltetra.ideocm.connection.ribs.notConnected.otpInput

import android.view.View
import android.view.ViewGroup

import com.jaltetra.product.mrd.proxymobile.api.android.connexion.model.ResquestAuthenticationLoginPasswordOTT
import com.jaltetra.product.mrd.proxymobile.api.android.connexion.model.ResquestProvideOTTCode
import com.jaltetra.product.mrd.proxymobile.api.android.enrollment.model.GeneratePatientAccountResponse

import fr.jaltetra.ideocm.core.screenstack.ScreenBase

class OTPInputScreen(private val builder: OTPInputBuilder) : ScreenBase() {
    /**
     * This is null until buildView runs and again after removal, and only this class can set it.
     */
    var router: OTPInputRouter? = null
        private set
    var requestAuthentOTT: ResquestProvideOTTCode? = null
    var displayMessage: String? = null
    var loginData: ResquestAuthenticationLoginPasswordOTT? = null
    var otpInputInterface: OTPInputInteractor.OTPInputInterface? = null
    var generatePatientAccount: GeneratePatientAccountResponse? = null

    override fun buildView(parentView: ViewGroup): View {
        // Throws if instantiateElements was not called since the last removal. The request is
        // null on the account-creation path.
        router = builder.build(parentView, requestAuthentOTT, displayMessage!!, loginData, otpInputInterface, generatePatientAccount)

        // The returned view is the OTPInputView inflated by the builder during this build.
        return router!!.view
    }

    /**
     * loginData, otpInputInterface and generatePatientAccount survive removal, so a later build
     * reuses them unless instantiateElements replaces them first.
     */
    override fun doOnViewRemoved() {
        router = null
        requestAuthentOTT = null
        displayMessage = null
    }

    /**
     * This overwrites all five inputs and must run before each buildView, since removal clears the
     * message that buildView asserts.
     */
    fun instantiateElements(requestAuthentOTT: ResquestProvideOTTCode?, displayMessage: String,
                            loginData: ResquestAuthenticationLoginPasswordOTT?, otpInputInterface: OTPInputInteractor.OTPInputInterface?,
                            generatePatientAccount: GeneratePatientAccountResponse?) {
        this.requestAuthentOTT = requestAuthentOTT
        this.displayMessage = displayMessage
        this.loginData = loginData
        this.otpInputInterface = otpInputInterface
        this.generatePatientAccount = generatePatientAccount
    }
}
