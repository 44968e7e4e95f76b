/*
 * Listens to the billing screen opened from a form. A request to refresh and close shows a
 * blocking progress dialog and loads the record again. On close, it returns to this screen,
 * detaches billing and reports success.
 */
package fr.jaltetra.ideocm.tlmForm.ribs.tlmFormDetail

import fr.jaltetra.ideocm.billing.objects.TLMBillingMasterInput
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.tlmForm.ribs.tlmFormDetail.TLMFormDetailInteractor.FormActionCallback
import fr.jaltetra.ideocm.tlmRecordContent.objects.TlmRecordContentDataProvider

class OpenFacturationBillingListener(private val interactor: TLMFormDetailInteractor,
	private val callback: FormActionCallback?) : TLMBillingMasterInput.TLMBillingMasterListener {
	override fun needRecordDataRefreshAndClose() {
		// Refresh the record data before closing
		UiDisplayerManager.showProgressDialog(cancelable = false)
		// Loads the record with input.recordId. RecordDataProviderListener hides the dialog and
		// calls onClose whether the load succeeds or fails.
		TlmRecordContentDataProvider(interactor.context, RecordDataProviderListener(this, interactor))
			.getRecordById(interactor.input.recordId)
	}

	override fun onClose() {
		// Returns to this screen before the billing screen is detached, and success is reported
		// only after both steps.
		interactor.router.backToThisScreen()
		interactor.router.detachTLMBillingMaster()

		callback?.onSuccess()
	}
}
