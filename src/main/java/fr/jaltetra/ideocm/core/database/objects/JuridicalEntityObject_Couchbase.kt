/*
 * Keeps a juridical entity as an id plus a free-form string map of data. It converts to and from a
 * map tagged with the JuridicalEntity table name. The display label is read from that data map.
 */
package fr.jaltetra.ideocm.core.database.objects

import fr.jaltetra.ideocm.core.database.CoreDatabaseConstants
import fr.jaltetra.ideocm.core.database.CoreDatabaseManager
import fr.jaltetra.ideocm.core.database.CoreDatabaseModels
import fr.jaltetra.ideocm.core.utils.CardUtils

class JuridicalEntityObject_Couchbase (
    var id: String? = null,
    var data: MutableMap<String, String>? = null
) {

    fun getMap(): MutableMap<String, Any?> {
        val map: MutableMap<String, Any?> = HashMap()
        map[CoreDatabaseConstants.Companion.KEYS.tableName.toString()] = CoreDatabaseModels.TABLE_NAMES.JuridicalEntity.name
        map[CoreDatabaseConstants.Companion.KEYS.id.toString()] = id
        map[KEYS.data.toString()] = data
        return map
    }

    fun fromMap(map: Map<String, Any>): JuridicalEntityObject_Couchbase {
        id = CoreDatabaseManager.getStringValue(map[KEYS.id.toString()].toString())
        // A null value stays null and a non-map value throws ClassCastException. Key and value
        // types are not checked by the cast, so non-string entries surface only when they are
        // read.
        data = map[KEYS.data.toString()] as MutableMap<String, String>?
        return this
    }

    /**
     * Returns null when data is null or has no entry under the NOM data key.
     */
    fun getLabel(): String? {
        return data?.get(CardUtils.Companion.DataKey.NOM.name)
    }

    companion object {
        @JvmStatic fun getTableName(): String {return CoreDatabaseModels.TABLE_NAMES.JuridicalEntity.name}

        enum class KEYS {
            id, data
        }
    }
}
