/*
 * Converts a DicomStudyItem record between its key-value map form and typed fields. fromMap fills
 * the receiver's fields in place and returns the same instance, so it can follow the constructor.
 * getMap builds a new map from the fields and adds the table name under the core tableName key.
 * Map keys are the KEYS enum constant names, except the id, which uses the core KEYS.id name.
 */
package fr.jaltetra.ideocm.dicom.database.`object`

import fr.jaltetra.ideocm.core.database.CoreDatabaseConstants
import fr.jaltetra.ideocm.core.database.CoreDatabaseManager
import fr.jaltetra.ideocm.dicom.database.DicomDatabaseModels
import java.time.OffsetDateTime

data class DicomStudyItemObject_Couchbase(
    var id: String? = null,
    var label: String? = null,
    var serieIdList: List<String>? = null,
    var contentItemId: String? = null,
    var studyDate: OffsetDateTime? = null,
    var seriesNb: Int? = null
) {
    fun fromMap(map: Map<String, Any?>): DicomStudyItemObject_Couchbase
    {
        // Each value goes through toString() before parsing, so an absent key reaches the helper
        // as the text "null".
        id = CoreDatabaseManager.getStringValue(map[CoreDatabaseConstants.Companion.KEYS.id.toString()].toString())
        label = CoreDatabaseManager.getStringValue(map[KEYS.label.toString()].toString())
        // The value is cast, not converted. A null or absent entry gives null, and a value that is
        // not a List throws ClassCastException. Element types are not checked here.
        serieIdList = map[KEYS.serieIdList.toString()] as List<String>?
        contentItemId = CoreDatabaseManager.getStringValue(map[KEYS.contentItemId.toString()].toString())
        studyDate = CoreDatabaseManager.getOffsetDateTimeFromString(map[KEYS.studyDate.toString()].toString())
        seriesNb = CoreDatabaseManager.getIntValue(map[KEYS.seriesNb.toString()].toString())
        return this
    }

    fun getMap(): Map<String, Any?> {
        val result : MutableMap<String, Any?> = HashMap()
        result[CoreDatabaseConstants.Companion.KEYS.tableName.toString()] = getTableName()
        result[CoreDatabaseConstants.Companion.KEYS.id.toString()] = id
        result[KEYS.label.toString()] = label
        result[KEYS.serieIdList.toString()] = serieIdList
        result[KEYS.contentItemId.toString()] = contentItemId
        result[KEYS.studyDate.toString()] = studyDate.toString()
        result[KEYS.seriesNb.toString()] = seriesNb
        return result
    }
    companion object {

        fun getTableName() = DicomDatabaseModels.TABLE_NAMES.DicomStudyItem.name
    }
    enum class KEYS
    {
        id,
        label,
        serieIdList,
        contentItemId,
        studyDate,
        seriesNb

    }
}
