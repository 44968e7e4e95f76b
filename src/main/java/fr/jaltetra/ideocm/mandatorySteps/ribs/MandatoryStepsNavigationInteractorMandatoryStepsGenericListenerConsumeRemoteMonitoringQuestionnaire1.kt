/*
 * Reacts to the result of sending a remote-monitoring questionnaire; both outcomes hide the
 * progress dialog and show a long snackbar, and only success closes the survey views and advances
 * the steps.
 */
package fr.jaltetra.ideocm.mandatorySteps.ribs

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.EnumTypeOfSteps
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.utils.CoreInterfaces

class MandatoryStepsNavigationInteractorMandatoryStepsGenericListenerConsumeRemoteMonitoringQuestionnaire1(
    private val interactor: MandatoryStepsNavigationInteractor
) : CoreInterfaces.ActionHandler {
    override fun onFailure(type: Any?) {
        UiDisplayerManager.hideProgressDialog()

        // A non-null type is shown through toString(); only a null type falls back to the generic
        // saving error string.
        val errorMessage = (type ?: interactor.context.resources.getString(
            R.string.remote_monitoring_questionnaire_saving_error
        )).toString()

        UiDisplayerManager.showSimpleLongSnackBar(errorMessage)
    }

    override fun onSuccess(type: Any?) {
        UiDisplayerManager.hideProgressDialog()

        UiDisplayerManager.showSimpleLongSnackBar(interactor.context.resources.getString(R.string.remote_monitoring_questionnaire_sent))
        interactor.router.detachSurveyDetail()
        interactor.router.detachGenericView()

        interactor.presenter.showWizard(true)
        // Index 0 is taken as the questionnaire just sent; an empty list here would throw
        // IndexOutOfBoundsException.
        interactor.remoteMonitoringQuestionnaires.removeAt(0)
        interactor.prepareNextStep(EnumTypeOfSteps.REMOTE_MONITORING_QUESTIONNAIRES)
    }
}
