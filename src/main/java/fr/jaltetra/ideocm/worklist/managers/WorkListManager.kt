/*
 * Holds worklist UI helpers. One starts a web service fetch for a patient through
 * WorkListDataProvider. The other shows a confidentiality warning dialog once, keeping a shown
 * flag in the keychain.
 */
package fr.jaltetra.ideocm.worklist.managers

import android.content.Context
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.crypto.KeychainHelper
import fr.jaltetra.ideocm.core.database.objects.CaseTypeObject_Couchbase
import fr.jaltetra.ideocm.core.imaging.EmoteManager
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.networking.networkStateDetection.NetworkStateManager
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import okhttp3.internal.toHexString

class WorkListManager {
    enum class ToolbarsId {
        worklist, worklistFilter
    }

    companion object {
        /**
         * Launch the webService (ProxyMobile) call to fetch the info of the patient
         */

        fun openPatient(
            context: Context,
            listener: WorkListDataProvider.WorkListDataProviderListener,
            idPatientHl7: String,
            specificCaseType: Long? = null
        ) {
            // The provider is given the app's connectivity as it is at call time.
            val provider = WorkListDataProvider(NetworkStateManager.isAppConnected(), listener)

            // On ajoute uniquement la pathologie spécifique si elle n'est pas à null
            specificCaseType?.let {
                // The type goes into the companion list shared by providers, and only when that
                // list is non-null. It is added before fetchDataFromWs so the fetch sees it.
                WorkListDataProvider.caseTypeList?.add(it)
            }

            provider.fetchDataFromWs(context, idPatientHl7 = idPatientHl7)
        }

        /**
         * Launch a popup to warn and explain the app's confidentiality
         * @param context Context
         * @param case CaseTypeObject_Couchbase?
         */
        fun showPopupVigilanSIfNeeded(
            context: Context,
            case: CaseTypeObject_Couchbase?,
            listener: UiDisplayerManager.DialogAnswerListener?
        ) {
            // Showing vigilanS only once, when the case type is confidential
            if (!KeychainHelper.getBooleanValue(context, "is_vigilans_showed") && case?.confidential == true) {
                val colorHexResult =
                    ColorManager.getColor(context, ColorManager.COLORS.vigilanSColor)
                // Drops the first two hex digits, which are the alpha byte. A color of 0xFF3366CC
                // becomes "ff3366cc" and then "3366cc" for the font tag.
                val colorHex = colorHexResult.toHexString().substring(2)

                val title = context.getString(R.string.worklist_vigi_popup_title)
                val emote = EmoteManager.EmoteCode.WARNING.code
                // The warning emote is wrapped in an HTML font tag so it shows in that color
                // inside the message.
                val coloredEmote = "<font color='#$colorHex'> $emote </font>"

                val message =
                    context.getString(R.string.worklist_vigi_popup_text_start) + coloredEmote + context.getString(
                        R.string.worklist_vigi_popup_text_end
                    )

                val validationText =
                    context.getString(R.string.worklist_vigilans_popup_validation_btn)

                UiDisplayerManager.showTextDialog(
                    context,
                    title,
                    message,
                    "",
                    validationText,
                    listener,
                    false,
                    true
                )

                // The flag is written once showTextDialog returns, whatever answer later reaches
                // the listener.
                KeychainHelper.setBooleanValue(context, true, "is_vigilans_showed")
            }
        }
    }
}
