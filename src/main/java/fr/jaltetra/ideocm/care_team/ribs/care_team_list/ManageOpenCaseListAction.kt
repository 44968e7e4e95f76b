/*
 * Loads a case and its case type from the local database, then fetches that case's members while a
 * progress dialog is shown. OpenCaseListProviderListener then opens the case professional list.
 */
package fr.jaltetra.ideocm.care_team.ribs.care_team_list

import fr.jaltetra.ideocm.care_team.managers.CareTeamDataProvider
import fr.jaltetra.ideocm.core.database.managers.CoreDatabaseReader
import fr.jaltetra.ideocm.core.objects.PatientWorklist
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import timber.log.Timber

internal class ManageOpenCaseListAction(private val caseId: String, private val interactor: CareTeamListInteractor) : () -> Unit {

	override fun invoke() {
		val casis = CoreDatabaseReader.getCaseById(caseId)
		// A missing case or case type is only logged, and the user sees nothing.
		if (casis == null || casis.typeId == null) {
			Timber.e("DLOG - CareTeamListInteractor - manageOpenCaseList - case typeId is null")
		}
		else {
			val caseType = CoreDatabaseReader.getCaseTypeById(casis.typeId)
			if (caseType == null) {
				Timber.e("DLOG - CareTeamListInteractor - manageOpenCaseList - caseType is null")
			}
			else {
				// OpenCaseListProviderListener hides this dialog on both success and failure.
				UiDisplayerManager.showProgressDialog()

				val listener = OpenCaseListProviderListener(interactor, casis, caseType)
				val provider = CareTeamDataProvider(interactor.context, listener)
				// Links the worklist to this case and keeps the current patient and dcrId.
				provider.fetchMembers(interactor.context, PatientWorklist(PatientWorklist.PatientLink.Case, interactor.input.patientWorklist.patient, casis, interactor.input.patientWorklist.dcrId))
			}
		}
	}

}
