/*
 * Adds Couchbase map conversion to a gratification group. fromMap fills this instance from a
 * document map and returns it for chaining, and getMap builds the map to save, tagged with the
 * GratificationGroup table name.
 */
package fr.jaltetra.ideocm.gamification.database

import fr.jaltetra.ideocm.core.database.CoreDatabaseConstants
import fr.jaltetra.ideocm.core.database.CoreDatabaseManager

import java.io.Serializable
import java.util.HashMap

class GratificationGroupObject_CouchBase(
    id: String = "",
    title: String? = null,
    type: String? = null,
    order: Int? = null)
    : GratificationGroupObject(id, title, type, order), Serializable {

    /**
     * Key names used in document maps; renaming a constant changes the stored field name.
     */
    enum class KEYS {
        id, title, type, order
    }

    fun fromMap(map: Map<String, Any?>): fr.jaltetra.ideocm.gamification.database.GratificationGroupObject_CouchBase {
        // A missing key reaches the parser as the text "null", since toString on a null value
        // yields it; orEmpty keeps id non-null.
        this.id = CoreDatabaseManager.getStringValue(map.get(KEYS.id.toString()).toString()).orEmpty()
        this.title = CoreDatabaseManager.getStringValue(map.get(KEYS.title.toString()).toString())
        this.type = CoreDatabaseManager.getStringValue(map.get(KEYS.type.toString()).toString())
        this.order = CoreDatabaseManager.getIntValue(map.get(KEYS.order.toString()).toString())
        return this
    }

    fun getMap(): MutableMap<String, Any?> {
        val map = HashMap<String, Any?>()

        map[CoreDatabaseConstants.Companion.KEYS.tableName.toString()] = GamificationDatabaseModels.Companion.TABLE_NAMES.GratificationGroup.name
        map[CoreDatabaseConstants.Companion.KEYS.id.toString()] = this.id
        map[KEYS.title.toString()] = this.title
        map[KEYS.type.toString()] = this.type
        map[KEYS.order.toString()] = this.order

        return map
    }
}
