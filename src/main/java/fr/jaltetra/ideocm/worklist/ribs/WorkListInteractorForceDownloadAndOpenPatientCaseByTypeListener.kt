/*
 * Handles the result of a forced patient download, then opens one case of a given type for that
 * patient. On success it takes the first patient and looks the case up locally by caseTypeId and
 * the patient's federatorId. It then asks the interactor's router to attach worklist navigation
 * with a Case link. If the download fails, no patient arrives or no case is found, it shows the
 * open-case error snackbar. Every outcome ends by hiding the progress dialog.
 */
package fr.jaltetra.ideocm.worklist.ribs

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.database.objects.PatientObject_Couchbase
import fr.jaltetra.ideocm.core.objects.PatientWorklist
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.worklist.managers.WorkListDataProvider
import fr.jaltetra.ideocm.worklist.managers.WorkListDatabaseReaderManagerV2

class WorkListInteractorForceDownloadAndOpenPatientCaseByTypeListener(
    private val interactor: WorkListInteractor,
    private val caseTypeId: Long
): WorkListDataProvider.WorkListDataProviderListener {

    override fun onFail(message: String?) {
        // The failure message is ignored, so the user sees only the generic open-case error.
        UiDisplayerManager.showSimpleLongSnackBar(interactor.router.view.resources.getString(R.string.worklist_error_open_case))
        UiDisplayerManager.hideProgressDialog()
    }

    override fun onPatientReceived(patientList: List<PatientObject_Couchbase>) {
        patientList.firstOrNull()?.let {
            // A null federatorId is passed as an empty string instead of skipping the lookup. A
            // null result falls through to the error snackbar below.
            WorkListDatabaseReaderManagerV2.getCaseByTypeId(caseTypeId, it.federatorId ?: "")?.let { caseObject ->
                interactor.router.attachWorklistNavigation(
                    tlmRecordId = null,
                    patientCode = caseObject.patientCode,
                    patientWorklist = PatientWorklist(
                        PatientWorklist.PatientLink.Case,
                        it,
                        caseObject
                    ),
                    userRight = interactor.hasRightToOpenCaseFile
                )
            } ?: run {
                UiDisplayerManager.showSimpleLongSnackBar(interactor.router.view
                    .resources.getString(R.string.worklist_error_open_case))
            }
        } ?: run {
            UiDisplayerManager.showSimpleLongSnackBar(interactor.router.view.resources.getString(R.string.worklist_error_open_case))
        }

        // Runs after every branch, so the dialog is hidden whether navigation opened or not.
        UiDisplayerManager.hideProgressDialog()
    }
}
