/*
 * Names the record content tables, as an enum nested in a companion object.
 */
package fr.jaltetra.ideocm.tlmRecordContent.database

class TLMRecordContentModels {
    companion object {

        enum class TABLE_NAMES {
            RecordContentItem,
            Tree,
            Record,
            DicomExamItem
        }

    }


}
