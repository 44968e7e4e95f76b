/*
 * Converts one tree record between a document map and typed fields. fromMap overwrites all nine
 * properties from a stored map and returns the same instance. getMap builds a new map with those
 * properties, plus a table name entry for the tree table. Both methods name keys after the KEYS
 * constants.
 */
package fr.jaltetra.ideocm.tlmCollaborationspace.database.objects

import fr.jaltetra.ideocm.core.database.CoreDatabaseConstants
import fr.jaltetra.ideocm.core.database.CoreDatabaseManager
import fr.jaltetra.ideocm.tlmCollaborationspace.database.TLMCollaborationspaceDatabaseModels

/**
 * Every property is nullable and defaults to null, so an empty instance can be built and then
 * filled with fromMap.
 */
class TreeObject_Couchbase(
    var id: String? = null,
    var idProfile: String? = null,
    var identifier: String? = null,
    var label: String? = null,
    var md5: String? = null,
    var rootAllowed: Boolean? = null,
    var file: String? = null,
    var subtreeList: List<String>? = null,
    var listData: List<String>? = null,
) {

    /** CONSTANTS **/

    enum class KEYS { id, idProfile, identifier, label, md5, rootAllowed, file, subtreeList, listData }

    /** METHODS **/

    fun fromMap(map: Map<String, Any>): TreeObject_Couchbase {

        // A missing key reaches the getter as the text "null", since toString on a null map value
        // returns that text.
        this.id = CoreDatabaseManager.getStringValue(map[KEYS.id.toString()].toString())

        this.idProfile = CoreDatabaseManager.getStringValue(map[KEYS.idProfile.toString()].toString())

        this.identifier = CoreDatabaseManager.getStringValue(map[KEYS.identifier.toString()].toString())

        this.label = CoreDatabaseManager.getStringValue(map[KEYS.label.toString()].toString())

        this.md5 = CoreDatabaseManager.getStringValue(map[KEYS.md5.toString()].toString())

        this.rootAllowed = CoreDatabaseManager.getBooleanValue(map[KEYS.rootAllowed.toString()].toString())

        this.file = CoreDatabaseManager.getStringValue(map[KEYS.file.toString()].toString())

        // Both list fields are cast directly, without the getters. An absent key yields null and a
        // non-list value throws ClassCastException. Element types go unchecked because of erasure,
        // so a list holding numbers is accepted here.
        this.subtreeList = map[KEYS.subtreeList.toString()] as List<String>?

        this.listData =  map[KEYS.listData.toString()] as List<String>?

        return this
    }

    /**
     * Builds a new map on each call with every key present, keeping null properties as null
     * values. The table name and id use the shared core keys.
     */
    fun getMap(): Map<String, Any?> = hashMapOf(
        CoreDatabaseConstants.Companion.KEYS.tableName.toString() to TLMCollaborationspaceDatabaseModels.Companion.TABLE_NAMES.TLMTree.name,
        CoreDatabaseConstants.Companion.KEYS.id.toString() to this@TreeObject_Couchbase.id,
        KEYS.idProfile.toString() to this@TreeObject_Couchbase.idProfile,
        KEYS.identifier.toString() to this@TreeObject_Couchbase.identifier,
        KEYS.label.toString() to this@TreeObject_Couchbase.label,
        KEYS.md5.toString() to this@TreeObject_Couchbase.md5,
        KEYS.rootAllowed.toString() to this@TreeObject_Couchbase.rootAllowed,
        KEYS.file.toString() to this@TreeObject_Couchbase.file,
        KEYS.subtreeList.toString() to this@TreeObject_Couchbase.subtreeList,
        KEYS.listData.toString() to this@TreeObject_Couchbase.listData,
    )
}
