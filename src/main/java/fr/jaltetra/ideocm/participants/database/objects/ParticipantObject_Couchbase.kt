/*
 * Converts participant records to and from string-keyed maps for a Couchbase Lite store and
 * deletes a stored participant document. getMap tags the map with the Participant table name and
 * writes the fields under this class's KEYS, and fromMap reads them back into this instance and
 * returns it. rolesId travels under the key role and can be split into a list with getRolesIdList.
 * removeFromDatabase builds the document id from the table name, an @ and this.id, fetches the
 * document through CoreDatabaseManager and deletes it through the shared instance.
 */
package fr.jaltetra.ideocm.participants.database.objects

import com.couchbase.lite.Database
import com.couchbase.lite.MutableDocument
import fr.jaltetra.ideocm.core.database.CoreDatabaseConstants
import fr.jaltetra.ideocm.core.database.CoreDatabaseManager
import fr.jaltetra.ideocm.core.database.CoreStorageProtocol
import fr.jaltetra.ideocm.participants.database.ParticipantsDatabaseModels

class ParticipantObject_Couchbase : ParticipantObject, CoreStorageProtocol {

    constructor() : super()

    constructor(id: String?,
                proId: String?,
                mandateTypeCode: String?,
                isBlocked: Boolean?,
                role: String?,
                patientConcerned: String?,
                description: String?) : super(id, proId, mandateTypeCode, isBlocked, role, patientConcerned, description)

    //region Get object from database
    fun fromMap(map: Map<String, Any?>): ParticipantObject_Couchbase {
        // Each entry is turned into text first, so a missing key reaches the helper as "null".
        this.id = CoreDatabaseManager.getStringValue(map[KEYS.id.toString()].toString())
        this.proId = CoreDatabaseManager.getStringValue(map[KEYS.proId.toString()].toString())
        this.mandateTypeCode = CoreDatabaseManager.getStringValue(map[KEYS.mandateTypeCode.toString()].toString())
        // The Boolean stored by getMap comes back as text, e.g. true arrives as "true" before
        // getBooleanValue reads it.
        this.isBlocked = CoreDatabaseManager.getBooleanValue(map[KEYS.isBlocked.toString()].toString())
        this.rolesId = CoreDatabaseManager.getStringValue(map[KEYS.role.toString()].toString())
        this.patientConcernedId = CoreDatabaseManager.getStringValue(map[KEYS.patientConcernedId.toString()].toString())
        this.description = CoreDatabaseManager.getStringValue(map[KEYS.description.toString()].toString())
        return this
    }
    //endregion

    //region Set object to store in database
    fun getMap(): Map<String, Any?> {
        val participantRelationshipMap: MutableMap<String, Any?> = HashMap()
        participantRelationshipMap[CoreDatabaseConstants.Companion.KEYS.tableName.toString()] = ParticipantsDatabaseModels.Companion.TABLE_NAMES.Participant.name
        participantRelationshipMap[CoreDatabaseConstants.Companion.KEYS.id.toString()] = this.id
        participantRelationshipMap[KEYS.proId.toString()] = this.proId
        participantRelationshipMap[KEYS.mandateTypeCode.toString()] = this.mandateTypeCode
        // Stored as a Boolean object, not text; fromMap reads it back through its text form.
        participantRelationshipMap[KEYS.isBlocked.toString()] = this.isBlocked
        // The semicolon-joined role identifiers are written under the key role, which fromMap also
        // reads.
        participantRelationshipMap[KEYS.role.toString()] = this.rolesId
        participantRelationshipMap[KEYS.patientConcernedId.toString()] = this.patientConcernedId
        participantRelationshipMap[KEYS.description.toString()] = this.description
        return participantRelationshipMap
    }
    //endregion

    //region Data conversion
    fun getRolesIdList(): List<String> {
        // Example: "r1;r2" gives ["r1", "r2"], and a null rolesId gives an empty list.
        return this.rolesId?.split(";") ?: listOf()
    }
    //endregion

    //region CoreStorageProtocol
    override fun removeFromDatabase(database: Database): Boolean {
        // The document is looked up in the manager's own database, not the one passed in
        val doc = CoreDatabaseManager.getDatabase()?.getDocument(ParticipantsDatabaseModels.Companion.TABLE_NAMES.Participant.toString() + "@" + this.id)
        // The id looked up is, for example, Participant@p7 for id p7, or Participant@null when id
        // is null. Nothing is deleted when the document is absent or the manager has no database.
        if (doc != null) {
            CoreDatabaseManager.getSharedInstance().deleteDocument(doc)
        }
        // The result is true whether or not a document was found and deleted.
        return true
    }

    override fun isStoredInDatabase(database: Database): Boolean {
        TODO("not implemented")
    }

    override fun fromDatabase(database: Database, identifier: String): Boolean {
        TODO("not implemented")
    }

    override fun toDocument(database: Database): MutableDocument {
        TODO("not implemented")
    }

    override fun toDatabase(database: Database): String {
        TODO("not implemented")
    }
    //endregion

    //region Constants
    enum class KEYS {
        id,
        proId,
        mandateTypeCode,
        isBlocked,
        role,
        patientConcernedId,
        description
    }
    //endregion
}
