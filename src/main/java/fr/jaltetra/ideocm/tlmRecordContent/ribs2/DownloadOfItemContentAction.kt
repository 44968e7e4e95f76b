/*
 * Wraps one file download as a no-argument function that can be stored and run later. Invoking it
 * asks the data provider to fetch the item's content using the record id, item id and item
 * identifier.
 */
package fr.jaltetra.ideocm.tlmRecordContent.ribs2

import fr.jaltetra.ideocm.tlmRecordContent.database.objects.TLMRecordContentItemObject_Couchbase
import fr.jaltetra.ideocm.tlmRecordContent.objects.TLMRecordContentInput
import fr.jaltetra.ideocm.tlmRecordContent.objects.TlmRecordContentDataProvider

internal class DownloadOfItemContentAction(
    private val dataProvider: TlmRecordContentDataProvider,
    private val input: TLMRecordContentInput,
    private val recordContentItem: TLMRecordContentItemObject_Couchbase
) : () -> Unit {
    override fun invoke() {
        dataProvider.getFileContentByIdAndType(input.recordId, recordContentItem.id ?: "", recordContentItem.identifier ?: "")
    }
}
