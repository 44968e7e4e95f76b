/*
 * Maps one request type record between a string-keyed document map and typed fields, in both
 * directions. fromMap overwrites every field from a stored map and returns the same instance, so
 * an empty object can be filled in one expression. getMap builds a new map from the current
 * fields, plus a table name entry that marks which table the record belongs to. Keys in both
 * directions come from the KEYS enum names, so renaming a constant changes the stored key.
 */
package fr.jaltetra.ideocm.tlmCollaborationspace.database.objects

import fr.jaltetra.ideocm.core.database.CoreDatabaseConstants
import fr.jaltetra.ideocm.core.database.CoreDatabaseManager
import fr.jaltetra.ideocm.tlmCollaborationspace.database.TLMCollaborationspaceDatabaseModels

class RequestTypeObject_Couchbase(
    var id: String? = null,
    var idProfile: String? = null,
    var identifier: String? = null,
    var label: String? = null,
    var treeId: Int? = null,
    var treeList: List<Int>? = null,
    var active: Boolean? = null,
    var destId: String? = null,
    var iconId: String? = null,
    var loginDesactivation: String? = null,
    var timeStampDesactivation: Long? = null,
    var index: Int? = null,
    var workflowId: Int? = null,
) {

    /** CONSTANTS **/

    companion object {
        /**
         * Kept as a String so it can be compared with the String id field.
         */
        const val NO_REQUEST_TYPE_ID = "0"
    }

    /**
     * Each constant's name is the document key for the property of the same name, because toString
     * on an enum returns its name.
     */
    enum class KEYS {
        id, idProfile, identifier, label, treeId, treeList, active,
        destId, iconId, loginDesactivation, timeStampDesactivation, index,
        workflowId
    }

    /** METHODS **/

    fun fromMap(map: Map<String, Any>): RequestTypeObject_Couchbase {

        // A missing key gives null, and toString on null returns the text "null", so the getter
        // receives that text rather than null. For example, a map without "id" passes "null" to
        // getStringValue.
        this.id = CoreDatabaseManager.getStringValue(map[KEYS.id.toString()].toString())

        this.idProfile = CoreDatabaseManager.getStringValue(map[KEYS.idProfile.toString()].toString())

        this.identifier = CoreDatabaseManager.getStringValue(map[KEYS.identifier.toString()].toString())

        this.label = CoreDatabaseManager.getStringValue(map[KEYS.label.toString()].toString())

        this.treeId = CoreDatabaseManager.getIntValue(map[KEYS.treeId.toString()].toString())

        // Unlike the other fields, this value is cast directly. A missing key gives null, a value
        // that is not a List throws ClassCastException, and element types go unchecked at runtime
        // because of generic erasure.
        this.treeList = map[KEYS.treeList.toString()] as List<Int>?

        this.active = CoreDatabaseManager.getBooleanValue(map[KEYS.active.toString()].toString())

        this.destId = CoreDatabaseManager.getStringValue(map[KEYS.destId.toString()].toString())

        this.iconId = CoreDatabaseManager.getStringValue(map[KEYS.iconId.toString()].toString())

        this.loginDesactivation = CoreDatabaseManager.getStringValue(map[KEYS.loginDesactivation.toString()].toString())

        this.timeStampDesactivation = CoreDatabaseManager.getLongValue(map[KEYS.timeStampDesactivation.toString()].toString())

        this.index = CoreDatabaseManager.getIntValue(map[KEYS.index.toString()].toString())

        this.workflowId = CoreDatabaseManager.getIntValue(map[KEYS.workflowId.toString()].toString())
        // Returning this lets a caller write RequestTypeObject_Couchbase().fromMap(map).
        return this
    }

    /**
     * Builds a new HashMap on each call. Null fields become entries with null values rather than
     * being left out.
     */
    fun getMap(): Map<String, Any?> = HashMap<String, Any?>().apply {

        // The table name entry has no matching field, and fromMap does not read it back.
        this[CoreDatabaseConstants.Companion.KEYS.tableName.toString()] = TLMCollaborationspaceDatabaseModels.Companion.TABLE_NAMES.TLMRequestType.name

        // The id goes under the shared core id key. The remaining fields use this class's own
        // KEYS.
        this[CoreDatabaseConstants.Companion.KEYS.id.toString()] = this@RequestTypeObject_Couchbase.id

        this[KEYS.idProfile.toString()] = this@RequestTypeObject_Couchbase.idProfile

        this[KEYS.identifier.toString()] = this@RequestTypeObject_Couchbase.identifier

        this[KEYS.label.toString()] = this@RequestTypeObject_Couchbase.label

        this[KEYS.treeId.toString()] = this@RequestTypeObject_Couchbase.treeId

        this[KEYS.treeList.toString()] = this@RequestTypeObject_Couchbase.treeList

        this[KEYS.active.toString()] = this@RequestTypeObject_Couchbase.active

        this[KEYS.destId.toString()] = this@RequestTypeObject_Couchbase.destId

        this[KEYS.iconId.toString()] = this@RequestTypeObject_Couchbase.iconId

        this[KEYS.loginDesactivation.toString()] = this@RequestTypeObject_Couchbase.loginDesactivation

        this[KEYS.timeStampDesactivation.toString()] = this@RequestTypeObject_Couchbase.timeStampDesactivation

        this[KEYS.index.toString()] = this@RequestTypeObject_Couchbase.index

        this[KEYS.workflowId.toString()] = this@RequestTypeObject_Couchbase.workflowId
    }
}
