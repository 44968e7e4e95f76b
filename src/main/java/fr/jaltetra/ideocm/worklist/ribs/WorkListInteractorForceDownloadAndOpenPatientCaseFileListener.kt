/*
 * Handles the result of a forced patient download by opening that patient's case file. The first
 * received patient is wrapped in a CaseFile PatientWorklist, with no case object and no patient
 * code, and handed to the router. A failed download or an empty list shows the open-record error,
 * and every outcome hides the progress dialog.
 */
package fr.jaltetra.ideocm.worklist.ribs

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.database.objects.PatientObject_Couchbase
import fr.jaltetra.ideocm.core.objects.PatientWorklist
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.worklist.managers.WorkListDataProvider

class WorkListInteractorForceDownloadAndOpenPatientCaseFileListener(private val interactor: WorkListInteractor) :
    WorkListDataProvider.WorkListDataProviderListener {


    override fun onFail(message: String?) {
        UiDisplayerManager.showSimpleLongSnackBar(interactor.router.view.resources.getString(R.string.worklist_error_open_record))
        UiDisplayerManager.hideProgressDialog()
    }

    override fun onPatientReceived(patientList: List<PatientObject_Couchbase>) {
        // Only the first patient is used, and any other entries in the list are ignored.
        patientList.firstOrNull()?.let { patient ->

            interactor.router.attachWorklistNavigation(
                tlmRecordId = null,
                patientCode = null,
                patientWorklist = PatientWorklist(
                    PatientWorklist.PatientLink.CaseFile,
                    patient
                ),
                userRight = interactor.hasRightToOpenCaseFile
            )
        } ?: run {
            UiDisplayerManager.showSimpleLongSnackBar(interactor.router.view.resources.getString(R.string.worklist_error_open_record))
        }

        // Runs whether or not a patient arrived, so the dialog never stays open after this
        // callback.
        UiDisplayerManager.hideProgressDialog()
    }
}
