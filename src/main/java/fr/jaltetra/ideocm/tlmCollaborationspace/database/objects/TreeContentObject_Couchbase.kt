/*
 * Converts one tree content entry between a document map and typed fields. fromMap fills every
 * field from the map and returns the same instance. getMap returns a new map holding those fields,
 * plus a table name entry for the tree content table. Keys on both sides are the KEYS constant
 * names, so the two methods stay in step only while the enum and the properties keep matching
 * names.
 */
package fr.jaltetra.ideocm.tlmCollaborationspace.database.objects

import fr.jaltetra.ideocm.core.database.CoreDatabaseConstants
import fr.jaltetra.ideocm.core.database.CoreDatabaseManager
import fr.jaltetra.ideocm.tlmCollaborationspace.database.TLMCollaborationspaceDatabaseModels

/**
 * All properties are nullable with null defaults, so an empty instance can be created and then
 * filled by fromMap.
 */
class TreeContentObject_Couchbase(
    var id: String? = null,
    var idProfile: String? = null,
    var treeId: String? = null,
    var identifier: String? = null,
    var label: String? = null,
    var value: String? = null,
    var workflowKey: String? = null,
    var type: String? = null,
    var mimeType: String? = null,
    var isDirectory: Boolean? = null,
    var autoOpen: Boolean? = null,
    var treeChildId: String? = null,
    var children: List<String>? = null,
    var level: Int? = null,
) {

    /** CONSTANTS **/

    enum class KEYS { id, idProfile, identifier, treeId, label, value, workflowKey, type, mimeType, isDirectory, autoOpen, treeChildId, children, level }

    /** METHODS **/

    fun fromMap(map: Map<String, Any>): TreeContentObject_Couchbase {

        // An absent key turns into the text "null" before the getter sees it, because toString on
        // a null map value returns "null". The same holds for every field read through the getters
        // below.
        this.id = CoreDatabaseManager.getStringValue(map[KEYS.id.toString()].toString())

        this.idProfile = CoreDatabaseManager.getStringValue(map[KEYS.idProfile.toString()].toString())

        this.identifier = CoreDatabaseManager.getStringValue(map[KEYS.identifier.toString()].toString())

        // treeId is read as a string here, while the request type record reads its treeId as an
        // Int.
        this.treeId = CoreDatabaseManager.getStringValue(map[KEYS.treeId.toString()].toString())

        this.label = CoreDatabaseManager.getStringValue(map[KEYS.label.toString()].toString())

        this.value = CoreDatabaseManager.getStringValue(map[KEYS.value.toString()].toString())

        this.workflowKey = CoreDatabaseManager.getStringValue(map[KEYS.workflowKey.toString()].toString())

        this.type = CoreDatabaseManager.getStringValue(map[KEYS.type.toString()].toString())

        this.mimeType = CoreDatabaseManager.getStringValue(map[KEYS.mimeType.toString()].toString())

        this.isDirectory = CoreDatabaseManager.getBooleanValue(map[KEYS.isDirectory.toString()].toString())

        this.autoOpen = CoreDatabaseManager.getBooleanValue(map[KEYS.autoOpen.toString()].toString())

        this.treeChildId = CoreDatabaseManager.getStringValue(map[KEYS.treeChildId.toString()].toString())

        // The safe cast and the filter mean a non-list value gives null instead of an exception,
        // and non-string elements are dropped. For example, ["a", 3, "b"] becomes ["a", "b"],
        // while a plain string value becomes null.
        this.children = (map[KEYS.children.toString()] as? List<*>)?.filterIsInstance<String>()

        this.level = CoreDatabaseManager.getIntValue(map[KEYS.level.toString()].toString())

        // Returning this allows construction and filling in one expression.
        return this
    }

    /**
     * hashMapOf builds a fresh map on each call, and every listed key is present in the result,
     * with null properties kept as null values. The table name and id go under the shared core
     * keys; the rest use this class's KEYS.
     */
    fun getMap(): Map<String, Any?> = hashMapOf(
        CoreDatabaseConstants.Companion.KEYS.tableName.toString() to TLMCollaborationspaceDatabaseModels.Companion.TABLE_NAMES.TLMTreeContent.name,
        CoreDatabaseConstants.Companion.KEYS.id.toString() to this@TreeContentObject_Couchbase.id,
        KEYS.idProfile.toString() to this@TreeContentObject_Couchbase.idProfile,
        KEYS.identifier.toString() to this@TreeContentObject_Couchbase.identifier,
        KEYS.treeId.toString() to this@TreeContentObject_Couchbase.treeId,
        KEYS.label.toString() to this@TreeContentObject_Couchbase.label,
        KEYS.value.toString() to this@TreeContentObject_Couchbase.value,
        KEYS.workflowKey.toString() to this@TreeContentObject_Couchbase.workflowKey,
        KEYS.type.toString() to this@TreeContentObject_Couchbase.type,
        KEYS.mimeType.toString() to this@TreeContentObject_Couchbase.mimeType,
        KEYS.isDirectory.toString() to this@TreeContentObject_Couchbase.isDirectory,
        KEYS.autoOpen.toString() to this@TreeContentObject_Couchbase.autoOpen,
        KEYS.treeChildId.toString() to this@TreeContentObject_Couchbase.treeChildId,
        KEYS.children.toString() to this@TreeContentObject_Couchbase.children,
        KEYS.level.toString() to this@TreeContentObject_Couchbase.level
    )
}
