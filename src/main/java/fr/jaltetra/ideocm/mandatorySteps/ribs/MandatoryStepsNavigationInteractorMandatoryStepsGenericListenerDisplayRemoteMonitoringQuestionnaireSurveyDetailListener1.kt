/*
 * Connects a remote-monitoring questionnaire's survey screen to the mandatory-steps flow: it
 * supplies toolbar texts, sends a saved survey through the generic listener behind a progress
 * dialog, and on back press closes the survey views and steps the wizard back.
 */
package fr.jaltetra.ideocm.mandatorySteps.ribs

import com.jaltetra.product.mrd.proxymobile.api.android.ppatStartup.model.QuestionnaireIdsTelesuiviProxy

import fr.jaltetra.ideocm.core.EnumSurveyAction
import fr.jaltetra.ideocm.core.EnumTypeOfSteps
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.survey.objects.SurveyDetailInput

class MandatoryStepsNavigationInteractorMandatoryStepsGenericListenerDisplayRemoteMonitoringQuestionnaireSurveyDetailListener1(
    private val questionnaireData: QuestionnaireIdsTelesuiviProxy,
    private val listener: MandatoryStepsNavigationInteractor.MandatoryStepsGenericListener,
    private val interactor: MandatoryStepsNavigationInteractor
) : SurveyDetailInput.SurveyDetailListener {
    /**
     * Missing labels become empty strings, so the pair never holds null.
     */
    override fun getToolbarTexts() = Pair(questionnaireData.quizLabel ?: "", questionnaireData.serviceLabel ?: "")
    override fun hasToManageBackPressRequest(): Boolean {
        interactor.router.detachSurveyDetail()
        interactor.router.detachGenericView()

        interactor.presenter.showWizard(true)
        // Unlike a successful send, nothing is removed from remoteMonitoringQuestionnaires, so the
        // same questionnaire is still first when prepareNextStep runs.
        interactor.currentStep--
        interactor.prepareNextStep(EnumTypeOfSteps.REMOTE_MONITORING_QUESTIONNAIRES)

        return false
    }

    override fun successSaveSurvey(
        onActionEvent: EnumSurveyAction,
        surveyInput: SurveyDetailInput,
        iterationId: Long?
    ) {
        UiDisplayerManager.showProgressDialog()
        listener.consumeRemoteMonitoringQuestionnaire(surveyInput, iterationId)
    }
}
