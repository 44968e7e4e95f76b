/*
 * Handles the result of fetching a DAP service's consents. On success it attaches the consents
 * screen in update mode, with a listener that reacts to the user's edits. On failure it shows the
 * returned message. The inner listener checks edits against the fetched consents it captures, to
 * decide whether refusing a mandatory consent needs a confirmation dialog. After an update it
 * either starts terminating the service or tells the detail listener the consents changed. Both
 * outcomes hide the progress dialog.
 */
package fr.jaltetra.ideocm.dap_service.ribs.dap_service_detail

import android.content.Context

import com.jaltetra.product.mrd.proxymobile.api.android.consents.model.ConsentementParcoursProxy
import com.jaltetra.product.mrd.proxymobile.api.android.consents.model.ConsentementValue

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.consent.views.ConsentCardView
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.dap_service.database.objects.DapServiceObject_Couchbase
import fr.jaltetra.ideocm.dap_service.managers.DapServiceDataProvider
import fr.jaltetra.ideocm.dap_service.managers.DapServiceManager
import fr.jaltetra.ideocm.dap_service.objects.DapServiceListConsentInput

class DapServiceDetailConsentsFetcherListener(
    private val service: DapServiceObject_Couchbase,
    private val interactor: DapServiceDetailInteractor,
    private val context: Context,
    private val otherId: Any?
) : DapServiceManager.ConsentsFetcherListener {

    override fun onDone(consents: List<ConsentementParcoursProxy>) {

        val consentsListener = object : DapServiceDataProvider.DapServiceDataProviderListener {

            // A value counts only if its consentId matches a fetched consent. Unmatched values and
            // non-mandatory consents never make the request dirty. Example: a mandatory consent
            // sent with isValue false makes isReallyDirty true.
            override fun onUpdateConsentRequest(consentValues: List<ConsentementValue>) {
                // A mandatory consent that is being refused needs a confirmation first
                val isReallyDirty = consents.any { consent ->
                    consentValues.find { it.consentId == consent.consentement?.consentementId }?.let {
                        (consent.consentement?.isObligatoire == true) && it.isValue == false
                    } ?: false
                }
                // With no refused mandatory consent, validation starts at once through the
                // router's consent interactor. Nothing happens if that interactor is null.
                if(!isReallyDirty){
                    interactor.router.consentInteractor?.launchConsentValidationProcess(true)
                } else {
                    UiDisplayerManager.showTextDialog(
                        context, context.getString(R.string.dap_service_consent_cancel_dialog_title),
                        context.getString(R.string.dap_service_consent_cancel_dialog_content),
                        context.getString(R.string.cancel), context.getString(R.string.dap_service_consent_cancel_dialog_accept),
                        object : UiDisplayerManager.DialogAnswerListener {
                            override fun OnAccept(customerChoice: Int) {
                                // Only the accept answer is overridden here, so only it triggers
                                // the discard of the service consents.
                                interactor.onDiscardServiceConsentsRequest()
                            }
                        }
                    )
                }
            }

            // Warns only when a mandatory consent moves to a state other than Accepted. The change
            // itself is not blocked, and consent ids not in the fetched list are ignored.
            override fun onConsentModification(consentId: String, newState: ConsentCardView.State) {
                if (consents.find { it.consentement?.consentementId == consentId }
                        ?.consentement?.isObligatoire == true) {
                    if (newState != ConsentCardView.State.Accepted) {

                        // Informational alert with an empty negative label and no answer listener.
                        UiDisplayerManager.showTextDialog(
                            context, context.getString(R.string.dap_service_program_update_consent_alert_title),
                            context.getString(R.string.dap_service_service_update_consent_alert_description),
                            "",context.getString(R.string.dap_service_program_update_consent_alert_accept)
                        )
                    }
                }
            }

            override fun onUpdatedConsent(
                requestSuccess: Boolean,
                updatedConsents: List<ConsentementParcoursProxy>
            ) {
                // Checks the returned list, not the fetched one, and the result does not depend on
                // requestSuccess.
                val hasMandatoryRefused = updatedConsents.any {
                    (it.consentement?.isObligatoire == true) && it.isValue == false
                }
                if(hasMandatoryRefused){
                    // otherId is passed through unchanged to the termination flow.
                    interactor.manageOptionTerminateDapService(context,otherId)
                } else {
                    interactor.input.listener.onServiceConsentUpdated()
                }
            }

        }

        // The screen gets the fetched consents with their values. The subtitle falls back to an
        // empty string when the service has no title.
        interactor.router.attachConsents(
            DapServiceListConsentInput(
                consentsListener, consentsWithValues = consents, isUpdate = true, toolbarSubtitle = service.title ?: ""
            )
        )
        UiDisplayerManager.hideProgressDialog()
    }

    /**
     * Shows the fetch error text exactly as received.
     */
    override fun onFailure(msg: String) {
        UiDisplayerManager.showSimpleShortSnackBar(msg)
        UiDisplayerManager.hideProgressDialog()
    }
}
