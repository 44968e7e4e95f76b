/*
 * Turns fingerprint authentication callbacks into a two-method listener: startAuth starts a scan
 * tied to this object's single CancellationSignal, and every outcome except success goes to
 * failFingerprint. The same signal starts and stops the scan, and once cancelled it stays
 * cancelled, so another attempt needs a fresh handler.
 */
package fr.jaltetra.ideocm.core.ui.fingerprintUtils

import android.content.Context
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.core.os.CancellationSignal

@RequiresApi(api = Build.VERSION_CODES.M)
class FingerprintHandler(
    private val appContext: Context,
    var listener: FingerprintHandlerListener
) : FingerprintManagerCompat.AuthenticationCallback() {
    val cancellationSignal: CancellationSignal = CancellationSignal()

    interface FingerprintHandlerListener {
        fun failFingerprint(string: String?)
        fun successFingerprint()
    }

    fun cancelFingerprintAuth() {
        cancellationSignal.cancel()
    }

    override fun onAuthenticationError(errMsgId: Int, errString: CharSequence) {
        listener.failFingerprint(errString.toString())
    }

    override fun onAuthenticationFailed() {
        // A finger was read but not recognised, so there is no message and null is passed.
        listener.failFingerprint(null)
    }

    override fun onAuthenticationHelp(helpMsgId: Int, helpString: CharSequence) {
        listener.failFingerprint(helpString.toString())
    }

    override fun onAuthenticationSucceeded(authenticationResult: FingerprintManagerCompat.AuthenticationResult) {
        // Marks the signal cancelled before notifying, so a later cancelFingerprintAuth, as the
        // dialog makes while closing, has no further effect.
        cancelFingerprintAuth()
        listener.successFingerprint()
    }

    fun startAuth(manager: FingerprintManagerCompat, cryptoObject: FingerprintManagerCompat.CryptoObject) {
        try {
            manager.authenticate(cryptoObject, 0, cancellationSignal, this, null)

        } catch (e: SecurityException) {
            // Missing fingerprint permission: authentication is simply not started
        }

    }
}
