/*
 * Converts one DICOM series record (label, download flag, list of item ids and parent study id) to
 * and from the flat map that the database layer stores. fromMap fills the object from a stored
 * map, and getMap builds a new map tagged with the series table name.
 */
package fr.jaltetra.ideocm.dicom.database.`object`

import fr.jaltetra.ideocm.core.database.CoreDatabaseConstants
import fr.jaltetra.ideocm.core.database.CoreDatabaseManager
import fr.jaltetra.ideocm.dicom.database.DicomDatabaseModels

data class DicomSerieItemObject_Couchbase(
    var id: String? = null,

    var label: String? = null,
    var fullyDownloaded: Boolean? = null,
    var itemIdList: List<String>? = null,

    var studyId: String? = null
) {
    companion object {
        fun getTableName() = DicomDatabaseModels.TABLE_NAMES.DicomSerieItem.name

    }
    enum class KEYS {
        id,
        label, fullyDownloaded, itemIdList,
        studyId
    }

    /**
     * Overwrites every field in place and returns this same instance. Scalar values go through
     * toString() before the helpers, so a missing key arrives as the text "null".
     */
    fun fromMap(map: Map<String, Any?>): DicomSerieItemObject_Couchbase {
        this.id = CoreDatabaseManager.getStringValue(map.get(CoreDatabaseConstants.Companion.KEYS.id.toString()).toString())

        this.label = CoreDatabaseManager.getStringValue(map.get(KEYS.label.toString()).toString())
        this.fullyDownloaded =
            CoreDatabaseManager.getBooleanValue(map.get(KEYS.fullyDownloaded.toString()).toString())
        // The list is cast, not converted. A missing key gives null, a value that is not a List
        // throws ClassCastException, and element types are not checked at this point.
        this.itemIdList = map.get(KEYS.itemIdList.toString()) as List<String>?

        this.studyId = CoreDatabaseManager.getStringValue(map.get(KEYS.studyId.toString()).toString())

        return this
    }

    fun getMap(): Map<String, Any?> {
        val map: MutableMap<String, Any?> = HashMap()

        map[CoreDatabaseConstants.Companion.KEYS.tableName.toString()] = getTableName()
        map[CoreDatabaseConstants.Companion.KEYS.id.toString()] = id

        map[KEYS.label.toString()] = label
        map[KEYS.fullyDownloaded.toString()] = fullyDownloaded
        map[KEYS.itemIdList.toString()] = itemIdList

        map[KEYS.studyId.toString()] = studyId

        return map
    }

    override fun toString(): String {
        return "DicomSerieItemObject_Couchbase(" +
                "id=$id, label=$label, " +
                "fullyDownloaded=$fullyDownloaded, itemIdList=$itemIdList, " +
                "studyId=$studyId" +
                ")"
    }
}
