/*
 * Keeps the local Couchbase store in step with web-service responses about a patient's
 * participants and their activities. For participants, manageProxyResponse first keeps one entry
 * per id, then deletes stored participants of that patient that match no incoming entry. It then
 * saves a professional document and a participant document for each remaining entry. Activities
 * are saved under their date string, and only when no activity is stored under that key yet.
 * Blocking and unblocking reload one participant by id, set isBlocked and save it again, and every
 * write goes through CoreDatabaseManager's shared instance.
 */
package fr.jaltetra.ideocm.participants.managers

import android.content.Context
import com.jaltetra.product.mrd.proxymobile.api.android.intervenants.model.ActivitiesResponse
import com.jaltetra.product.mrd.proxymobile.api.android.intervenants.model.ActivityProxy
import com.jaltetra.product.mrd.proxymobile.api.android.intervenants.model.GetIntervenantsResponse
import com.jaltetra.product.mrd.proxymobile.api.android.intervenants.model.Intervenant
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.activities.manager.ActivitiesManager
import fr.jaltetra.ideocm.core.User
import fr.jaltetra.ideocm.core.database.CoreDatabaseManager
import fr.jaltetra.ideocm.core.database.objects.ProfessionalObject_Couchbase
import fr.jaltetra.ideocm.participants.database.ParticipantsDatabaseModels.Companion.TABLE_NAMES
import fr.jaltetra.ideocm.participants.database.objects.ActivityObject_Couchbase
import fr.jaltetra.ideocm.participants.database.objects.ParticipantObject_Couchbase
import java.time.OffsetDateTime

class ParticipantsDatabaseWriterManager {

    companion object {
        @JvmStatic
        fun manageProxyResponse(response: GetIntervenantsResponse, patientId: String) {
            // The deletion check and the per-entry writes both use the deduplicated list, so each
            // id is compared and written once.
            val noDuplicatesIntervenants = removeDuplications(response.intervenants)
            checkParticipantDeletion(noDuplicatesIntervenants, patientId)
            noDuplicatesIntervenants.forEach { intervenant ->
                manageParticipantData(intervenant, patientId)
            }
        }

        @JvmStatic
        fun manageProxyResponse(context: Context, response: ActivitiesResponse) {
            // A null activities list does nothing. Because the date string is the lookup key, a
            // second activity with the same date as a stored one is skipped entirely.
            response.activities?.forEach { activityProxy ->
                if(ParticipantsDatabaseReaderManager.getActivityById(activityProxy.date.toString()) == null) {
                    // The type may be null, in which case a null name is passed to the label
                    // lookup.
                    val label = ActivitiesManager.getActionTypeLabelByName(activityProxy.type?.name)

                    var description = activityProxy.documentTitle

                    // For OPEN_FOLDER the document title is replaced by a localized text, whose
                    // patient or professional wording depends on the current user.
                    if(activityProxy.type == ActivityProxy.TypeEnum.OPEN_FOLDER) {
                        description = if(User.getInstance().isPatient()) {
                            context.getString(R.string.participants_folder_opened_description)
                        } else {
                            context.getString(R.string.participants_folder_opened_description_pro)
                        }
                    }

                    // The same date yields both the document id, as its toString, and the stored
                    // date value, which is what lets the lookup above find it later.
                    val object_couchbase = ActivityObject_Couchbase(
                        activityProxy.date.toString(),
                        activityProxy.date,
                        activityProxy.idActor,
                        label,
                        description)

                    CoreDatabaseManager.getSharedInstance().createAndSaveDocument(object_couchbase.getMap())
                }
            }
        }

        // Keeps one entry per id, preferring the most recent dateFrom
        private fun removeDuplications(list: List<Intervenant>?) : List<Intervenant> {
            // Each incoming entry is matched by a linear search of the entries kept so far.
            val filtered = mutableListOf<Intervenant>()
            // A null list gives an empty result.
            list?.forEach { intervenant ->
                val objectFound = filtered.find { it.id == intervenant.id }
                if(objectFound == null) {
                    filtered.add(intervenant)
                } else {
                    val newDateFrom = intervenant.dateFrom
                    val keptDateFrom = objectFound.dateFrom
                    // Example: A(id 1, dateFrom March) then B(id 1, dateFrom May) keeps B. A later
                    // B with a null dateFrom is ignored, and an equal date keeps the earlier
                    // entry. If the kept entry has no date, any dated entry replaces it.
                    if(newDateFrom != null && (keptDateFrom == null || newDateFrom.isAfter(keptDateFrom))) {
                        // The replacement is appended at the end, so the replaced id moves to the
                        // end of the list order.
                        filtered.remove(objectFound)
                        filtered.add(intervenant)
                    }
                }
            }

            return filtered
        }

        @JvmStatic
        fun blockParticipant(participantId: String) {
            // An unknown id does nothing.
            val participant = ParticipantsDatabaseReaderManager.getParticipantById(participantId)
            if(participant != null) {
                participant.isBlocked = true
                CoreDatabaseManager.getSharedInstance().createAndSaveDocument(participant.getMap())
            }
        }

        fun checkParticipantDeletion(wsList: List<Intervenant>, patientId: String) {
            val endValidityInfinite = OffsetDateTime.now()

            // The patient's stored participants are fetched twice, once with true and once with
            // false as the second argument, so the check covers the results of both queries.
            val dbParticipantsEndValidityInfinite = ParticipantsDatabaseReaderManager.getAllParticipantsByPatientId(patientId, true)

            val dbParticipantsEndValidityInfinite2 = ParticipantsDatabaseReaderManager.getAllParticipantsByPatientId(patientId, false)

            val dbParticipantsToCheck = mutableListOf<ParticipantObject_Couchbase>()
            dbParticipantsToCheck.addAll(dbParticipantsEndValidityInfinite)
            dbParticipantsToCheck.addAll(dbParticipantsEndValidityInfinite2)

            // Delete stored participants that are no longer returned by the web service
            dbParticipantsToCheck.forEach { dbParticipantObject ->
                val registeredParticipant = wsList.find { intervenant ->
                    val generatedId = intervenant.id?.let { ParticipantsManager.getParticipantId(it, patientId) }
                    generatedId == dbParticipantObject.id
                }
                if(registeredParticipant == null)
                    deleteParticipant(dbParticipantObject.id!!)
            }
        }

        @JvmStatic
        fun deleteParticipant(participantId: String) {
            // Get the document by its ID
            val document = CoreDatabaseManager.getDatabase()?.getDocument("${TABLE_NAMES.Participant}@$participantId")

            // Delete the document
            if (document != null) {
                CoreDatabaseManager.getSharedInstance().deleteDocument(document)
            }
        }

        @JvmStatic
        fun getParticipantFromData (participant: Intervenant, patientId: String): ParticipantObject_Couchbase? {
            // Any description already stored under the same derived id is carried into the new
            // object. A missing or blank one becomes an empty string.
            val dbParticipant = participant.id?.let { ParticipantsDatabaseReaderManager.getParticipantById(ParticipantsManager.getParticipantId(it, patientId)) }
            val participantAuthorization = if(dbParticipant?.description.isNullOrBlank()) "" else dbParticipant?.description ?: ""

            // A null id returns null, which makes manageParticipantData skip the participant
            // document.
            return participant.id?.let {
                ParticipantObject_Couchbase(
                    ParticipantsManager.getParticipantId(it, patientId),
                    participant.id,
                    participant.mandat?.name ?:"",
                    participant.isBlackListed,
                    participant.categorie,
                    patientId,
                    participantAuthorization)
            }
        }

        @JvmStatic
        fun getProFromData (participant: Intervenant): ProfessionalObject_Couchbase {
            // Only nationalId is set, taken from the incoming id, which may be null.
            val pro = ProfessionalObject_Couchbase()
            pro.nationalId = participant.id
            return pro
        }

        @JvmStatic
        fun manageParticipantData(participant: Intervenant, patientId: String) {
            // Create the professional document
            val pro =  getProFromData(participant)
            CoreDatabaseManager.getSharedInstance().createAndSaveDocument(pro.getMap())

            // Create the participant document
            val participant = getParticipantFromData(participant, patientId)
            if(participant != null)
                CoreDatabaseManager.getSharedInstance().createAndSaveDocument(participant.getMap())
        }

        /**
         * Mirror of blockParticipant: an unknown id does nothing, otherwise isBlocked is cleared
         * and the participant is saved.
         */
        @JvmStatic
        fun unblockParticipant(participantId: String) {
            val participant = ParticipantsDatabaseReaderManager.getParticipantById(participantId)
            if(participant != null) {
                participant.isBlocked = false
                CoreDatabaseManager.getSharedInstance().createAndSaveDocument(participant.getMap())
            }
        }
    }
}
