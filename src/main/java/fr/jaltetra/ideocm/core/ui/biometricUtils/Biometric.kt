/*
 * Wraps the platform BiometricPrompt. A nested builder collects the title, subtitle, description
 * and negative-button text, and the init block copies them into mutable fields. authenticate first
 * checks permission through BiometricUtils and reports a refusal to the callback; otherwise the
 * prompt is shown only when BiometricUtils.isBiometricPromptEnabled() returns true. Results reach
 * the caller's callback through a BiometricCallbackV28 wrapper, while the negative button calls
 * onAuthenticationCancelled directly. One CancellationSignal field is shared by
 * displayBiometricPrompt and cancelAuthentication.
 */
package fr.jaltetra.ideocm.core.ui.biometricUtils

import android.annotation.TargetApi
import android.content.Context
import android.content.DialogInterface
import android.hardware.biometrics.BiometricPrompt
import android.os.CancellationSignal

class Biometric(biometricBuilder: BiometricBuilder) {
    var context: Context = biometricBuilder.context
    /**
     * Declared without initializers; the init block below assigns these from the builder.
     */
    var title: String?
    var subtitle: String?
    var description: String?
    var negativeButtonText: String?
    var mCancellationSignal = CancellationSignal()



    /**
     * When the prompt is not enabled nothing is shown and the callback receives no call at all.
     */
    private fun displayBiometricDialog(callback: BiometricCallback) {
        if (BiometricUtils.isBiometricPromptEnabled()) {
            displayBiometricPrompt(callback)
        }
    }

    @TargetApi(28)
    private fun displayBiometricPrompt(callback: BiometricCallback) {
        // A cancelled signal stays cancelled, so without a fresh one the new prompt would receive
        // an already-cancelled signal after any earlier cancelAuthentication.
        if (mCancellationSignal.isCanceled) mCancellationSignal = CancellationSignal()
        // Every text must have been set on the builder, since a null one throws
        // NullPointerException here before the prompt is built.
        BiometricPrompt.Builder(context)
            .setTitle(title!!)
            .setSubtitle(subtitle!!)
            .setDescription(description!!)
            .setNegativeButton(
                negativeButtonText!!, context.mainExecutor
            ) { _: DialogInterface, _: Int -> callback.onAuthenticationCancelled() }
            .build()
            .authenticate(
                mCancellationSignal, context.mainExecutor, BiometricCallbackV28(
                    callback
                )
            )
    }

    fun authenticate(biometricCallback: BiometricCallback) {
        if (!BiometricUtils.isPermissionGranted(context)) {
            biometricCallback.onBiometricAuthenticationPermissionNotGranted()
            return
        }
        displayBiometricDialog(biometricCallback)
    }

    /**
     * Cancels only a live signal; the next prompt replaces it with a new one.
     */
    fun cancelAuthentication() {
        if (BiometricUtils.isBiometricPromptEnabled()) {
            if (!mCancellationSignal.isCanceled) mCancellationSignal.cancel()
        }
    }

    /**
     * Setters return the same builder for chaining; build hands the builder itself to the
     * constructor, so later builder changes do not reach an already built Biometric.
     */
    class BiometricBuilder(val context: Context) {
        var title: String? = null
        var subtitle: String? = null
        var description: String? = null
        var negativeButtonText: String? = null
        fun withTitle(title: String): BiometricBuilder {
            this.title = title
            return this
        }

        fun withSubtitle(subtitle: String): BiometricBuilder {
            this.subtitle = subtitle
            return this
        }

        fun withDescription(description: String): BiometricBuilder {
            this.description = description
            return this
        }

        fun withNegativeButtonText(negativeButtonText: String): BiometricBuilder {
            this.negativeButtonText = negativeButtonText
            return this
        }

        fun build(): Biometric {
            return Biometric(
                this
            )
        }
    }

    init {
        title = biometricBuilder.title
        subtitle = biometricBuilder.subtitle
        description = biometricBuilder.description
        negativeButtonText = biometricBuilder.negativeButtonText
    }
}
