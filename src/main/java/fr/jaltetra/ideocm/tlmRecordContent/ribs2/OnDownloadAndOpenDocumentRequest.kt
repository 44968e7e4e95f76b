/*
 * Adapts a nullable record content item into a call to the listener's document-viewer request, so
 * it can be passed anywhere a (TLMRecordContentItemObject_Couchbase?) -> Unit callback is
 * expected.
 */
package fr.jaltetra.ideocm.tlmRecordContent.ribs2

import fr.jaltetra.ideocm.tlmRecordContent.database.objects.TLMRecordContentItemObject_Couchbase
import fr.jaltetra.ideocm.tlmRecordContent.objects.TlmRecordContentListInput.TlmRecordContentListController

internal class OnDownloadAndOpenDocumentRequest(
    private val listener: GetContentListListener,
    private val recordContentListController: TlmRecordContentListController
) : (TLMRecordContentItemObject_Couchbase?) -> Unit {

    override fun invoke(recordContent: TLMRecordContentItemObject_Couchbase?) {
        // A null item is dropped: the listener is not called and nothing else happens.
        recordContent?.let {
            listener.onOpenDocumentViewerRequest(it, recordContentListController)
        }
    }

}
