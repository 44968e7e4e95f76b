/*
 * Listens to a delete confirmation dialog. On accept, it looks up the item in the local database
 * by identifier and record id and, if found, has the interactor delete it. Declining only runs the
 * default behaviour.
 */
package fr.jaltetra.ideocm.tlmRecordContent.ribs2

import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.tlmRecordContent.manager.TLMRecordContentDbReaderManager

internal class LaunchDeleteActionFromDialogListener(private val documentId : String, private val idRecord : String, private  val tlmRecordContentInteractor : TlmRecordContentInteractor, private val isFromDocumentViewer : Boolean) : UiDisplayerManager.DialogAnswerListener {
    override fun OnAccept(which: Int) {
        TLMRecordContentDbReaderManager.getRecordContentItemByIdentifierAndRecordId(documentId, idRecord)?.let {
            tlmRecordContentInteractor.manageDeleteFileAction(it, isFromDocumentViewer)
        }
    }

    override fun OnDecline(which: Int) {
        super.OnDecline(which)
    }
}
