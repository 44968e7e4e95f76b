/*
 * Converts a configuration record to and from a flat key/value map for Couchbase Lite storage.
 * fromMap overwrites the inherited fields in place. It converts scalar values through
 * CoreDatabaseManager helpers, casts list values directly and returns the same object. getMap goes
 * the other way and tags the map with the Configuration table name under the shared core table
 * key. The KEYS entries provide the key text that both directions use.
 */
package fr.jaltetra.ideocm.progressNotes.database.objects

import com.couchbase.lite.Database
import com.couchbase.lite.MutableDocument
import fr.jaltetra.ideocm.core.database.CoreDatabaseConstants
import fr.jaltetra.ideocm.core.database.CoreDatabaseManager
import fr.jaltetra.ideocm.core.database.CoreStorageProtocol
import fr.jaltetra.ideocm.progressNotes.database.ProgressNotesDatabaseModels

class ConfigurationObject_Couchbase : ConfigurationObject, CoreStorageProtocol {

    /**
     * Each entry's name, taken through toString(), is the exact map key, so renaming an entry
     * changes which stored key is read and written.
     */
    enum class KEYS {
        id, proId, label, idFieldsList, idPriorityLevelList, oid, state, isFieldsDownload, oidProgressNoteModele,
    }

    companion object {
        /**
         * Gives the same Configuration tag that getMap writes, so callers can match records of
         * this kind without building an instance.
         */
        val tableName : String
            get() = ProgressNotesDatabaseModels.Companion.TABLE_NAMES.Configuration.name
    }

    constructor() {}

    constructor(
        id: Long?,
        proId: String?,
        label: String?,
        idFieldsList: List<String>?,
        idPriorityLevelList: List<String>?,
        oid: String?,
        state: String?,
        isFieldsDownload: Boolean?,
        oidProgressNoteModele: List<String>?
    ) : super(id, proId, label, idFieldsList, idPriorityLevelList, oid, state, isFieldsDownload, oidProgressNoteModele)

    override fun fromDatabase(database: Database, identifier: String): Boolean {
        TODO("not implemented")
    }

    fun fromMap(map: Map<String, Any>): ConfigurationObject_Couchbase {

        // A missing key still reaches the helper, as the text "null", because toString() on a null
        // value yields that string; the helper decides what the text becomes.
        this.id = CoreDatabaseManager.getLongValue(map[KEYS.id.toString()].toString())
        this.proId = CoreDatabaseManager.getStringValue(map[KEYS.proId.toString()].toString())
        this.label = CoreDatabaseManager.getStringValue(map[KEYS.label.toString()].toString())
        // Lists are cast without conversion: a missing key gives null, a value that is not a List
        // throws ClassCastException, and element types are not checked at this point.
        this.idFieldsList = map[KEYS.idFieldsList.toString()] as List<String>?
        this.idPriorityLevelList = map[KEYS.idPriorityLevelList.toString()] as List<String>?
        this.oidProgressNoteModele = map[KEYS.oidProgressNoteModele.toString()] as List<String>?
        this.oid = CoreDatabaseManager.getStringValue(map[KEYS.oid.toString()].toString())
        this.state = CoreDatabaseManager.getStringValue(map[KEYS.state.toString()].toString())
        // isFieldsDownload also passes through text, so the stored value only needs to print as
        // something getBooleanValue understands.
        this.isFieldsDownload = CoreDatabaseManager.getBooleanValue(map[KEYS.isFieldsDownload.toString()].toString())

        // Returning this lets a caller write ConfigurationObject_Couchbase().fromMap(map) in one
        // expression.
        return this
    }

    fun getMap(): Map<String, Any?> {
        val map = HashMap<String, Any?>()
        // The table tag is written first and lets a reader tell this record's kind apart from the
        // other progress-notes tables.
        map[CoreDatabaseConstants.Companion.KEYS.tableName.toString()] = ProgressNotesDatabaseModels.Companion.TABLE_NAMES.Configuration.name

        // id goes under the core id key, while fromMap reads it through KEYS.id, so a round trip
        // relies on both keys having the same text.
        map[CoreDatabaseConstants.Companion.KEYS.id.toString()] = this.id
        map[KEYS.proId.toString()] = this.proId
        map[KEYS.label.toString()] = this.label
        map[KEYS.idFieldsList.toString()] = this.idFieldsList
        map[KEYS.idPriorityLevelList.toString()] = this.idPriorityLevelList
        map[KEYS.oidProgressNoteModele.toString()] = this.oidProgressNoteModele
        map[KEYS.oid.toString()] = this.oid
        map[KEYS.state.toString()] = this.state
        map[KEYS.isFieldsDownload.toString()] = this.isFieldsDownload

        return map
    }

    override fun isStoredInDatabase(database: Database): Boolean {
        TODO("not implemented")
    }

    override fun removeFromDatabase(database: Database): Boolean {
        TODO("not implemented")
    }

    override fun toDatabase(database: Database): String {
        TODO("not implemented")
    }

    override fun toDocument(database: Database): MutableDocument {
        TODO("not implemented")
    }

}
