/*
 * Decides what the app must do when it returns to the foreground and reports the decision through
 * one ResumeListener callback. manageAppForeground first checks the OIDC tokens or the proxy
 * ticket. A valid session or an offline device leads to checkTimeDelay, which compares the time
 * spent in the background with the configured PIN delay. An expired ticket while online leads to
 * manageProxyTicketStatus, which picks a reconnection path from the long-term token and the
 * config. removeNextAppAwakeningTimeControl clears the shared flag
 * isNextAppAwakeningNeedTimeVerification so the delay check is skipped for exactly one later
 * foreground.
 */
package fr.jaltetra.ideocm.core.managers

import android.content.Context
import fr.jaltetra.ideocm.core.crypto.KeychainHelper
import fr.jaltetra.ideocm.core.networking.networkStateDetection.NetworkStateManager
import fr.jaltetra.ideocm.root.managers.RootManager
import timber.log.Timber

class ResumeManager {

    interface ResumeListener {
        fun onOidcTokensExpired()
        fun onProxyTicketExpired(withLongTermToken: Boolean)
        fun onNoReconnection()
        fun onLongTermExpired()
        fun onDelayExpired()
    }

    companion object {

        /**
         * Set to false by removeNextAppAwakeningTimeControl; getTimeDelayStatus consumes it and
         * sets it back to true.
         */
        private var isNextAppAwakeningNeedTimeVerification: Boolean = true
        private const val DELAYS_VALUE_INCORRECT =
            "delay in the config is null or negative this param is ignored"

        enum class DelayStatus {
            EXPIRED, NOT_EXPIRED, EMPTY, NULL
        }

        /**
         * Maps the config flag and the token's presence to a type. Flag on with a token gives
         * AUTHENT_WITH_LONG_TERM_TOKEN, and flag off with a token gives AUTHENT_WITH_LOGIN. A null
         * or empty token gives NO_LONG_TERM_TOKEN whatever the flag says.
         */
        private fun getLongTermValidity(context: Context): RootManager.EnumAuthentType {
            val longTermToken = KeychainHelper.getStringValue(context, "long_term_token")
            var longTermAuth = ConfigManager.config.features.connection.longTermAuthentication
            val hasLongTermToken = !(longTermToken == null || longTermToken.isEmpty())
            if (longTermAuth) {
                return if (hasLongTermToken) {
                    RootManager.EnumAuthentType.AUTHENT_WITH_LONG_TERM_TOKEN
                } else {
                    RootManager.EnumAuthentType.NO_LONG_TERM_TOKEN
                }
            } else {
                return if (hasLongTermToken) {
                    RootManager.EnumAuthentType.AUTHENT_WITH_LOGIN
                } else {
                    RootManager.EnumAuthentType.NO_LONG_TERM_TOKEN
                }
            }
        }

        /**
         * Reached only when the ticket is expired and the app is online; the boolean passed to
         * onProxyTicketExpired tells whether the long-term token can be used.
         */
        private fun manageProxyTicketStatus(context: Context, listener: ResumeListener) {
            when (getLongTermValidity(context)) {
                RootManager.EnumAuthentType.NO_LONG_TERM_TOKEN -> {
                    listener.onLongTermExpired()
                }
                RootManager.EnumAuthentType.AUTHENT_WITH_LOGIN -> {
                    listener.onProxyTicketExpired(false)
                }
                RootManager.EnumAuthentType.AUTHENT_WITH_LONG_TERM_TOKEN -> {
                    listener.onProxyTicketExpired(true)
                }
            }
        }


        private fun getTimeDelayStatus(context: Context) : DelayStatus{
            val backgroundTimestamp =
                KeychainHelper.getLongValue(context, "timestamp_before_background")
            val config = ConfigManager.config
            val configDelay = config.features.connection.delayForPINCode
            val timeNow = System.currentTimeMillis()
            // When verification was switched off, this call returns NOT_EXPIRED without looking at
            // the clock and re-arms the flag, so only one awakening skips the check.
            return if (isNextAppAwakeningNeedTimeVerification){
                if (configDelay < 0){
                    DelayStatus.NULL
                } else if (configDelay == 0){
                    DelayStatus.EMPTY
                }else {
                    // delayForPINCode is in seconds. With a background timestamp of 1,000,000 ms
                    // and a delay of 30, the limit is 1,030,000 ms. A return at 1,020,000 gives
                    // NOT_EXPIRED, and a return at 1,030,000 gives EXPIRED.
                    if (timeNow < backgroundTimestamp + configDelay * 1000) DelayStatus.NOT_EXPIRED else DelayStatus.EXPIRED
                }
            } else {
                isNextAppAwakeningNeedTimeVerification = true
                DelayStatus.NOT_EXPIRED
            }
        }

        private fun checkTimeDelay(context: Context, listener: ResumeListener) {
            when(getTimeDelayStatus(context)){
                // A negative delay turns the check off and is logged; a delay of zero makes every
                // return count as expired.
                DelayStatus.NULL -> {
                    Timber.i(DELAYS_VALUE_INCORRECT)
                    listener.onNoReconnection()
                }
                DelayStatus.NOT_EXPIRED -> {
                    listener.onNoReconnection()
                }
                DelayStatus.EMPTY -> {
                    listener.onDelayExpired()

                }
                DelayStatus.EXPIRED -> {
                    listener.onDelayExpired()
                }
            }
        }

        fun manageAppForeground(context: Context, resumeListener: ResumeListener) {
            if (OidcManager.isOidcEnable(context)) { // Si oidc
                // The OIDC check answers through a callback, so the listener may be called after
                // this method has returned.
                OidcManager.getInstance().isLocalAuthStateValid(context) { isValid ->
                    if (isValid) {
                        checkTimeDelay(context, resumeListener)

                    } else {
                        resumeListener.onOidcTokensExpired()
                    }
                }
            } else if (!ProxyTicketManager.isProxyTicketExpirated() || !NetworkStateManager.isAppConnected()) {
                checkTimeDelay(context, resumeListener)
            } else {
                manageProxyTicketStatus(context, resumeListener)
            }
        }

        fun removeNextAppAwakeningTimeControl() {
            Timber.i("DLOG - ResumeManager - removeNextAppAwakeningTimeControl")
            isNextAppAwakeningNeedTimeVerification = false
        }
    }
}
