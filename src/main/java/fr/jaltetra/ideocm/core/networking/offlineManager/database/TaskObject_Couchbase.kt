/*
 * Maps one task record between an object and the key/value form kept by the core database layer.
 * fromMap fills the fields from a stored map through the CoreDatabaseManager converters and
 * returns the same instance, so it can be chained after the constructor. getMap goes the other
 * way: it adds the Task table name and writes the id under the core database id key. The other
 * fields are written under this class's KEYS names.
 */
package fr.jaltetra.ideocm.core.networking.offlineManager.database

import fr.jaltetra.ideocm.core.database.CoreDatabaseConstants
import fr.jaltetra.ideocm.core.database.CoreDatabaseManager

class TaskObject_Couchbase {

    enum class KEYS {
        id, label, module, type, order, metaDatas, parentTask, applicationProfile, isAuto, triggerError
    }

    var id: String? = null
    var label: String? = null
    var module: String? = null
    var type: String? = null
    var order: Int? = null
    var metaDatas: String? = null
    var parentTask: String? = null
    var applicationProfile: String? = null
    var isAuto: Boolean? = null
    /**
     * Neither fromMap nor getMap carries retry, so every rebuilt object starts at 0.
     */
    var retry: Int = 0
    /**
     * Defaults to true both here and in fromMap when the stored value does not convert to a
     * Boolean.
     */
    var triggerError: Boolean = true

    /**
     * Each lookup is converted with toString before conversion, so a missing key passes the text
     * "null" to the converter rather than a null value.
     */
    fun fromMap(map: Map<String, Any>): TaskObject_Couchbase {
        id = CoreDatabaseManager.getStringValue(map[KEYS.id.toString()].toString())
        label = CoreDatabaseManager.getStringValue(map[KEYS.label.toString()].toString())
        module = CoreDatabaseManager.getStringValue(map[KEYS.module.toString()].toString())
        type = CoreDatabaseManager.getStringValue(map[KEYS.type.toString()].toString())
        order = CoreDatabaseManager.getIntValue(map[KEYS.order.toString()].toString())
        metaDatas = CoreDatabaseManager.getStringValue(map[KEYS.metaDatas.toString()].toString())
        parentTask = CoreDatabaseManager.getStringValue(map[KEYS.parentTask.toString()].toString())
        applicationProfile = CoreDatabaseManager.getStringValue(map[KEYS.applicationProfile.toString()].toString())
        isAuto = CoreDatabaseManager.getBooleanValue(map[KEYS.isAuto.toString()].toString())
        // The elvis operator turns a null conversion result into true, matching the field default.
        triggerError = CoreDatabaseManager.getBooleanValue(map[KEYS.triggerError.toString()].toString()) ?: true
        return this
    }

    fun getMap(): MutableMap<String, Any?> {
        val map = HashMap<String, Any?>()
        map[CoreDatabaseConstants.Companion.KEYS.tableName.toString()] = OfflineModels.Companion.TABLE_NAMES.Task.name
        map[CoreDatabaseConstants.Companion.KEYS.id.toString()] = id
        map[KEYS.label.toString()] = label
        map[KEYS.module.toString()] = module
        map[KEYS.type.toString()] = type
        map[KEYS.order.toString()] = order
        map[KEYS.metaDatas.toString()] = metaDatas
        map[KEYS.parentTask.toString()] = parentTask
        map[KEYS.applicationProfile.toString()] = applicationProfile
        map[KEYS.isAuto.toString()] = isAuto
        map[KEYS.triggerError.toString()] = triggerError
        return map
    }

    /**
     * Returns the part after the last "@": "a@b@c" gives "c", an id without "@" is returned whole,
     * and a null id gives null.
     */
    fun getTaskLastIdSplitted(): String? = id?.split("@")?.lastOrNull()
}
