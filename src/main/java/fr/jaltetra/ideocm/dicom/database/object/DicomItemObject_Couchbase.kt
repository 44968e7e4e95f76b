/*
 * Converts one DICOM item record (label, download flag, content path, parent series id and index)
 * to and from the flat map that the database layer stores. fromMap fills the object from a stored
 * map, and getMap builds a new map that also carries the table name.
 */
package fr.jaltetra.ideocm.dicom.database.`object`

import fr.jaltetra.ideocm.core.database.CoreDatabaseConstants
import fr.jaltetra.ideocm.core.database.CoreDatabaseManager
import fr.jaltetra.ideocm.dicom.database.DicomDatabaseModels

data class DicomItemObject_Couchbase(
    var id: String? = null,

    var label: String? = null,
    var fullyDownloaded: Boolean? = null,
    var contentPath: String? = null,

    var seriesId: String? = null,
    var index: Int? = null
) {
    companion object {
        fun getTableName() = DicomDatabaseModels.TABLE_NAMES.DicomItem.name

    }
    enum class KEYS {
        id,
        label, fullyDownloaded, contentPath,
        seriesId, index
    }

    /**
     * Overwrites all six fields in place and returns this same instance, so an empty object can be
     * filled inline. Each raw value is turned into a string first, so a missing key reaches the
     * helper as the text "null".
     */
    fun fromMap(map: Map<String, Any?>): DicomItemObject_Couchbase {
        this.id = CoreDatabaseManager.getStringValue(map.get(CoreDatabaseConstants.Companion.KEYS.id.toString()).toString())

        this.label = CoreDatabaseManager.getStringValue(map.get(KEYS.label.toString()).toString())
        this.fullyDownloaded =
            CoreDatabaseManager.getBooleanValue(map.get(KEYS.fullyDownloaded.toString()).toString())
        this.contentPath = CoreDatabaseManager.getStringValue(map.get(KEYS.contentPath.toString()).toString())

        this.seriesId = CoreDatabaseManager.getStringValue(map.get(KEYS.seriesId.toString()).toString())
        this.index = CoreDatabaseManager.getIntValue(map.get(KEYS.index.toString()).toString())

        return this
    }

    fun getMap(): Map<String, Any?> {
        val map: MutableMap<String, Any?> = HashMap()

        // The table name is written here, but fromMap never reads it back.
        map[CoreDatabaseConstants.Companion.KEYS.tableName.toString()] = getTableName()
        map[CoreDatabaseConstants.Companion.KEYS.id.toString()] = id

        map[KEYS.label.toString()] = label
        map[KEYS.fullyDownloaded.toString()] = fullyDownloaded
        map[KEYS.contentPath.toString()] = contentPath

        map[KEYS.seriesId.toString()] = seriesId
        map[KEYS.index.toString()] = index

        return map
    }
}
