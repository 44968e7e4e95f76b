/*
 * Gathers user-profile helpers in a companion object whose two mutable fields persist for the life
 * of the process until resetStaticData clears them. Consent changes go to
 * ConsentsWsManager.saveConsentsPatient in two ways. A single change is made behind a progress
 * dialog and counted in savedConsentSize only on success. A list is saved one entry at a time,
 * each web-service callback starting the next index on a new thread, until the index reaches the
 * list size and onSuccess fires. The remaining helpers show a language dialog on the UI thread,
 * read the stored long-term token and validate email and phone input.
 */
package fr.jaltetra.ideocm.userProfil.managers

import android.content.Context
import android.text.TextUtils
import android.util.Patterns

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.consent.manager.ConsentsManager
import fr.jaltetra.ideocm.consent.manager.ConsentsWsManager
import fr.jaltetra.ideocm.core.EnumStateLongTermToken
import fr.jaltetra.ideocm.core.crypto.KeychainHelper
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager.Companion.getTextDialog
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager.Companion.hideProgressDialog
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager.Companion.showDialog
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager.Companion.showProgressDialog
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager.DialogAnswerListener
import fr.jaltetra.ideocm.core.utils.CoreInterfaces
import fr.jaltetra.ideocm.core.utils.HandlerUtils
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import fr.jaltetra.ideocm.userProfil.ribs.dataConsentInformation.dataConsentValidation.DataConsentValidationInteractor
import kotlin.concurrent.thread
import retrofit2.Call
import retrofit2.Response

class UserProfilManager {

    enum class AccountContext {
        CLASSICAL,
        CLOSED_ACCOUNT
    }

    enum class ToolbarsId {
        dataConsentValidation,
    }

    companion object {

        /**
         * Incremented only by updateConsentByIdAndValue when the server returns a true body.
         */
        var savedConsentSize = 0

        var isPPATChanged = false

        /**
         * Companion fields otherwise keep their values across screens, so this is the only path
         * shown that returns both to their start values.
         */
        fun resetStaticData() {
            isPPATChanged = false
            savedConsentSize = 0
        }

        fun showLanguageModificationDialog(
            context: Context,
            listener: DialogAnswerListener? = null
        ) {
            // Dialog creation is posted to the UI thread, so callers on any thread can use this
            // method.
            HandlerUtils.runOnUiThread {
                getTextDialog(
                    context,
                    title = "",
                    message = context.getString(R.string.app_settings_language_modification_pop_up_description),
                    declineText = "",
                    acceptText = context.getString(R.string.app_settings_language_modification_pop_up_validate),
                    dialogAnswerListener = listener
                ).also {
                    showDialog(it)
                }
            }
        }

        fun isActiveSessionActivated(context: Context): Boolean {
            // The stored value counts as an active session unless it is the text "null" or the
            // name of STAY_NOT_CONNECTED or TOKEN_NOT_AVAILABLE; for example,
            // "TOKEN_NOT_AVAILABLE" gives false and any token string gives true.
            val tmpAuth = KeychainHelper.getStringValue(context, "long_term_token")

            return when (tmpAuth) {
                "null", EnumStateLongTermToken.STAY_NOT_CONNECTED.name, EnumStateLongTermToken.TOKEN_NOT_AVAILABLE.name -> false

                else -> true
            }
        }

        fun updateConsentByIdAndValue(
            context: Context,
            patientId: String,
            consentId: String,
            value: Boolean,
            listener: DataConsentValidationInteractor.DataConsentSaved
        ) {
            // The progress dialog is hidden once the call ends; only a true body
            // increments savedConsentSize and notifies the listener.
            showProgressDialog()
            ConsentsWsManager.saveConsentsPatient(
                context = context,
                webserviceCallbackListener = object : WebserviceCallbackListener {
                    override fun onFailure(call: Call<*>, t: Throwable) {
                        hideProgressDialog()
                    }

                    override fun onResponse(call: Call<*>, response: Response<*>) {
                        hideProgressDialog()
                        // Comparing with true makes a null or false body skip both the counter and
                        // the listener, so the listener hears only of success.
                        if (response.body() == true) {
                            savedConsentSize += 1
                            listener.isConsentSavedSuccessful()
                        }
                    }
                },
                patientId = patientId,
                consentId = consentId,
                newValue = value,
                comment = ""
            )
        }

        fun updateConsentsValues(
            context: Context,
            listener: CoreInterfaces.ActionHandler,
            patientId: String,
            consents: List<Pair<String, Boolean>>,
            consentIndex: Int = 0,

            ) {
            // Each step runs on a fresh thread, and the next step is started from this step's
            // callback, so the saves happen strictly one after another.
            thread {
                // With two consents, index 0 saves the first, its callback runs index 1, and index
                // 2 equals the size and calls onSuccess; an empty list reaches onSuccess at once.
                if (consentIndex == consents.size) {
                    listener.onSuccess()
                    return@thread
                }
                val consent = consents[consentIndex]
                ConsentsWsManager.saveConsentsPatient(
                    context = context,
                    webserviceCallbackListener = object : WebserviceCallbackListener {
                        // A failed save does not stop the chain: the next consent is still sent
                        // and onSuccess is still reached at the end.
                        override fun onFailure(call: Call<*>, t: Throwable) {
                            updateConsentsValues(
                                context = context,
                                listener = listener,
                                patientId = patientId,
                                consents = consents,
                                consentIndex = consentIndex + 1
                            )
                        }

                        override fun onResponse(call: Call<*>, response: Response<*>) {
                            if (response.body() == true) {}

                            updateConsentsValues(
                                context = context,
                                listener = listener,
                                patientId = patientId,
                                consents = consents,
                                consentIndex = consentIndex + 1
                            )
                        }
                    },
                    patientId = patientId,
                    consentId = consent.first,
                    newValue = consent.second,
                    comment = ""
                )
            }
        }

        /**
         * A null PPAT consent id gives false, so this is true only when an id exists and equals
         * consentId.
         */
        fun isPPATConsent(consentId: String): Boolean =
            ConsentsManager.getUserPpatConsentId()?.let { it == consentId } ?: false

        fun isValidEmail(target: CharSequence): Boolean {
            // An empty input is rejected before the Android email pattern is applied to the whole
            // text.
            return !TextUtils.isEmpty(target)
                    && Patterns.EMAIL_ADDRESS.matcher(target).matches()
        }

        fun isValidPhoneNumber(target: String): Boolean {
            // An optional "+" and two digits (optionally in parentheses) may lead, followed by 8
            // to 14 characters that are digits or fall in the space-to-dot range; "+33612345678"
            // and "0612345678" both match.
            return target.matches(Regex("^((\\+(\\()?([0-9]{2})(\\))?)?)([\\d -.]{8,14})$"))
        }

    }
}
