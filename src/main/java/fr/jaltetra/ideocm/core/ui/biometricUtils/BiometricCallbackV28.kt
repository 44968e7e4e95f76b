/*
 * Adapts the platform BiometricPrompt callback to the app's BiometricCallback by forwarding each
 * of the four events, with the same arguments, to the callback given in the constructor.
 */
package fr.jaltetra.ideocm.core.ui.biometricUtils

import android.annotation.TargetApi
import android.hardware.biometrics.BiometricPrompt

/**
 * Passes the platform BiometricPrompt results (API 28) on to a BiometricCallback.
 */
@TargetApi(28)
class BiometricCallbackV28(private val biometricCallback: BiometricCallback) : BiometricPrompt.AuthenticationCallback() {

    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
        // The AuthenticationResult is dropped; only the fact of success reaches the callback.
        biometricCallback.onAuthenticationSuccessful()
    }

    override fun onAuthenticationHelp(helpCode: Int, helpString: CharSequence) {
        biometricCallback.onAuthenticationHelp(helpCode, helpString)
    }

    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
        biometricCallback.onAuthenticationError(errorCode, errString)
    }

    override fun onAuthenticationFailed() {
        biometricCallback.onAuthenticationFailed()
    }
}
