/*
 * Handles the end of the member fetch started by ManageOpenCaseListAction. It holds the case and
 * case type so the interactor can open that case's professional list afterwards.
 */
package fr.jaltetra.ideocm.care_team.ribs.care_team_list

import fr.jaltetra.ideocm.care_team.managers.CareTeamDataProvider
import fr.jaltetra.ideocm.core.database.objects.CaseObject_Couchbase
import fr.jaltetra.ideocm.core.database.objects.CaseTypeObject_Couchbase
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager

class OpenCaseListProviderListener(private val interactor: CareTeamListInteractor, private val case: CaseObject_Couchbase, private val caseType: CaseTypeObject_Couchbase) : CareTeamDataProvider.CareTeamDataProviderListener {

	override fun onSearchMembersSuccess(isFromCase: Boolean?) {
		UiDisplayerManager.hideProgressDialog()
		interactor.openCareTeamCaseProList(this.case, this.caseType)
	}

	/**
	 * Failure takes the same path as success, so the dialog is always dismissed and the list
	 * always opens.
	 */
	override fun onSearchMembersFailure(failType: CareTeamDataProvider.FailType) {
		UiDisplayerManager.hideProgressDialog()
		interactor.openCareTeamCaseProList(this.case, this.caseType)

	}
}
