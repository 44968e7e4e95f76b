/*
 * Adds map conversion to the group model for Couchbase Lite storage. fromMap fills this instance's
 * fields from a map and returns the same instance, so it can be chained after the empty
 * constructor. getMap builds the reverse map and tags it with the GroupVariableModel table name.
 */
package fr.jaltetra.ideocm.constants.database.objects

import com.couchbase.lite.Database
import com.couchbase.lite.MutableDocument
import fr.jaltetra.ideocm.constants.database.ConstantsDatabaseModels
import fr.jaltetra.ideocm.core.database.CoreDatabaseConstants
import fr.jaltetra.ideocm.core.database.CoreDatabaseManager
import fr.jaltetra.ideocm.core.database.CoreStorageProtocol

class GroupVariableModelObject_Couchbase: GroupVariableModelObject, CoreStorageProtocol {

    constructor(): super(){ }
    constructor(
        nodeId: String?,
        caseTypeId: Int?,
        label: String?,
        healthDataIdList: List<String>?
    ): super(nodeId, caseTypeId, label, healthDataIdList){ }

    companion object {
        /**
         * Field keys whose enum names serve as the map key strings for fromMap and getMap.
         */
        enum class KEYS{ id, caseTypeId, label, healthDataIdList }
    }

    fun fromMap(map: Map<String, Any?>): GroupVariableModelObject_Couchbase {
        // Each raw value goes through toString first, so a missing key reaches the helper as the
        // text "null" rather than as null.
        this.id = CoreDatabaseManager.getStringValue(map[KEYS.id.toString()].toString())
        this.caseTypeId = CoreDatabaseManager.getIntValue(map[KEYS.caseTypeId.toString()].toString())
        this.label = CoreDatabaseManager.getStringValue(map[KEYS.label.toString()].toString())
        // Unchecked cast: a missing key gives null, a value that is not a list throws
        // ClassCastException, and the element types are not checked here.
        this.healthDataIdList = map[KEYS.healthDataIdList.toString()] as List<String>?

        return this
    }
    fun getMap(): Map<String, Any?> {
        val map: HashMap<String, Any?> = HashMap()

        // Tags the map with the GroupVariableModel table name. The id goes under the core id key
        // rather than under KEYS.id, which is the key fromMap reads.
        map[CoreDatabaseConstants.Companion.KEYS.tableName.toString()] = ConstantsDatabaseModels.Companion.TABLE_NAMES.GroupVariableModel.name
        map[CoreDatabaseConstants.Companion.KEYS.id.toString()] = this.id
        map[KEYS.caseTypeId.toString()] = this.caseTypeId
        map[KEYS.label.toString()] = this.label
        map[KEYS.healthDataIdList.toString()] = this.healthDataIdList

        return map
    }
    override fun fromDatabase(database: Database, identifier: String): Boolean {
        TODO("not implemented")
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
