/*
 * Carries what one record content list screen needs: the record, the content item being shown, its
 * depth, an optional worklist listener and the ids of content to exclude. The list screen hands
 * user actions (refresh, open folder, form, document, DICOM, back) to the
 * TlmRecordContentListListener rather than handling them itself. The
 * TlmRecordContentListController lets a document viewer look up files of one type by position.
 */
package fr.jaltetra.ideocm.tlmRecordContent.objects

import fr.jaltetra.ideocm.root.ribs.RootInteractor
import fr.jaltetra.ideocm.tlmRecordContent.database.objects.TLMRecordContentItemObject_Couchbase
import fr.jaltetra.ideocm.tlmRecordContent.ribs2.TlmRecordContentRouter
import fr.jaltetra.ideocm.tlmRecordContent.ribs2.tlm_record_content_list.TlmRecordContentListInteractor
import fr.jaltetra.ideocm.tlm_core.database.objects.RecordObject_Couchbase
import fr.jaltetra.ideocm.worklist.`object`.WorklistNavigationInput

/**
 * record and excludedContentIdList are var, so holders can swap them after construction; the other
 * fields stay fixed. worklistListener may be null.
 */
class TlmRecordContentListInput(
	val listener: TlmRecordContentListListener,
	val isFromTLMWorklist: Boolean,
	var record: RecordObject_Couchbase,
	val recordContent: TLMRecordContentItemObject_Couchbase,
	val currentRecordDepth: Int,
	val worklistListener: WorklistNavigationInput.WorklistNavigationChildListener?,
	var excludedContentIdList: MutableList<String>
) {

	interface TlmRecordContentListListener {
		fun getMasterRouter(): TlmRecordContentRouter
		/**
		 * The requesting interactor is passed with the record and content, so the listener knows
		 * which list asked for the refresh.
		 */
		fun onRefreshContentListRequest(tlmRecordContentListInteractor: TlmRecordContentListInteractor, record: RecordObject_Couchbase, recordContent: TLMRecordContentItemObject_Couchbase)
		fun onOpenFolderRequest(record: RecordObject_Couchbase, content: TLMRecordContentItemObject_Couchbase)
		fun onOpenFormRequest(content: TLMRecordContentItemObject_Couchbase, record: RecordObject_Couchbase)
		/**
		 * The controller is handed over so the viewer can reach sibling files of the same type
		 * through the methods below.
		 */
		fun onOpenDocumentViewerRequest(content: TLMRecordContentItemObject_Couchbase, controller: TlmRecordContentListController)
		fun onDownloadAndOpenDocumentRequest(content: TLMRecordContentItemObject_Couchbase, tlmLoadMediaContentController: TlmRecordContentListController)
		fun onOpenDicomRequest(content: TLMRecordContentItemObject_Couchbase, record: RecordObject_Couchbase)
		fun onBackRequest(backPressManager: RootInteractor.BackPressManager)
	}

	interface TlmRecordContentListController{
		/**
		 * Together with getFileNbByType and getFileIndexInItsType, this lets a caller find an
		 * item's position within its type and step through files of that type.
		 */
		fun getFileByIndexAndTypeFromDb(index: Int, fileType: String): TLMRecordContentItemObject_Couchbase
		fun getFileNbByType(type:String):Int
		fun getFileIndexInItsType(itemId: String): Int
	}

}
