/*
 * Bridges one file download from the record-content data provider to the UI and to a single result
 * callback. Progress events update the progress-bar dialog. Success closes both dialogs and hands
 * the downloaded item to the callback. Failure closes both dialogs, shows a snackbar for the two
 * fail types it recognizes, then calls the callback with null. The record and all-content events
 * fall through to the listener interface's default behaviour.
 */
package fr.jaltetra.ideocm.tlmRecordContent.ribs2

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.tlmRecordContent.database.objects.TLMRecordContentItemObject_Couchbase
import fr.jaltetra.ideocm.tlmRecordContent.objects.TlmRecordContentDataProvider
import fr.jaltetra.ideocm.tlm_core.database.objects.RecordObject_Couchbase

class ManageDownloadOfItemContentListener(
        private val callback: (TLMRecordContentItemObject_Couchbase?) -> Unit,
        private val interactor: TlmRecordContentInteractor)
    : TlmRecordContentDataProvider.TlmRecordContentDataProviderListener {

    override fun onGetFileContentProgress(progress: Int) {
        UiDisplayerManager.updateProgressBarDialog(progress)
    }

    /**
     * Record and all-content results belong to other requests, so these overrides only defer to
     * the interface defaults.
     */
    override fun onGetRecordSuccess(couchbase: RecordObject_Couchbase) {
        super.onGetRecordSuccess(couchbase)
    }

    override fun onGetRecordFailure(type: TlmRecordContentDataProvider.FailType) {
        super.onGetRecordFailure(type)
    }

    override fun onGetAllRecordContentSuccess(couchbase: TLMRecordContentItemObject_Couchbase) {
        super.onGetAllRecordContentSuccess(couchbase)
    }

    override fun onGetAllRecordContentFailure(type: TlmRecordContentDataProvider.FailType) {
        super.onGetAllRecordContentFailure(type)
    }

    override fun onGetFileContentSuccess(contentItem: TLMRecordContentItemObject_Couchbase) {
        // Both dialog kinds are hidden, so whichever one the caller opened is closed.
        UiDisplayerManager.hideProgressBarDialog()
        UiDisplayerManager.hideProgressDialog()
        callback.invoke(contentItem)
    }

    override fun onGetFileContentFailure(failType: TlmRecordContentDataProvider.FailType) {
        UiDisplayerManager.hideProgressBarDialog()
        UiDisplayerManager.hideProgressDialog()
        // Only WsFailure and DataIsNull get a message; any other fail type closes the dialogs
        // without telling the user.
        when (failType) {
            TlmRecordContentDataProvider.FailType.WsFailure -> {
                UiDisplayerManager.showSimpleLongSnackBar(this@ManageDownloadOfItemContentListener.interactor.context.getString(R.string.tlm_record_content_error_downloading_file))
            }
            TlmRecordContentDataProvider.FailType.DataIsNull -> {
                UiDisplayerManager.showSimpleLongSnackBar(this@ManageDownloadOfItemContentListener.interactor.context.getString(R.string.error_data_is_not_valid))
            }
            else -> {}
        }
        // Null is how the caller learns that the download failed, whatever the fail type.
        callback.invoke(null)
    }
}
