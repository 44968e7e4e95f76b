package fr.jaltetra.ideocm.ppcsActions.managers

import com.jaltetra.product.mrd.proxymobile.api.android.ppcs.model.SearchElementsPlanPPCSDataResponseProxy

import fr.jaltetra.ideocm.core.database.CoreDatabaseManager
import fr.jaltetra.ideocm.ppcsActions.database.objects.PPCSActionObject_Couchbase
import fr.jaltetra.ideocm.ppcsActions.database.objects.PPCSObject_Couchbase
import fr.jaltetra.ideocm.ppcsActions.objects.ActionState

/**
 * Class where methods which write/update in database PPCS objects
 */
class PPCSActionsDatabaseWriterManager {

    companion object {

        /**
         * Creates the PPCS object from a SearchElementsPlanPPCSDataResponseProxy object, adds it in database and creates the associated PPCS actions objects to add them in database
         * It replaces the existing objects refererent to that patient if they have the same id
         *
         * @param ppcsAction the response object handled
         * @return The pair [PPCSObject_Couchbase, list of PPCSActionObject_Couchbase] which are added in database
         */
        private fun insertPPCSActionIntoDb(ppcsAction: SearchElementsPlanPPCSDataResponseProxy): Pair<PPCSObject_Couchbase, List<PPCSActionObject_Couchbase>> {
            val ppcsObject = PPCSObject_Couchbase()
            ppcsObject.id = ppcsAction.ppcsId
            ppcsObject.state = ppcsAction.ppcsEtat?.name
            ppcsObject.patientIdp = ppcsAction.patientId
            ppcsObject.birthName = ppcsAction.birthName
            ppcsObject.usualName = ppcsAction.usualName
            ppcsObject.firstName = ppcsAction.firstName
            ppcsObject.gender = ppcsAction.gender
            ppcsObject.birthDate = ppcsAction.birthDate
            // usedName is filled from usualName, and usedFirstName from officialFirstName, not
            // firstName.
            ppcsObject.usedName = ppcsAction.usualName
            ppcsObject.usedFirstName = ppcsAction.officialFirstName
            val actionIds: MutableList<Long> = mutableListOf()
            val actionIdsAndPPCSIds: MutableList<String> = mutableListOf()
            val ppcsActionObjectList = mutableListOf<PPCSActionObject_Couchbase>()
            ppcsAction.actionPlanList?.forEach { action ->
                val ppcsActionObject = PPCSActionObject_Couchbase()
                ppcsActionObject.id = action.elementId
                ppcsActionObject.planId = action.planId
                ppcsActionObject.uidElement = action.uidElement
                ppcsActionObject.parentId = action.parentId
                ppcsActionObject.label = action.label
                ppcsActionObject.dueDate = action.delay
                ppcsActionObject.modificationDate = action.evaluationDate
                ppcsActionObject.state = action.state?.name
                ppcsActionObject.comment = action.comment
                ppcsActionObject.blockingPoint = action.isBlockingPoint
                ppcsActionObject.hasDocument = action.isHasDocument
                ppcsActionObject.intervenantsId = action.intervenantId
                // The key has the form "<ppcsId>@<elementId>", e.g. ppcsId 12 and elementId 5 give
                // "12@5". The reader queries actions by this exact string, so both places must
                // keep the same format.
                ppcsActionObject.actionIdAndPPCSId = "${ppcsObject.id}@${ppcsActionObject.id}"
                // Actions without an elementId are neither saved nor listed on the PPCS object,
                // though their key was already built.
                if (ppcsActionObject.id != null) {
                    actionIds.add(ppcsActionObject.id!!)
                    actionIdsAndPPCSIds.add("${ppcsObject.id}@${ppcsActionObject.id}")
                    CoreDatabaseManager.sharedInstance.createAndSaveDocument(documentMap = ppcsActionObject.getMap())
                    ppcsActionObjectList.add(ppcsActionObject)
                }
            }
            ppcsObject.actionsIds = actionIds
            ppcsObject.actionsIdsAndPPCSIds = actionIdsAndPPCSIds
            // The PPCS object is saved even when it has no actions, with empty id lists.
            CoreDatabaseManager.sharedInstance.createAndSaveDocument(documentMap = ppcsObject.getMap())
            return Pair(ppcsObject, ppcsActionObjectList)
        }

        /**
         * Response handler
         * - Add the last modification in database (objects related to the same patient id)
         *
         * @param ppcsActionsList response object handled
         * @return The PPCS object list which are added in database
         */
        fun manageProxyResponse(ppcsActionsList: List<SearchElementsPlanPPCSDataResponseProxy>) : List<Pair<PPCSObject_Couchbase, List<PPCSActionObject_Couchbase>>> {

            val resultList: MutableList<Pair<PPCSObject_Couchbase, List<PPCSActionObject_Couchbase>>> = mutableListOf()
            // The result holds one pair per input item, in input order, including items with no
            // saved action.
            ppcsActionsList.forEach { ppcsAction ->
                val result = insertPPCSActionIntoDb(ppcsAction = ppcsAction)
                val ppcsObject = result.first
                val ppcsActionObjectList = result.second
                resultList.add(Pair(ppcsObject, ppcsActionObjectList))
            }
            return resultList
        }

        /**
         * Updates an event in database
         *
         * @param ppcsActionObject event to be updated
         */
        fun updatePPCSActionObject(ppcsActionObject: PPCSActionObject_Couchbase) {
            // A null state is stored as the NONE name before saving, so stored actions always
            // carry a state.
            if (ppcsActionObject.state == null) ppcsActionObject.state = ActionState.NONE.name
            CoreDatabaseManager.sharedInstance.createAndSaveDocument(documentMap = ppcsActionObject.getMap())
        }
    }
}
