/*
 * Converts a field definition to and from a flat key/value map for Couchbase Lite storage. fromMap
 * fills every inherited field from the map, sending each value through CoreDatabaseManager as
 * text, and returns the same object. getMap builds the reverse map and tags it with the Fields
 * table name. The KEYS entries give the shared key text for both directions.
 */
package fr.jaltetra.ideocm.progressNotes.database.objects

import com.couchbase.lite.Database
import com.couchbase.lite.MutableDocument
import fr.jaltetra.ideocm.core.database.CoreDatabaseConstants
import fr.jaltetra.ideocm.core.database.CoreDatabaseManager
import fr.jaltetra.ideocm.core.database.CoreStorageProtocol
import fr.jaltetra.ideocm.progressNotes.database.ProgressNotesDatabaseModels

class FieldsObject_Couchbase : FieldsObject, CoreStorageProtocol {

    // The keys to access directly in the table in database
    enum class KEYS {
        id,
        idParent,
        nameField,
        label,
        order,
        obligatory,
    }

    companion object {
        /**
         * Gives the Fields tag, the same value that getMap writes under the core table key.
         */
        val tableName: String
            get() {
                return ProgressNotesDatabaseModels.Companion.TABLE_NAMES.Fields.name
            }
    }

    constructor()
        : super()
    constructor(id: String?
        , nameField: String?
        , idParent: String?
        , label: String?
        , order: String?
        , obligatory: Boolean?
    ) : super(id, nameField, idParent, label, order, obligatory)

    override fun fromDatabase(database: Database, identifier: String): Boolean {
        TODO("not implemented")
    }

    /**
     * Each value is converted with toString() first, so a missing key reaches the helper as "null"
     * rather than as a Kotlin null.
     */
    fun fromMap(map: Map<String, Any>) : FieldsObject_Couchbase {
        this.id = CoreDatabaseManager.getStringValue(map[KEYS.id.toString()].toString())
        this.nameField = CoreDatabaseManager.getStringValue(map[KEYS.nameField.toString()].toString())
        this.idParent = CoreDatabaseManager.getStringValue(map[KEYS.idParent.toString()].toString())
        this.label = CoreDatabaseManager.getStringValue(map[KEYS.label.toString()].toString())
        // order is read as a string, like every other field here except obligatory.
        this.order = CoreDatabaseManager.getStringValue(map[KEYS.order.toString()].toString())
        // obligatory is the only boolean and goes through getBooleanValue instead of
        // getStringValue.
        this.obligatory = CoreDatabaseManager.getBooleanValue(map[KEYS.obligatory.toString()].toString())

        // Fields are overwritten in place, so reusing one instance for several maps keeps only the
        // last map's values.
        return this
    }

    /**
     * get Map of the values
     * @return (Map) values by key
     */
    fun getMap(): Map<String, Any?> {

        val map = HashMap<String, Any?>()
        // Values may be null here, so this Map<String, Any?> result does not fit fromMap's
        // Map<String, Any> parameter without a cast.
        map[CoreDatabaseConstants.Companion.KEYS.tableName.toString()] = ProgressNotesDatabaseModels.Companion.TABLE_NAMES.Fields.name

        // id is stored under the core id key, and fromMap reads it back through KEYS.id, so a
        // round trip relies on those two keys matching.
        map[CoreDatabaseConstants.Companion.KEYS.id.toString()] = this.id
        map[KEYS.nameField.toString()] = this.nameField
        map[KEYS.idParent.toString()] = this.idParent
        map[KEYS.label.toString()] = this.label
        map[KEYS.order.toString()] = this.order
        map[KEYS.obligatory.toString()] = this.obligatory

        return map
    }

    override fun toDocument(database: Database): MutableDocument {
        TODO("not implemented")
    }

    override fun toDatabase(database: Database): String {
        TODO("not implemented")
    }

    override fun isStoredInDatabase(database: Database): Boolean {
        TODO("not implemented")
    }

    override fun removeFromDatabase(database: Database): Boolean {
        TODO("not implemented")
    }
}
