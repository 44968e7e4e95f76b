/*
 * Receives the pre-profiling questionnaire and attaches a survey screen built from it to the
 * router. The pre-profiling listener handles that screen's validation. On failure the progress
 * dialog is hidden and the error is logged.
 */
package fr.jaltetra.ideocm.workflow.ribs

import com.jaltetra.product.mrd.proxymobile.api.android.questionnaire.model.QuestionnaireProxy

import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.workflow.managers_steps.WorkflowSurveyManager
import fr.jaltetra.ideocm.workflow.ribs.survey_profiling.SurveyInput

import timber.log.Timber

class PreProfilingSurveyFetcherCallback
(
	private val surveyListener : PreProfilingSurveyListener,
	private val interactor: WorkflowProcessInteractor
) : WorkflowSurveyManager.SurveyFetcherListener
{

	override fun onDone(survey: QuestionnaireProxy)
	{
		val surveyInput = SurveyInput(surveyListener, survey)
		interactor.router.attachSurvey(surveyInput)
	}

	override fun onFail(message: String)
	{
		UiDisplayerManager.hideProgressDialog()
		Timber.d("DLOG - onFail - fetchPreProfiling")

	}
}
