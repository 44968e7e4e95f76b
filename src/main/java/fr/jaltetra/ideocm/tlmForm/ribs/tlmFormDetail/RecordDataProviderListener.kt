/*
 * Receives the record reload started by OpenFacturationBillingListener. Both outcomes are moved to
 * the UI thread, where the progress dialog is hidden and the billing listener is closed. On
 * success, a bundle refresh is also requested first. The loaded record and the failure type are
 * not used.
 */
package fr.jaltetra.ideocm.tlmForm.ribs.tlmFormDetail

import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.utils.HandlerUtils
import fr.jaltetra.ideocm.tlmRecordContent.objects.TlmRecordContentDataProvider
import fr.jaltetra.ideocm.tlm_core.database.objects.RecordObject_Couchbase
import timber.log.Timber

class RecordDataProviderListener(private val billingListener: OpenFacturationBillingListener,
	private val interactor: TLMFormDetailInteractor) : TlmRecordContentDataProvider.TlmRecordContentDataProviderListener {
	override fun onGetRecordFailure(failType: TlmRecordContentDataProvider.FailType) {
		// Both results are posted to the UI thread, because the next steps touch the progress
		// dialog and the router.
		HandlerUtils.runOnUiThread { onGetRecordFailureInternal(billingListener) }
	}

	override fun onGetRecordSuccess(record: RecordObject_Couchbase) {
		HandlerUtils.runOnUiThread { onGetRecordSuccessInternal(interactor, billingListener) }
	}

	/**
	 * The helpers get their dependencies as parameters instead of reading fields from the
	 * instance.
	 */
	companion object {
		private fun onGetRecordFailureInternal(billingListener: OpenFacturationBillingListener) {
			// Même si le rafraichissement a planté, on quitte le form
			Timber.d("DLOG - needRecordDataRefreshAndClose fails")
			UiDisplayerManager.hideProgressDialog()
			billingListener.onClose()
		}

		private fun onGetRecordSuccessInternal(interactor: TLMFormDetailInteractor, billingListener: OpenFacturationBillingListener) {
			Timber.d("DLOG - needRecordDataRefreshAndClose done")
			UiDisplayerManager.hideProgressDialog()

			// On demande à l'UI de faire un bundlerefresh.
			val displayTLMFormListener = interactor.input.displayTLMFormListener
			// If this listener is null, the refresh is skipped, but the form is still closed.
			displayTLMFormListener?.requestBundleRefreshWhenOpen()
			// On ferme le form
			billingListener.onClose()
		}
	}
}
