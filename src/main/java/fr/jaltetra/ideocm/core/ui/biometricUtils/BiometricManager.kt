/*
 * Adapts Biometric to a three-method listener. init builds the Biometric from string resources and
 * stores the listener, so it must run before launchAuthentication. Before that, biometric is null
 * and launching does nothing. The manager passes itself as the callback: success, failure and
 * negative-button presses go to the listener. Error, help and internal-error texts appear as a
 * long snackbar through UiDisplayerManager.
 */
package fr.jaltetra.ideocm.core.ui.biometricUtils

import android.content.Context
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager

class BiometricManager : BiometricCallback {

    private var biometric: Biometric? = null
    lateinit var listener: BiometricManagerListener

    fun init(context: Context, listener: BiometricManagerListener) {
        // Subtitle and description get empty strings rather than staying null, because Biometric
        // applies !! to every text when it builds the prompt.
        this.biometric = Biometric.BiometricBuilder(context)
            .withTitle(context.resources.getString(R.string.password_reset_title_container_fingerprint))
            .withSubtitle("")
            .withDescription("")
            .withNegativeButtonText(context.resources.getString(R.string.password_reset_cancel_button_container_fingerprint))
            .build()
        this.listener = listener
    }

    fun launchAuthentication(){
        biometric?.authenticate(this)
    }

    interface BiometricManagerListener{
        fun biometricSuccess()
        fun biometricFailed()
        fun biometricBackPress(biometric: Biometric)
    }

    /**
     * Triggered by the prompt's negative button; the listener cancels the reading.
     */
    override fun onAuthenticationCancelled() {
        // Passes the Biometric so the listener can call cancelAuthentication on it; does nothing
        // if init never ran.
        biometric?.let { listener.biometricBackPress(it) }
    }

    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
        UiDisplayerManager.showSimpleLongSnackBar(errString.toString())
    }

    override fun onAuthenticationFailed() {
        listener.biometricFailed()
    }

    override fun onAuthenticationHelp(helpCode: Int, helpString: CharSequence) {
        UiDisplayerManager.showSimpleLongSnackBar(helpString.toString())
    }

    override fun onAuthenticationSuccessful() {
        listener.biometricSuccess()
    }

    override fun onBiometricAuthenticationInternalError(error: String) {
        UiDisplayerManager.showSimpleLongSnackBar(error)
    }

    /**
     * This outcome and the three below end with no listener call and no message. That includes the
     * permission refusal reported by Biometric.authenticate.
     */
    override fun onBiometricAuthenticationNotAvailable() {

    }

    override fun onBiometricAuthenticationNotSupported() {

    }

    override fun onBiometricAuthenticationPermissionNotGranted() {

    }

    override fun onSdkVersionNotSupported() {

    }

    /**
     * Does nothing if init never ran.
     */
    fun cancelAuthentication() {
        biometric?.cancelAuthentication()
    }
}
