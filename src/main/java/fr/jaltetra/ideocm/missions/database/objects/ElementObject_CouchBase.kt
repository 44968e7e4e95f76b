/*
 * Converts an element to and from the string-keyed map used by the database layer. fromMap
 * overwrites id and type on this instance and returns it for chaining. getMap builds a fresh map
 * keyed by the KEYS names and tagged with the Element table name.
 */
package fr.jaltetra.ideocm.missions.database.objects

import fr.jaltetra.ideocm.core.database.CoreDatabaseConstants
import fr.jaltetra.ideocm.core.database.CoreDatabaseManager
import fr.jaltetra.ideocm.missions.database.MissionsDatabaseModels

class ElementObject_CouchBase : ElementObject {

    constructor()

    constructor(id: String, type: String?) : super(id, type)

    fun fromMap(map: Map<String, Any?>): ElementObject_CouchBase {
        this.apply {
            // A missing key reaches getStringValue as the text "null", because toString on a null
            // value returns that text; a null parse result falls back to an empty id.
            id = CoreDatabaseManager.getStringValue(map[KEYS.id.toString()].toString()) ?: ""
            type = CoreDatabaseManager.getStringValue(map[KEYS.type.toString()].toString())
        }
        return this
    }

    fun getMap(): Map<String, Any?> {
        val map: HashMap<String, Any?> = HashMap()
        map[CoreDatabaseConstants.Companion.KEYS.tableName.toString()] = MissionsDatabaseModels.TABLE_NAMES.Element.name
        map[KEYS.id.toString()] = id
        map[KEYS.type.toString()] = type
        return map
    }

    enum class KEYS {
        id,
        type
    }
}
