/*
 * Open base for offers: it holds a unique code, a label and a PMR accessibility flag, and converts
 * them to and from a map. Unlike the other objects, the map carries no table name or id, so
 * subclasses can extend getMap and fromMap with those.
 */
package fr.jaltetra.ideocm.core.database.objects

import fr.jaltetra.ideocm.core.database.CoreDatabaseManager

open class OfferObject_Couchbase (
    var uniqueCode: String? = null,
    var label: String? = null,
    var pmrAccessibility: Boolean? = false

){

    enum class KEYS {
        uniqueCode, label, pmrAccessibility
    }

    open fun getMap(): MutableMap<String, Any?>{
        val map: MutableMap<String, Any?> = HashMap()
        map[KEYS.uniqueCode.toString()] = uniqueCode
        map[KEYS.label.toString()] = label
        map[KEYS.pmrAccessibility.toString()] = pmrAccessibility
        return map
    }

    open fun fromMap(map: Map<String, Any>): OfferObject_Couchbase{
        uniqueCode = CoreDatabaseManager.getStringValue(map[KEYS.uniqueCode.toString()].toString())
        label = CoreDatabaseManager.getStringValue(map[KEYS.label.toString()].toString())
        // The flag is converted from its string form by getBooleanValue, while getMap stores it as
        // a Boolean.
        pmrAccessibility = CoreDatabaseManager.getBooleanValue(map[KEYS.pmrAccessibility.toString()].toString())
        return this
    }
}
