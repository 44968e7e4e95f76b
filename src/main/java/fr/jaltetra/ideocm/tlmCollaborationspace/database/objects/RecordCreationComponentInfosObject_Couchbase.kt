/*
 * Converts a per-profile component's label, visibility and required flags between object fields
 * and a Couchbase document map. fromMap reads each value as interpolated text through
 * getStringValue or getBooleanValue and returns the same instance. getMap builds a new map tagged
 * with the TLMRecordCreationComponentInfo table name.
 */
package fr.jaltetra.ideocm.tlmCollaborationspace.database.objects

import fr.jaltetra.ideocm.core.database.CoreDatabaseConstants
import fr.jaltetra.ideocm.core.database.CoreDatabaseManager.Companion.getBooleanValue
import fr.jaltetra.ideocm.core.database.CoreDatabaseManager.Companion.getStringValue
import fr.jaltetra.ideocm.tlmCollaborationspace.database.TLMCollaborationspaceDatabaseModels

class RecordCreationComponentInfosObject_Couchbase(
    var id: String? = null,
    var idProfile: String? = null,
    var label: String? = null,
    var visible: Boolean? = null,
    var required: Boolean? = null
) {
    enum class KEYS {
        id, idProfile, label, visible, required
    }

    fun fromMap(map: Map<String, Any>): RecordCreationComponentInfosObject_Couchbase {
        id = getStringValue("${map["${KEYS.id}"]}")
        idProfile = getStringValue("${map["${KEYS.idProfile}"]}")
        label = getStringValue("${map["${KEYS.label}"]}")
        // A missing key reaches getBooleanValue as the text "null", so that helper decides what
        // visible and required become.
        visible = getBooleanValue("${map["${KEYS.visible}"]}")
        required = getBooleanValue("${map["${KEYS.required}"]}")
        return this
    }

    fun getMap(): Map<String, Any?> {
        val map = HashMap<String, Any?>();
        map["${CoreDatabaseConstants.Companion.KEYS.tableName}"] = TLMCollaborationspaceDatabaseModels.Companion.TABLE_NAMES.TLMRecordCreationComponentInfo.name
        // The id is written under the core id key, not this class's KEYS.id.
        map["${CoreDatabaseConstants.Companion.KEYS.id}"] = id
        map["${KEYS.idProfile}"] = idProfile
        map["${KEYS.label}"] = label
        map["${KEYS.visible}"] = visible
        map["${KEYS.required}"] = required
        return map
    }
}
