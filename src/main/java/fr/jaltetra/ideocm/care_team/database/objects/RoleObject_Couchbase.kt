/*
 * Converts a role between object and map form for Couchbase Lite storage. getMap writes the Role
 * table name, the id and the label, and fromMap fills this instance from a map and returns it.
 * removeFromDatabase works on the database it is given and deletes the "Role@<id>" document
 * directly.
 */
package fr.jaltetra.ideocm.care_team.database.objects

import com.couchbase.lite.Database
import com.couchbase.lite.MutableDocument

import fr.jaltetra.ideocm.care_team.database.CareTeamDatabaseModels
import fr.jaltetra.ideocm.core.database.CoreDatabaseConstants
import fr.jaltetra.ideocm.core.database.CoreDatabaseManager
import fr.jaltetra.ideocm.core.database.CoreStorageProtocol

import java.util.HashMap

class RoleObject_Couchbase : RoleObject, CoreStorageProtocol {
    constructor() : super() {}

    constructor(id: String?,
                label: String?) : super(id, label) {
    }

    enum class KEYS {
        id,
        label
    }

    fun fromMap(map: Map<String, Any>): RoleObject_Couchbase {
        // String templating turns a missing key into the text "null" before getStringValue sees
        // it.
        id = CoreDatabaseManager.getStringValue("${map["${KEYS.id}"]}")
        label = CoreDatabaseManager.getStringValue("${map["${KEYS.label}"]}")
        return this
    }

    fun getMap(): Map<String, Any?> {
        val map = HashMap<String, Any?>()
        // A null id or label is stored as a null entry, not dropped.
        map["${CoreDatabaseConstants.Companion.KEYS.tableName}"] = CareTeamDatabaseModels.Companion.TABLE_NAMES.Role.name
        map["${CoreDatabaseConstants.Companion.KEYS.id}"] = id
        map["${KEYS.label}"] = label
        return map
    }

    override fun isStoredInDatabase(database: Database): Boolean {
        TODO("not implemented")
    }

    override fun fromDatabase(database: Database, identifier: String): Boolean {
        TODO("not implemented")
    }

    override fun toDatabase(database: Database): String {
        TODO("not implemented")
    }

    override fun toDocument(database: Database): MutableDocument {
        TODO("not implemented")
    }

    override fun removeFromDatabase(database: Database): Boolean {
        // Targets the document id "Role@<id>" in the given database and returns false when no
        // such document exists.
        val document = database.getDocument("${CareTeamDatabaseModels.Companion.TABLE_NAMES.Role.name}@$id")
                ?: return false
        // Deletion goes straight to the passed database rather than through CoreDatabaseManager's
        // shared instance.
        database.delete(document)
        return true
    }
}
