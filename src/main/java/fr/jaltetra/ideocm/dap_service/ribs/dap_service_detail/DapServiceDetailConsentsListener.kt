/*
 * Handles consent events from the DAP service data provider on the detail screen. Before an
 * update, the requested values are checked against possibleConsents. If a mandatory consent is
 * rejected, a confirmation dialog appears, and accepting it through
 * ConsentUpdateDialogAnswerListener launches validation; otherwise validation starts at once.
 * After the update, a rejected mandatory consent in the returned list makes the interactor close
 * the DAP; otherwise the input listener is told the consent changed. Moving a mandatory card away
 * from Accepted only shows an informational alert.
 */
package fr.jaltetra.ideocm.dap_service.ribs.dap_service_detail

import android.content.Context

import com.jaltetra.product.mrd.proxymobile.api.android.consents.model.ConsentementParcoursProxy
import com.jaltetra.product.mrd.proxymobile.api.android.consents.model.ConsentementValue

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.consent.views.ConsentCardView
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.dap_service.managers.DapServiceDataProvider
import fr.jaltetra.ideocm.dap_service.managers.DapServiceManager

class DapServiceDetailConsentsListener(
    private val consents: List<ConsentementParcoursProxy>,
    private val context: Context,
    private val interactor: DapServiceDetailInteractor,
    private val possibleConsents: List<ConsentementParcoursProxy>
) : DapServiceDataProvider.DapServiceDataProviderListener {

    override fun onUpdatedConsent(
        success: Boolean,
        consents: List<ConsentementParcoursProxy>
    ) {
        // Only isValue == false counts as a rejection, so a null value or a null consentement is
        // not treated as rejected; the success flag is never consulted.
        val hasMandatoryConsentReject = consents.find { consentProxy ->
            consentProxy.consentement?.isObligatoire == true && consentProxy.isValue == false
        } != null

        if (hasMandatoryConsentReject) {
            val userHasOnlyOneDAP = DapServiceManager.userHasOnlyOneDap
            // The second argument is true only when userHasOnlyOneDap is exactly true, so null
            // counts as false; the third argument is always true here.
            interactor.manageDapClosure(
                context,
                userHasOnlyOneDAP == true,
                true
            )
        } else {
            interactor.input.listener.onServiceConsentUpdated()
        }
    }

    override fun onUpdateConsentRequest(consents: List<ConsentementValue>) {
        var mandatoryConsentExistsAndRejected = false

        // A possible consent with no matching consentId in the request is skipped, and if several
        // values share an id, only the first one is checked.
        possibleConsents.forEach { possibleConsent ->
            val consentNewValue = consents.firstOrNull { consentValue ->
                consentValue.consentId == possibleConsent.consentement?.consentementId
            }
            if (consentNewValue != null) {
                if (possibleConsent.consentement?.isObligatoire == true && consentNewValue.isValue == false) {
                    mandatoryConsentExistsAndRejected = true
                }
            }
        }

        if (mandatoryConsentExistsAndRejected) {
            UiDisplayerManager.showTextDialog(
                context,
                context.getString(R.string.dap_service_consent_cancel_dialog_title),
                context.getString(R.string.dap_program_consent_cancel_dialog_content),
                context.getString(R.string.cancel),
                context.getString(R.string.dap_service_consent_cancel_dialog_accept),
                ConsentUpdateDialogAnswerListener(interactor)
            )
        } else {
            interactor.router.consentInteractor?.launchConsentValidationProcess(true)
        }
    }

    override fun onConsentModification(
        consentId: String,
        state: ConsentCardView.State
    ) {
        // Searches the constructor's consents list rather than the lists passed to the other
        // callbacks; an unknown id gives null and shows no alert.
        val consentProxy = consents.find {
            it.consentement?.consentementId == consentId
        }
        if (consentProxy?.consentement?.isObligatoire == true) {
            if (state != ConsentCardView.State.Accepted) {
                UiDisplayerManager.showTextDialog(
                    context,
                    context.getString(R.string.dap_service_program_update_consent_alert_title),
                    context.getString(R.string.dap_service_program_update_consent_alert_description),
                    "",
                    context.getString(R.string.dap_service_program_update_consent_alert_accept)
                )
            }
        }
    }
}
