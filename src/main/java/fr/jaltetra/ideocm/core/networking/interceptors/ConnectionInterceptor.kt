/*
 * Turns error responses from the app's connection and account web service calls into a pair of a
 * display flag and a localized message. getError500Msg takes the request name from the inherited
 * getWSRequestName and picks either a fixed string or one of the helper methods. Each helper reads
 * the "error_code" header and maps known codes to strings from the Context resources. The helpers
 * keep no state between calls, so they can be called in any order and on any response.
 */
package fr.jaltetra.ideocm.core.networking.interceptors

import android.content.Context
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.managers.ConfigManager
import okhttp3.Response

/**
 * Intercepteur gérant les requêtes utilisées dans la partie connexion de l'application
 */
class ConnectionInterceptor(val context: Context)  : GenericInterceptor(context,false) {

    // Récupère l'erreur pour le WS d'authentification par OTT
    private fun getVerifyOTT(response: Response): String {
        // OkHttp header lookup ignores case and gives null when the header is absent.
        val errorCode = response.headers["error_code"]
        var message = ""

        // With no error_code header the method returns the empty string.
        if (errorCode != null) {
            // Four of the five known codes share the expired-code label, so
            // "error.connexion.verifyOTTSMS" and an expired ticket read the same to the user. An
            // unknown code gives "".
            val errorCodeLabel = when (errorCode) {
                "error.authentication.credentials.ott.no.ticket" -> {
                    context.getString(R.string.not_connected_error_code_expired)
                }
                "error.authentication.credentials.ott.bad.password" -> {
                    context.getString(R.string.not_connected_error_password_not_correct)
                }
                "error.authentication.credentials.ott.ticket.expired" -> {
                    context.getString(R.string.not_connected_error_code_expired)
                }
                "error.connexion.verifyOTTMail" -> {
                    context.getString(R.string.not_connected_error_code_expired)
                }
                "error.connexion.verifyOTTSMS" -> {
                    context.getString(R.string.not_connected_error_code_expired)
                }
                else -> {
                    ""
                }
            }
            // Only a recognised code builds a message, in the form prefix + " : " + label. An
            // unknown code leaves the result empty.
            if (errorCodeLabel.isNotEmpty()) {
                message = context.resources.getString(R.string.not_connected_error_msg_verify_ott) + " : ".plus(errorCodeLabel)
            }
        }
        return message
    }

    /**
     * Used for both the accountCreation and activationCodeVerification requests.
     */
    fun getAccountCreationErrorMsg(response: Response) : String {
        try{
            val errorCode = response.headers["error_code"]
            var message = errorCode?:""

            // The first equal branch wins. If the configured code were also
            // "error.fail.call.controller", the generic operation error would be shown instead of
            // the account-exists text.
            when(errorCode){
                "error.fail.call.controller" -> message = context.resources.getString(fr.jaltetra.ideocm.R.string.operation_error)
                // The code to match comes from the configuration and is read again on every call.
                ConfigManager.getConfig().features.accountActivation.errorMessageToCatch -> message = context.getString(R.string.account_already_exists)
                else -> {
                    // À défaut de message, on garde le code d'erreur
                    message = response.headers["error_message"]?:message
                }
            }

            return message
        }catch (e: Exception){
            // Any exception while building the message falls back to the HTTP reason phrase of the
            // response.
            return response.message
        }
    }

    /**
     * Construit un affichage d'erreur pour les appels
     */
    override fun getError500Msg(response: Response): Pair<Boolean, String> {
        // These defaults are returned for any request name not listed below: shown, with an empty
        // text.
        var errorFullMsg = ""
        var showMsg = true

        // Names are compared as exact strings, so a name that differs only in case falls through
        // to the defaults.
        val wsRequestName = getWSRequestName(response.request)
        when (wsRequestName) {

            "checkOTPCode" -> {
                showMsg = true
                errorFullMsg = context.getString(R.string.account_code_otp_verification_error)
            }
            "accountCreation" -> {
                showMsg = true
                errorFullMsg = getAccountCreationErrorMsg(response)
            }
            "generatePatientAccount" -> {
                showMsg = true
                errorFullMsg = getGeneratePatientAccountErrorMsg(response)
            }
            "activationCodeVerification"-> {
                showMsg = true
                errorFullMsg = getAccountCreationErrorMsg(response)
            }
            "authMode" -> {
                showMsg = true
                errorFullMsg = context.getString(R.string.not_connected_error_msg_get_auth_modes)
            }
            "validation" -> {
                // The login validation text is built but flagged as not to be shown.
                showMsg = false
                errorFullMsg = context.getString(R.string.not_connected_error_msg_login_validation)
            }
            "reset" -> {
                showMsg = true
                errorFullMsg = context.getString(R.string.password_reset_error_msg_reset_password)
            }
            "sms" -> {
                showMsg = true
                // Shown even when the OTT code is unknown, in which case the text is empty.
                errorFullMsg = getVerifyOTT(response)
            }
            "mail" -> {
                showMsg = true
                errorFullMsg = getVerifyOTT(response)
            }
            "checkActiveDSP" -> {
                // The message stays empty and hidden.
                showMsg = false
            }
            "isValideAuthentication" -> {
                showMsg = false
                // Both authentication requests share the same header mapping and are never flagged
                // for display.
                errorFullMsg = getIsValideAuthentication(response)
            }
            "authenticationLoginOTT" -> {
                showMsg = false
                errorFullMsg = getIsValideAuthentication(response)
            }
        }
        // The first value tells whether to display the message, the second is the text.
        return Pair(showMsg,errorFullMsg)

    }

    fun getGeneratePatientAccountErrorMsg(response: Response) : String {

        try{
            // A missing header becomes "". It matches no case and ends in the generic
            // account-creation error.
            var errorCode = response.headers["error_code"]?:""

            // apply only scopes the value. Each matching branch returns from the whole function,
            // not just from the lambda.
            errorCode.apply {
                when(this){
                    "OTP_CODE_SENT_ERROR" -> return context.resources.getString(R.string.account_creation_otp_code_sent_error)
                    "CODE_ACTIVATION_MISSING" -> return context.resources.getString(R.string.account_creation_code_activation_missing)
                    "BAD_OTP_MODE" -> return context.resources.getString(R.string.account_creation_bad_otp_mode)
                    "MAIL_OR_PHONE_MISSING" -> return context.resources.getString(R.string.account_creation_mail_or_phone_missing)
                    "CODE_MISSING" -> return context.resources.getString(R.string.account_creation_code_missing)
                    "CREATE_ACCOUNT_ERROR" -> return context.resources.getString(R.string.account_creation_create_account_error)
                    "CODE_ACTIVATION_ERROR" -> return context.resources.getString(R.string.account_creation_code_activation_error)
                    "PHONE_FORMAT" -> return context.resources.getString(R.string.account_creation_phone_format)
                    "PASSWORD_MISSING" -> return context.resources.getString(R.string.account_creation_password_missing)
                    "MAIL_FORMAT" -> return context.resources.getString(R.string.account_creation_mail_format)
                    "BAD_PASSWORD" ->  return context.resources.getString(R.string.account_creation_bad_password)
                    "OTP_MODE_MISSING" -> return context.resources.getString(R.string.account_creation_otp_mode_missing)
                    "MATRICULE_MISSING" -> return  context.resources.getString(R.string.account_creation_matricule_missing)
                }
                // Reached for every code not listed above, the empty one included.
                return context.resources.getString(R.string.account_creation_code_error)

            }

        }catch (e: Exception){
            // Same fallback as the other helpers: the HTTP reason phrase when building the message
            // throws.
            return response.message
        }
    }


    // Récupère l'erreur pour le WS d'authentification
    fun getIsValideAuthentication(response: Response) : String {
        val errorCode = response.headers["error_code"]
        var message = ""

        // Same scheme as the OTT helper: no header or an unknown code gives an empty message.
        if(errorCode != null) {
            val errorCodeLabel = when (errorCode) {
                "locked.user" -> {
                    context.getString(R.string.not_connected_error_user_blocked)
                }

                "bad.username.or.password" -> {
                    context.getString(R.string.not_connected_error_login_password)
                }

                "bad.username.or.password.covotem" -> {
                    context.getString(R.string.not_connected_error_login_password)
                }

                "unknown.user" -> {
                    context.getString(R.string.not_connected_error_user_unknown)
                }

                // Matched through the shared constant, so other code can test for this code with
                // the same value.
                PASSWORD_EXPIRED_ERROR_CODE -> {
                    context.getString(R.string.not_connected_error_password_expired)
                }

                "error.authentication.credentials.bad.invalid.user" -> {
                    context.getString(R.string.not_connected_error_invalid_account)
                }

                else -> {
                    ""
                }

            }
            // For example, "locked.user" gives the authentication prefix, then " : ", then the
            // blocked-user text.
            if (errorCodeLabel.isNotEmpty()) {
                message = context.resources.getString(R.string.not_connected_error_msg_is_valide_auth) + " : ".plus(errorCodeLabel)
            }

        }
        return message
    }

    companion object {
        /**
         * Exposed in the companion object so that callers outside this class can compare against
         * it.
         */
        const val PASSWORD_EXPIRED_ERROR_CODE = "password.expired"
    }
}
