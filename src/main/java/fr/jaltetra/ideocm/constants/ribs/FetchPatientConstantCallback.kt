/*
 * Acts as the handler of a preceding step and decides whether the patient's constant data can be
 * fetched. When the current user holds at least one case id, the fetch starts in the background
 * and reports to the wrapped actionHandler. Otherwise an error message is shown and that handler's
 * onFailure runs. A failure of the preceding step hides the progress dialog and shows a long
 * snackbar.
 */
package fr.jaltetra.ideocm.constants.ribs

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.constants.managers.ConstantsManager
import fr.jaltetra.ideocm.core.User
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.utils.CoreInterfaces

/**
 * Relance la récupération des données de constantes du patient dès que des caseId sont connus.
 */
class FetchPatientConstantCallback(
        private val interactor: ConstantsHealthDataInteractor,
        private val actionHandler: CoreInterfaces.ActionHandler
) : CoreInterfaces.ActionHandler {

    override fun onCantProcess(cantProcess: Boolean) {
        super.onCantProcess(cantProcess)
    }

    override fun onSuccess(data: Any?) {
        // Des casesId sont disponibles : on peut continuer.
        if (User.getInstance().casesIdList.isNotEmpty()) {
            interactor.fetchPatientConstantDataInBackground(actionHandler)
        } else {
            // The value returned by showNoCaseAvailableErrorMessage only serves as the receiver of
            // with, so the message is shown before the wrapped handler is told of the failure.
            with(ConstantsManager.showNoCaseAvailableErrorMessage(interactor.context)) {
                actionHandler.onFailure()
            }
        }
    }

    override fun onFailure(data: Any?) {
        UiDisplayerManager.hideProgressDialog()

        // The message is read from the router view's resources, so that view must exist when this
        // runs.
        val resources = interactor.router.view.resources
        val message = resources.getString(R.string.constants_myData_no_cases_issues)

        UiDisplayerManager.showSimpleLongSnackBar(message)
    }
}
