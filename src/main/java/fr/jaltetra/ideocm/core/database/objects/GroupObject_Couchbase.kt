/*
 * Serializable group record holding an id, a label and a list of pro ids. It converts to and from
 * a map tagged with the Group table name. saveToDb passes that map to the shared manager's
 * createAndSaveDocument.
 */
package fr.jaltetra.ideocm.core.database.objects

import fr.jaltetra.ideocm.core.database.CoreDatabaseConstants
import fr.jaltetra.ideocm.core.database.CoreDatabaseManager
import fr.jaltetra.ideocm.core.database.CoreDatabaseModels
import java.io.Serializable

class GroupObject_Couchbase(
    var id: String? = null,
    var label: String? = null,
    var proIdList: List<String>? = null
): Serializable {

    enum class KEYS {
        id, label, proIdList
    }

    fun fromMap(map: Map<String, Any?>): GroupObject_Couchbase {
        id = CoreDatabaseManager.getStringValue(map[KEYS.id.toString()].toString())
        label = CoreDatabaseManager.getStringValue(map[KEYS.label.toString()].toString())
        // The raw value is passed without toString, so turning the stored list into List<String>
        // is left to getStringList.
        proIdList = CoreDatabaseManager.getStringList(map[KEYS.proIdList.toString()])
        return this
    }

    fun getMap(): MutableMap<String, Any?> {
        val map: MutableMap<String, Any?> = HashMap()
        map[CoreDatabaseConstants.Companion.KEYS.tableName.toString()] = CoreDatabaseModels.TABLE_NAMES.Group.name
        map[CoreDatabaseConstants.Companion.KEYS.id.toString()] = id
        map[KEYS.label.toString()] = label
        map[KEYS.proIdList.toString()] = proIdList
        return map
    }

    /**
     * Each call builds a fresh map from the current fields and hands it to the manager; nothing is
     * stored on this object.
     */
    fun saveToDb() {
        CoreDatabaseManager.sharedInstance.createAndSaveDocument(getMap())
    }
}
