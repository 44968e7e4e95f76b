/*
 * After a new case is created, finds that case among the user's cases. A case matches when its
 * type id equals the value stored under VAR_PHM_SELECTED_DAP_ID. The listener gets onDone with the
 * first match, or onFail when the fetch failed, when there are no cases, or when nothing matches.
 */
package fr.jaltetra.ideocm.workflow.managers

import fr.jaltetra.ideocm.care_team.ribs.care_team_list.CareTeamListHelpers
import fr.jaltetra.ideocm.core.User
import fr.jaltetra.ideocm.core.database.managers.CoreDatabaseReader
import fr.jaltetra.ideocm.core.utils.CoreInterfaces

class WorkflowProcessManagerGetNewCreatedCaseIdCallback(private val listener: WorkflowProcessManager.WorkflowIdFetcher) : CoreInterfaces.ActionHandler {
    override fun onFailure(result: Any?) {
        listener.onFail()
    }

    override fun onSuccess(result: Any?) {
        // With no cases there is nothing to compare against, so the search ends at once.
        if (CareTeamListHelpers.isCasesEmpty(User))
        {
            listener.onFail()
            return
        }

        // The new case is the one whose type id matches the selected DAP id
        for (caseId in User.instance.casesIdList)
        {
            val case = CoreDatabaseReader.getCaseById(caseId)
            // The comparison is on strings. A typeId of 42 becomes "42" and matches only a stored
            // value of exactly "42".
            if (case?.typeId.toString() == WorkflowProcessManager.getDataByMapKey(WorkflowProcessManager.getVariableDataId().VAR_PHM_SELECTED_DAP_ID)?.value)
            {
                listener.onDone(caseId)
                return
            }
        }
        // This line is reached only after every case id has been checked without a match.
        listener.onFail()
    }

    override fun onCantProcess(cantProcess: Boolean) {
        super.onCantProcess(cantProcess)
    }
}
