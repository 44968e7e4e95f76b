package fr.jaltetra.ideocm.tlmCollaborationspace.database.objects

import fr.jaltetra.ideocm.core.database.CoreDatabaseConstants
import fr.jaltetra.ideocm.core.database.CoreDatabaseManager.Companion.getStringValue
import fr.jaltetra.ideocm.tlmCollaborationspace.database.TLMCollaborationspaceDatabaseModels

class CollaborationspaceObject_Couchbase (
    var id: String? = null,
    var ec: String? = null,
    var label: String? = null,
    var icon: String? = null,
    var appProfile: String? = null,
    var authorizedMimeTypes: String? = null
) {

    /**
     * Method which builds a [CollaborationspaceObject_Couchbase] from a [Map]
     *
     * @param map The map to read the values from for building Object
     * @see [getMap]
     */
    fun fromMap(map: Map<String, Any>): CollaborationspaceObject_Couchbase {

        // Set the Object parameters from the map while using corresponding helper methods
        this.id = getStringValue(map[KEYS.id.toString()].toString())
        // Map.get returns null for an absent key, and null.toString() is the string "null", so
        // getStringValue always receives a string, never null.
        this.ec = getStringValue(map[KEYS.ec.toString()].toString())
        this.label = getStringValue(map[KEYS.label.toString()].toString())
        this.icon = getStringValue(map[KEYS.icon.toString()].toString())
        this.appProfile = getStringValue(map[KEYS.appProfile.toString()].toString())
        this.authorizedMimeTypes = getStringValue(map[KEYS.authorizedMimeTypes.toString()].toString())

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
        map[CoreDatabaseConstants.Companion.KEYS.tableName.toString()] =
            TLMCollaborationspaceDatabaseModels.Companion.TABLE_NAMES.TLMCollaborationspace.name
        // The table name and id use the shared core keys; the table name marks this record as
        // TLMCollaborationspace.
        map[CoreDatabaseConstants.Companion.KEYS.id.toString()] = this.id
        map[KEYS.ec.toString()] = this.ec
        map[KEYS.label.toString()] = this.label
        map[KEYS.icon.toString()] = this.icon
        map[KEYS.appProfile.toString()] = this.appProfile
        map[KEYS.authorizedMimeTypes.toString()] = this.authorizedMimeTypes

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
        ec,
        label,
        icon,
        appProfile,
        authorizedMimeTypes
    }
}
