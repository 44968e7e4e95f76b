/*
 * Customizes the ODS record screen for the care-team list. It turns off the select button,
 * supplies localized labels for both selection states, and adds a view under each record showing
 * access rights and role, built from that record and the interactor's patient worklist.
 */
package fr.jaltetra.ideocm.care_team.ribs.care_team_list

import android.view.View
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.care_team.managers.CareTeamManager
import fr.jaltetra.ideocm.core.urbanisation.ods.objects.ODSRecordInput
import fr.jaltetra.ideocm.core.urbanisation.ods.ribs.ODSMasterInteractor

class CantProcessRecordListener(private val interactor: CareTeamListInteractor)
    : ODSMasterInteractor.ODSRecordCustomListener {

    override fun onActiveSelectButton(): Boolean {
        return false
    }

    override fun onButtonTitleRequest(): Pair<String, String> {
        val selectLabel = interactor.context.resources.getString(R.string.select)
        val selectedLabel = interactor.context.resources.getString(R.string.selected)
        // The pair order is the select label first, then the selected label, both read through the
        // interactor's context.
        return Pair(selectLabel, selectedLabel)
    }

    override fun onInsertBottomCustomView(recordInput: ODSRecordInput): View? {
        return CareTeamManager.getAccessRightAndRoleView(interactor.context, recordInput, interactor.input.patientWorklist)
    }

}
