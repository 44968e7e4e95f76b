package fr.jaltetra.ideocm.tlmCollaborationspace.database.objects

import fr.jaltetra.ideocm.core.database.CoreDatabaseConstants
import fr.jaltetra.ideocm.core.database.CoreDatabaseManager.Companion.getBooleanValue
import fr.jaltetra.ideocm.core.database.CoreDatabaseManager.Companion.getStringValue
import fr.jaltetra.ideocm.tlmCollaborationspace.database.TLMCollaborationspaceDatabaseModels

class DataWorkflowObject_Couchbase (
    var id: String? = null,
    var idProfile: String? = null,
    var identifier: String? = null,
    var stepList: MutableList<String>? = null,
    var defaultWorkflow: Boolean? = null,
    var label: String? = null,
    var oldWorkflow: Boolean ? = null
) {

    /**
     * Method which builds a [DataWorkflowObject_Couchbase] from a [Map]
     *
     * @param map The map to read the values from for building Object
     * @see [getMap]
     */
    fun fromMap(map: Map<String, Any>): DataWorkflowObject_Couchbase {

        // Set the Object parameters from the map while using corresponding helper methods
        this.id = getStringValue(map[KEYS.id.toString()].toString())
        // Values reach the helpers as strings, so an absent key gives "null" to getStringValue and
        // getBooleanValue alike.
        this.idProfile = getStringValue(map[KEYS.idProfile.toString()].toString())
        this.identifier = getStringValue(map[KEYS.identifier.toString()].toString())
        // An absent key leaves stepList null, and a value that is not a list throws
        // ClassCastException. Element types are not checked by this cast.
        this.stepList = map[KEYS.steplist.toString()] as MutableList<String>?
        this.defaultWorkflow = getBooleanValue(map[KEYS.defaultWorkflow.toString()].toString())
        this.label = getStringValue(map[KEYS.label.toString()].toString())
        this.oldWorkflow = getBooleanValue(map[KEYS.oldWorkflow.toString()].toString())

        return this
    }

    /**
     * Method which builds a [MutableMap] with all the attributes set
     *
     * @return The resulting [MutableMap] of this object
     * @see [fromMap]
     */
    fun getMap(): MutableMap<String, Any?> {

        val map: MutableMap<String, Any?> = HashMap()

        // Set the values for the Map
        map[CoreDatabaseConstants.Companion.KEYS.tableName.toString()] =
            TLMCollaborationspaceDatabaseModels.Companion.TABLE_NAMES.TLMDataWorkflow.name
        map[CoreDatabaseConstants.Companion.KEYS.id.toString()] = this.id
        map[KEYS.idProfile.toString()] = this.idProfile
        map[KEYS.identifier.toString()] = this.identifier
        // The list is stored as is under "steplist", the same key fromMap casts back from.
        map[KEYS.steplist.toString()] = this.stepList
        map[KEYS.defaultWorkflow.toString()] = this.defaultWorkflow
        map[KEYS.label.toString()] = this.label
        map[KEYS.oldWorkflow.toString()] = this.oldWorkflow

        return map
    }

    //---------------------------------------
    // ENUM CONSTANTS
    //---------------------------------------

    /**
     * Enum which represents every possible key used in this particular object
     */
    enum class KEYS{
        id,
        idProfile,
        identifier,
        /**
         * The stored key is lowercase "steplist", not the property name stepList, so renaming this
         * constant changes the field both read and written.
         */
        steplist,
        defaultWorkflow,
        label,
        oldWorkflow
    }
}
