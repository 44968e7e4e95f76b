/*
 * Once the action succeeds, checks whether User has any case and hands the first case id to the id
 * fetcher, or reports failure when there is none; the success result itself is ignored.
 */
package fr.jaltetra.ideocm.workflow.managers

import fr.jaltetra.ideocm.care_team.ribs.care_team_list.CareTeamListHelpers
import fr.jaltetra.ideocm.core.User
import fr.jaltetra.ideocm.core.utils.CoreInterfaces

class NewCaseIdCallback(private val listener: WorkflowProcessManager.WorkflowIdFetcher): CoreInterfaces.ActionHandler {

    override fun onSuccess(result: Any?) {
        if (CareTeamListHelpers.isCasesEmpty(User)) {
            listener.onFail()
        } else {
            val currentCaseId = CareTeamListHelpers.getFirstCaseId(User) as String
            listener.onDone(currentCaseId)
        }
    }

    override fun onFailure(error: Any?) {
        listener.onFail()
    }
}
