/*
 * Handles the result of a file deletion started from the record content screen. Both callbacks
 * switch to the UI thread before touching the interactor. On success, the interactor first updates
 * its refresh parameters for the deleted item's identifier. Only then, inside that callback, does
 * it close either the document viewer or the form and folder screens and show a confirmation
 * snackbar. On failure, it only shows a generic error snackbar.
 */
package fr.jaltetra.ideocm.tlmRecordContent.ribs2

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.utils.CoreInterfaces
import fr.jaltetra.ideocm.core.utils.HandlerUtils
import fr.jaltetra.ideocm.tlmRecordContent.database.objects.TLMRecordContentItemObject_Couchbase

class DeleteFileActionListener(
    private val tlmRecordContentInteractor : TlmRecordContentInteractor,
    private val fileContent: TLMRecordContentItemObject_Couchbase,
    private val isFromDocumentViewer : Boolean
): CoreInterfaces.ActionManagerListener {
    override fun onCantProcess(message: String, shouldDisplay: Boolean) {
        super.onCantProcess(message, shouldDisplay)
        //TODO Display error message
    }

    override fun onEvent(listener: CoreInterfaces.EventListener?, event: String, data: Any?) {
        super.onEvent(listener, event, data)
    }

    override fun onFailure(
        actionId: String,
        networkCode: CoreInterfaces.NetworkCode,
        message: String?,
        data: Any?
    ) {
        // The action id, network code, message and data are ignored, so every failure shows the
        // same generic error text.
        HandlerUtils.runOnUiThread {
            handleFailureOnUiThread(tlmRecordContentInteractor)
        }
    }
    override fun onSuccess(actionId: String, networkCode: CoreInterfaces.NetworkCode, data: Any?) {
        HandlerUtils.runOnUiThread {
            handleSuccessOnUiThread(tlmRecordContentInteractor, fileContent, isFromDocumentViewer)
        }
    }
    companion object {
        private fun handleSuccessOnUiThread(
            tlmRecordContentInteractor: TlmRecordContentInteractor,
            fileContent: TLMRecordContentItemObject_Couchbase,
            isFromDocumentViewer: Boolean
        ){
            // Navigation and the snackbar run only from onUpdateDone, so screens change after the
            // interactor has finished updating its refresh parameters for this identifier.
            tlmRecordContentInteractor.updateRefreshParameter(object : TlmRecordContentInteractor.UpdateReloadParametersCallback {
                override fun onUpdateDone() {
                    // When the delete came from the viewer, only the viewer is detached. Otherwise
                    // the form master is detached first and then the router returns to the last
                    // record folder.
                    if(isFromDocumentViewer) tlmRecordContentInteractor.rootInteraction.detachDocumentViewer()
                    else {
                        tlmRecordContentInteractor.router.detachTlmFormMaster()
                        tlmRecordContentInteractor.router.backToLastRecordFolder()
                    }
                    val message = tlmRecordContentInteractor.context.getString(R.string.tlm_record_content_file_deleted)
                    UiDisplayerManager.showSimpleLongSnackBar(message)
                }
            }, fileContent.identifier)

        }

        private fun handleFailureOnUiThread(
            tlmRecordContentInteractor: TlmRecordContentInteractor
        ){
            val message = tlmRecordContentInteractor.context.getString(R.string.operation_error)
            UiDisplayerManager.showSimpleLongSnackBar(message)
        }
    }
}
