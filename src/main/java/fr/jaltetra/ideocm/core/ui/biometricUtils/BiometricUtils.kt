/*
 * Picks the permission that matches the device's API level and checks whether the app holds it:
 * USE_BIOMETRIC from Android 9, where BiometricPrompt exists, USE_FINGERPRINT before that.
 */
package fr.jaltetra.ideocm.core.ui.biometricUtils

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build

import androidx.core.content.ContextCompat

object BiometricUtils {

    /** BiometricPrompt exists from Android 9 */
    @JvmStatic
    fun isBiometricPromptEnabled(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P

    @JvmStatic
    fun isPermissionGranted(context: Context): Boolean {
        // The same API test as isBiometricPromptEnabled decides which permission is checked, so
        // the two stay consistent.
        val permission = if (isBiometricPromptEnabled()) Manifest.permission.USE_BIOMETRIC else Manifest.permission.USE_FINGERPRINT
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
    }
}
