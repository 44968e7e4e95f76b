package fr.jaltetra.ideocm.tlmCollaborationspace.database.objects

import fr.jaltetra.ideocm.core.database.CoreDatabaseConstants
import fr.jaltetra.ideocm.core.database.CoreDatabaseManager.Companion.getIntValue
import fr.jaltetra.ideocm.core.database.CoreDatabaseManager.Companion.getStringValue
import fr.jaltetra.ideocm.tlmCollaborationspace.database.TLMCollaborationspaceDatabaseModels

class DataRecordStepsObject_Couchbase (
    var id: String? = null,
    var idProfile: String? = null,
    var identifier: String? = null,
    var colorBackgroundAlert: Int? = null,
    var colorBackgroundWithoutAlert: Int? = null,
    var colorForegroundAlert: Int? = null,
    var colorForegroundWithoutAlert: Int? = null,
    var label: String? = null,
    var iconId: String ? = null
) {

    /**
     * Method which builds a [DataRecordStepsObject_Couchbase] from a [Map]
     *
     * @param map The map to read the values from for building Object
     * @see [getMap]
     */
    fun fromMap(map: Map<String, Any>): DataRecordStepsObject_Couchbase {

        // Set the Object parameters from the map while using corresponding helper methods
        this.id = getStringValue(map[KEYS.id.toString()].toString())
        // Every value reaches its helper as a string: an absent key gives "null", and a stored Int
        // 12 gives "12".
        this.idProfile = getStringValue(map[KEYS.idProfile.toString()].toString())
        this.identifier = getStringValue(map[KEYS.identifier.toString()].toString())
        // The four colour fields are parsed back through getIntValue from that string form, so
        // each ends up as an Int? rather than the raw map value.
        this.colorBackgroundAlert = getIntValue(map[KEYS.colorBackgroundAlert.toString()].toString())
        this.colorBackgroundWithoutAlert = getIntValue(map[KEYS.colorBackgroundWithoutAlert.toString()].toString())
        this.colorForegroundAlert = getIntValue(map[KEYS.colorForegroundAlert.toString()].toString())
        this.colorForegroundWithoutAlert = getIntValue(map[KEYS.colorForegroundWithoutAlert.toString()].toString())
        this.label = getStringValue(map[KEYS.label.toString()].toString())
        this.iconId = getStringValue(map[KEYS.iconId.toString()].toString())

        return this
    }

    /**
     * Method which builds a [MutableMap] with all the attributes set
     *
     * @return The resulting [MutableMap] of this object
     * @see [fromMap]
     */
    fun getMap(): MutableMap<String, Any?> {

        // A new map is built on each call, and unset fields are stored as null entries rather than
        // left out.
        val map: MutableMap<String, Any?> = HashMap()

        // Set the values for the Map
        map[CoreDatabaseConstants.Companion.KEYS.tableName.toString()] = TLMCollaborationspaceDatabaseModels.Companion.TABLE_NAMES.TLMDataRecordSteps.name
        // The table name and id use the shared core keys; the table name marks this record as
        // TLMDataRecordSteps.
        map[CoreDatabaseConstants.Companion.KEYS.id.toString()] = this.id
        map[KEYS.idProfile.toString()] = this.idProfile
        map[KEYS.identifier.toString()] = this.identifier
        map[KEYS.colorBackgroundAlert.toString()] = this.colorBackgroundAlert
        map[KEYS.colorBackgroundWithoutAlert.toString()] = this.colorBackgroundWithoutAlert
        map[KEYS.colorForegroundAlert.toString()] = this.colorForegroundAlert
        map[KEYS.colorForegroundWithoutAlert.toString()] = this.colorForegroundWithoutAlert
        map[KEYS.label.toString()] = this.label
        map[KEYS.iconId.toString()] = this.iconId

        return map
    }

    //---------------------------------------
    // ENUM CONSTANTS
    //---------------------------------------

    /**
     * Enum which represents every possible key used in this particular object
     */
    enum class KEYS{
        /**
         * These constant names are the literal map keys read and written above, so renaming one
         * changes the stored field name.
         */
        id,
        idProfile,
        identifier,
        colorBackgroundAlert,
        colorBackgroundWithoutAlert,
        colorForegroundAlert,
        colorForegroundWithoutAlert,
        label,
        iconId
    }
}
