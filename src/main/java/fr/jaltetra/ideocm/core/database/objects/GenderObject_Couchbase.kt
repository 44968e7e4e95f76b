/*
 * Holds one gender entry, an id and a label, and converts it to and from a map tagged with the
 * Gender table name. removeFromDatabase looks up the stored document by a composite id, the table
 * name plus "@" plus id, and deletes it through the shared CoreDatabaseManager instance.
 */
package fr.jaltetra.ideocm.core.database.objects

import com.couchbase.lite.Database
import com.couchbase.lite.MutableDocument
import fr.jaltetra.ideocm.core.database.CoreDatabaseConstants
import fr.jaltetra.ideocm.core.database.CoreDatabaseManager
import fr.jaltetra.ideocm.core.database.CoreDatabaseModels
import fr.jaltetra.ideocm.core.database.CoreStorageProtocol

class GenderObject_Couchbase(): CoreStorageProtocol {

    companion object {
        const val GENDER_FIELD_ID = "SEXE"
    }

    var id: String? = null
    var label: String? = null

    enum class KEYS {
        label
    }

    fun getMap(): MutableMap<String, Any?> {
        val map: MutableMap<String, Any?> = HashMap()
        map[CoreDatabaseConstants.Companion.KEYS.tableName.toString()] = CoreDatabaseModels.TABLE_NAMES.Gender.name
        map[CoreDatabaseConstants.Companion.KEYS.id.toString()] = id
        map[KEYS.label.toString()] = label
        return map
    }

    /**
     * Overwrites id and label on this instance and returns it. No table-name check is made on the
     * incoming map.
     */
    fun fromMap(map: Map<String, Any>): GenderObject_Couchbase {
        id = CoreDatabaseManager.getStringValue(map[CoreDatabaseConstants.Companion.KEYS.id.toString()].toString())
        label = CoreDatabaseManager.getStringValue(map[KEYS.label.toString()].toString())
        return this
    }

    // CoreStorageProtocol
    override fun isStoredInDatabase(database: Database): Boolean {
        TODO("Not yet implemented")
    }

    override fun toDatabase(database: Database): String {
        TODO("Not yet implemented")
    }

    override fun fromDatabase(database: Database, identifier: String): Boolean {
        TODO("Not yet implemented")
    }

    override fun toDocument(database: Database): MutableDocument {
        TODO("Not yet implemented")
    }

    override fun removeFromDatabase(database: Database): Boolean {
        // The document id is the table name, "@" and id: for id "F" the lookup is "Gender@F". The
        // shared CoreDatabaseManager.database is used, not the database argument. If it is null,
        // the safe call gives null and false is returned.
        val doc = CoreDatabaseManager.database?.getDocument(CoreDatabaseModels.TABLE_NAMES.Gender.name + "@" + id)
        if (doc != null){
            // true is returned as soon as deleteDocument is called; its outcome is not inspected
            // here.
            CoreDatabaseManager.sharedInstance.deleteDocument(doc)
            return true
        }
        return false
    }
}
