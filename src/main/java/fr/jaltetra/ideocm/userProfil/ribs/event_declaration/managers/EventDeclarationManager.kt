/*
 * Companion helpers that flatten health-event config responses into Event objects and look up the
 * current user's cases through CoreDatabaseReader. createLocalEventList makes one Event per nested
 * health event, tagged with its parent's typeParcoursId. The two lookups go through
 * User.instance.casesIdList in order and skip ids for which no case is found.
 */
package fr.jaltetra.ideocm.userProfil.ribs.event_declaration.managers

import com.jaltetra.product.mrd.proxymobile.api.android.healthEvents.model.SearchEvenementSanteConfigResponseProxy

import fr.jaltetra.ideocm.core.User
import fr.jaltetra.ideocm.core.database.managers.CoreDatabaseReader

class EventDeclarationManager {

    //region Inner class
    class Event(
        val caseTypeId: Long?,
        val id: Long?,
        val label: String?,
        val workflowId: String?,
    )

    /**
     * caseId and userId are vars defaulting to null so they can be set after the view builds the
     * object.
     */
    class EventView(
        val event: Event,
        val comment: String,
        var caseId: String? = null,
        var userId: String? = null,
    )
    //endregion

    //region fields
    companion object {
        const val CASE_TYPE = "caseType"
        const val PATIENT_KEY = "patientKey"

        /**
         * Example: two responses holding 2 events and a null evenementsSante list give 2 Events,
         * both carrying the first response's typeParcoursId.
         */
        fun createLocalEventList(caseTypesListEvents: List<SearchEvenementSanteConfigResponseProxy>): List<Event> {
            val eventList: MutableList<Event> = mutableListOf()
            for (typeParcours in caseTypesListEvents) {
                typeParcours.evenementsSante?.forEach { evenement ->
                    eventList.add(
                        Event(
                            typeParcours.typeParcoursId,
                            evenement.evenementId,
                            evenement.libelle,
                            evenement.workflowId,
                        )
                    )
                }
            }
            return eventList
        }

        /**
         * Returns the first case whose typeId matches, or null; despite its name, the CASE_TYPE
         * key holds the case id and PATIENT_KEY holds federatorId.
         */
        fun getCaseIdFromCaseType(caseType: Long): HashMap<String, String>? {
            User.instance.casesIdList.forEach { caseId ->
                CoreDatabaseReader.getCaseById(caseId)?.let { caseObject ->
                    if (caseObject.typeId == caseType) {
                        // Since forEach is inline, this return leaves the whole function at the
                        // first match.
                        return HashMap<String, String>().apply {
                            set(CASE_TYPE, caseObject.id.toString())
                            set(PATIENT_KEY, caseObject.federatorId.toString())
                        }
                    }
                }
            }
            return null
        }

        /**
         * Duplicates are kept, so two cases of type 5 give [5, 5]; cases with a null typeId are
         * left out.
         */
        fun getUserCaseTypes(): List<Long> {
            val list = mutableListOf<Long>()
            User.instance.casesIdList.forEach { caseId ->
                CoreDatabaseReader.getCaseById(caseId)?.let { caseObject ->
                    caseObject.typeId?.let { caseTypeId ->
                        list.add(caseTypeId)
                    }
                }
            }
            return list
        }
    }
}
