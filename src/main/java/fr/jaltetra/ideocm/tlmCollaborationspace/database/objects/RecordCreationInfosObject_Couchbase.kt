/*
 * Holds the settings for creating a record and converts them to and from a Couchbase document map.
 * These cover the patient-consent labels and URL, the default and allowed request types, the
 * component list and the display flags. fromMap reads strings and booleans from interpolated map
 * values through the core helpers, casts the two lists unchecked and returns the same instance.
 * getMap writes every field into a new map tagged with the TLMRecordCreationInfo table name. Two
 * properties are stored under keys with different names, so the KEYS entries, not the property
 * names, define the document fields.
 */
package fr.jaltetra.ideocm.tlmCollaborationspace.database.objects

import fr.jaltetra.ideocm.core.database.CoreDatabaseConstants
import fr.jaltetra.ideocm.core.database.CoreDatabaseManager.Companion.getBooleanValue
import fr.jaltetra.ideocm.core.database.CoreDatabaseManager.Companion.getStringValue
import fr.jaltetra.ideocm.tlmCollaborationspace.database.TLMCollaborationspaceDatabaseModels

class RecordCreationInfosObject_Couchbase (
    var id: String? = null,
    var labelPatientConsent: String? = null,
    var labelUrlPatientConsent: String? = null,
    var urlPatientConsent: String? = null,
    var defaultRequestType: String? = null,
    var components: List<String>? = null,
    var requireRequestType: Boolean? = null,
    var isPatientConsentRequired: Boolean? = null,
    var isPatientCommentRequiredIfRefused: Boolean? = null,
    var showRequestTypes: Boolean? = null,
    var showSymptoms: Boolean? = null,
    var showComment: Boolean? = null,
    var showUrgent: Boolean? = null,
    var offerModeActive: Boolean? = null,

    var autorisesRequestTypes: List<String>? = null

) {
    /**
     * Entry names are the stored field names. requirePatientConsent backs
     * isPatientConsentRequired, and requirePatientConsentComment backs
     * isPatientCommentRequiredIfRefused. Renaming a property leaves its stored key unchanged,
     * while renaming an entry changes the key for both reading and writing.
     */
    enum class KEYS {
        id,
        labelPatientConsent,
        labelUrlPatientConsent,
        urlPatientConsent,
        defaultRequestType,
        components,
        requireRequestType,
        requirePatientConsent,
        requirePatientConsentComment,
        showRequestTypes,
        showSymptoms,
        showComment,
        showUrgent,
        offerModeActive,
        autorisesRequestTypes
    }

    fun fromMap(map: Map<String, Any>): RecordCreationInfosObject_Couchbase {
        id = getStringValue("${map["${KEYS.id}"]}")
        labelPatientConsent = getStringValue("${map["${KEYS.labelPatientConsent}"]}")
        labelUrlPatientConsent = getStringValue("${map["${KEYS.labelUrlPatientConsent}"]}")
        urlPatientConsent = getStringValue("${map["${KEYS.urlPatientConsent}"]}")
        defaultRequestType = getStringValue("${map["${KEYS.defaultRequestType}"]}")
        // This cast is unchecked: a missing key gives null and a non-list value throws
        // ClassCastException. Element types are not checked because of erasure.
        components = map["${KEYS.components}"] as List<String>?
        requireRequestType = getBooleanValue("${map["${KEYS.requireRequestType}"]}")
        // Reads the requirePatientConsent key, not a key named after the property.
        isPatientConsentRequired = getBooleanValue("${map["${KEYS.requirePatientConsent}"]}")
        isPatientCommentRequiredIfRefused = getBooleanValue("${map["${KEYS.requirePatientConsentComment}"]}")
        showRequestTypes= getBooleanValue("${map["${KEYS.showRequestTypes}"]}")
        showSymptoms= getBooleanValue("${map["${KEYS.showSymptoms}"]}")
        showComment= getBooleanValue("${map["${KEYS.showComment}"]}")
        showUrgent= getBooleanValue("${map["${KEYS.showUrgent}"]}")
        offerModeActive= getBooleanValue("${map["${KEYS.offerModeActive}"]}")
        autorisesRequestTypes = map["${KEYS.autorisesRequestTypes}"] as List<String>?
        return this
    }

    fun getMap(): Map<String, Any?> {
        val map = HashMap<String, Any?>();
        map["${CoreDatabaseConstants.Companion.KEYS.tableName}"] = TLMCollaborationspaceDatabaseModels.Companion.TABLE_NAMES.TLMRecordCreationInfo.name
        map["${CoreDatabaseConstants.Companion.KEYS.id}"] = id
        map["${KEYS.labelPatientConsent}"] = labelPatientConsent
        map["${KEYS.labelUrlPatientConsent}"] = labelUrlPatientConsent
        map["${KEYS.urlPatientConsent}"] = urlPatientConsent
        map["${KEYS.defaultRequestType}"] = defaultRequestType
        map["${KEYS.components}"] = components
        map["${KEYS.requireRequestType}"] = requireRequestType
        // These two flags are written under the same requirePatientConsent keys that fromMap
        // reads.
        map["${KEYS.requirePatientConsent}"] = isPatientConsentRequired
        map["${KEYS.requirePatientConsentComment}"] = isPatientCommentRequiredIfRefused
        map["${KEYS.showRequestTypes}"] = showRequestTypes
        map["${KEYS.showSymptoms}"] = showSymptoms
        map["${KEYS.showComment}"] = showComment
        map["${KEYS.showUrgent}"] = showUrgent
        map["${KEYS.offerModeActive}"] = offerModeActive
        map["${KEYS.autorisesRequestTypes}"] = autorisesRequestTypes
        return map
    }
}
