/*
 * Read-only lookups over the participants module's local Couchbase Lite data: activities,
 * participants, roles and professionals. List readers build a query through CoreDatabaseQueries
 * and turn each result map into a model object with fromMap. When the query builder returns null,
 * they log the fact and return an empty list. Single-item readers fetch one document by a key made
 * of the table name, "@" and the id. They return null when CoreDatabaseManager.database is null or
 * no such document exists. The participant name goes from participant id to pro id through
 * ParticipantsManager, then reads the professional through CoreDatabaseReader.
 */
package fr.jaltetra.ideocm.participants.managers

import com.couchbase.lite.Ordering
import fr.jaltetra.ideocm.core.database.CoreDatabaseManager
import fr.jaltetra.ideocm.core.database.CoreDatabaseModels
import fr.jaltetra.ideocm.core.database.CoreDatabaseQueries
import fr.jaltetra.ideocm.core.database.managers.CoreDatabaseReader
import fr.jaltetra.ideocm.core.database.objects.ProfessionalObject_Couchbase
import fr.jaltetra.ideocm.participants.database.ParticipantsDatabaseModels
import fr.jaltetra.ideocm.participants.database.objects.ActivityObject_Couchbase
import fr.jaltetra.ideocm.participants.database.objects.ParticipantObject_Couchbase
import fr.jaltetra.ideocm.participants.database.objects.RoleObject_Couchbase
import kotlin.Pair
import timber.log.Timber

class ParticipantsDatabaseReaderManager {
    companion object {

        const val CLASS_NAME = "ParticipantsDatabaseReaderManager"
        const val MSG_NULL_QUERY = "Null query"

        /* READER */

        @JvmStatic
        fun getActivitiesByParticipant(participantId: String, limitParam: Pair<Int, Int>? = null, actionsList: List<String>? = listOf()): MutableList<ActivityObject_Couchbase> {
            // Null and empty actionsList both mean no label filter.
            val actions =  actionsList ?: listOf()
            val tmpActivities = mutableListOf<ActivityObject_Couchbase>()
            val _resultSort = Ordering.property(ActivityObject_Couchbase.KEYS.date.toString()).descending()
            // Without labels, only participantId must match; with labels, the two-property builder
            // matches participantId against a one-element list and label against any of the
            // actions, newest first in both cases.
            val query = if(actions.isEmpty()) {
                CoreDatabaseQueries.getQueryForSpecificTableByExpressionValue(
                    tableName = ParticipantsDatabaseModels.Companion.TABLE_NAMES.Activity.name,
                    propertyName = ActivityObject_Couchbase.KEYS.participantId.name,
                    popertyValue = participantId,
                    orderParam = _resultSort,
                    limitParam = limitParam
                )
            } else {
                CoreDatabaseQueries.getQueryForSpecificTableByExpressionArrayValue2(
                    tableName = ParticipantsDatabaseModels.Companion.TABLE_NAMES.Activity.name,
                    propertyName = ActivityObject_Couchbase.KEYS.participantId.name,
                    propertyValues = listOf(participantId),
                    propertyName2 = ActivityObject_Couchbase.KEYS.label.name,
                    propertyValues2 = actions,
                    orderParam = _resultSort,
                    limitParam = limitParam
                )
            }

            if (query != null) {
                for (element in CoreDatabaseQueries.getMapListFromQuery(query)) {
                    val tmpActivity = ActivityObject_Couchbase().fromMap(element)
                    tmpActivities.add(tmpActivity)
                }
            } else {
                Timber.d("$MSG_NULL_QUERY : $CLASS_NAME getActiviesByParticipant")
            }

            return tmpActivities
        }

        @JvmStatic
        fun getActivityById(id: String): ActivityObject_Couchbase? {

            // The safe call and elvis return null both when the database is not open and when no
            // document has this key.
            val doc = CoreDatabaseManager.database?.getDocument(ParticipantsDatabaseModels.Companion.TABLE_NAMES.Activity.toString() + "@" + id)
                ?: return null
            return ActivityObject_Couchbase().fromMap(doc.toMap())
        }

        @JvmStatic
        fun getAllParticipantsByPatientId(patientId: String, blocked: Boolean): MutableList<ParticipantObject_Couchbase> {
            val tmpParticipants = mutableListOf<ParticipantObject_Couchbase>()
            // Both entries must hold at once: isBlocked equal to blocked and patientConcernedId
            // equal to patientId; no ordering or limit is applied.
            val expressions = mutableMapOf<String, Any?>()
            expressions[ParticipantObject_Couchbase.KEYS.isBlocked.name] = blocked
            expressions[ParticipantObject_Couchbase.KEYS.patientConcernedId.name] = patientId
            val query = CoreDatabaseQueries.getQueryMatchAllValuesByTable(
                tableName = ParticipantsDatabaseModels.Companion.TABLE_NAMES.Participant.name,
                propertyMap = expressions,
                orderParam = null,
                limitParam = null
            )

            if (query != null) {
                for (element in CoreDatabaseQueries.getMapListFromQuery(query)) {
                    val tmpParticipant = ParticipantObject_Couchbase().fromMap(element)
                    tmpParticipants.add(tmpParticipant)
                }
            } else {
                Timber.d("$MSG_NULL_QUERY : $CLASS_NAME getAllParticipants")
            }

            return tmpParticipants
        }

        @JvmStatic
        fun getAllRole(): MutableList<RoleObject_Couchbase> {
            val tmpRoles = mutableListOf<RoleObject_Couchbase>()
            // Every document of the Role table is read, in whatever order the query yields them.
            val query = CoreDatabaseQueries.getAllObjectFromTableByName(
                tableName = ParticipantsDatabaseModels.Companion.TABLE_NAMES.Role.name,
            )

            if (query != null) {
                for (element in CoreDatabaseQueries.getMapListFromQuery(query)) {
                    val tmpRole = RoleObject_Couchbase().fromMap(element)
                    tmpRoles.add(tmpRole)
                }
            } else {
                Timber.d("$MSG_NULL_QUERY : $CLASS_NAME getAllParticipants")
            }

            return tmpRoles
        }

        @JvmStatic
        fun getParticipantById(id: String): ParticipantObject_Couchbase? {

            val doc = CoreDatabaseManager.database?.getDocument(ParticipantsDatabaseModels.Companion.TABLE_NAMES.Participant.toString() + "@" + id)
                ?: return null
            return ParticipantObject_Couchbase().fromMap(doc.toMap())
        }

        @JvmStatic
        fun getParticipantName(participantId: String): String {

            // Resolves the participant to its professional's id, then loads that professional;
            // when none is found the name is an empty string.
            val tmpProId = ParticipantsManager.getProIdFromParticipantId(participantId)
            val tmpPro = CoreDatabaseReader.getProById(tmpProId)

            if(tmpPro != null) {
                return tmpPro.getFullName(true)
            }
            return ""
        }

        @JvmStatic
        fun getProById(id: String): ProfessionalObject_Couchbase? {

            // This lookup reads from the core Professional table defined in CoreDatabaseModels,
            // not from the participants tables, using the same "table@id" key form.
            val doc = CoreDatabaseManager.database?.getDocument(CoreDatabaseModels.TABLE_NAMES.Professional.toString() + "@" + id)
                ?: return null
            return ProfessionalObject_Couchbase().fromMap(doc.toMap())
        }

        @JvmStatic
        fun getRoleFromId(id: String): RoleObject_Couchbase? {

            val doc = CoreDatabaseManager.database?.getDocument(ParticipantsDatabaseModels.Companion.TABLE_NAMES.Role.toString() + "@" + id)
                ?: return null
            return RoleObject_Couchbase().fromMap(doc.toMap())
        }

        @JvmStatic
        fun hasParticipantInDb(): Boolean {
            // Delegates to the shared database instance to answer whether the Participant table
            // holds at least one entry.
            return CoreDatabaseManager.getSharedInstance().hasEntryForTableByName(
                tableName = ParticipantsDatabaseModels.Companion.TABLE_NAMES.Participant.name
            )
        }
    }
}
