/*
 * Handles the result of the generate-and-add-PDF network action for the form detail screen. On
 * failure, it shows a long snackbar only for that action's own error code, then always reports
 * failure. On success, it asks the form display listener to refresh its bundle when the form is
 * open, then reports success.
 */
package fr.jaltetra.ideocm.tlmForm.ribs.tlmFormDetail

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.networking.FormCovotemApiClient
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.utils.CoreInterfaces
import fr.jaltetra.ideocm.tlmForm.ribs.tlmFormDetail.TLMFormDetailInteractor.FormActionCallback

class GenerateAndAddPdfListener(private val interactor: TLMFormDetailInteractor,
	private val callback: FormActionCallback) : CoreInterfaces.ActionManagerListener {
	override fun onFailure(actionId: String, networkCode: CoreInterfaces.NetworkCode, errorTyp: String?, errorDescription: Any?) {
		// Dedicated message for the generate-and-add-PDF error code
		if (errorTyp == FormCovotemApiClient.ErrorCodes.GenerateAndAddPdf.code) {
			val message = interactor.context.getString(R.string.tlm_form_action_generate_and_add_pdf_fail)
			UiDisplayerManager.showSimpleLongSnackBar(message)
		}
		// Runs for every failure, whatever the error type, so the caller always gets a reply.
		callback.onFail()
	}

	override fun onSuccess(actionId: String, networkCode: CoreInterfaces.NetworkCode, responseBody: Any?) {
		// If the display listener is null, the refresh is skipped but success is still reported.
		interactor.input.displayTLMFormListener?.requestBundleRefreshWhenOpen()
		callback.onSuccess()
	}
}
