/*
 * Hosts one survey child screen inside the objective detail view. attachSurvey hides the default
 * container, builds the survey screen with the interactor's listener, attaches it and adds its
 * view. detachSurvey undoes these steps and shows the container again. surveyRouter records the
 * attached child, and willDetach calls detachSurvey so the child goes away with this screen.
 */
package fr.jaltetra.ideocm.workflow.ribs.objective_detail

import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout

import com.jaltetra.product.mrd.proxymobile.api.android.questionnaire.model.QuestionnaireProxy

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.EnumSurveyType
import fr.jaltetra.ideocm.core.objects.SubModule
import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.core.screenstack.ViewRouterExtended
import fr.jaltetra.ideocm.survey.objects.SurveyDetailInput
import fr.jaltetra.ideocm.survey.ribs.surveyDetail.SurveyDetailBuilder
import fr.jaltetra.ideocm.survey.ribs.surveyDetail.SurveyDetailRouter

class EnrollmentObjectiveDetailRouter(
    view: EnrollmentObjectiveDetailView,
    interactor: EnrollmentObjectiveDetailInteractor,
    component: EnrollmentObjectiveDetailBuilder.Component,
    val screenStack: ScreenStack,
    val surveyDetailBuilder: SurveyDetailBuilder,
) :
    ViewRouterExtended<EnrollmentObjectiveDetailView, EnrollmentObjectiveDetailInteractor, EnrollmentObjectiveDetailBuilder.Component>(view, interactor, component) {

    /**
     * Null when no survey is attached.
     */
    var surveyRouter: SurveyDetailRouter? = null

    private fun getContainer(): ConstraintLayout? {
        // Returns null if the view has no view with this id, hence the safe calls.
        return view.findViewById<ConstraintLayout>(R.id.cl_default_container)
    }

    fun attachSurvey(survey: QuestionnaireProxy, caseId: String, readOnly: Boolean) {
        val container = getContainer()
        container?.visibility = View.GONE

        // Back-navigation callbacks are no-ops for surveys shown here.
        val module = SubModule(object : SubModule.SubModuleListener {
            override fun manageBackPress() {}

            override fun onBackToFirstRib() {}
        })

        val listener = interactor.surveyListener

        // A non-numeric caseId becomes null: "42" gives 42L, "abc" gives null.
        val input = SurveyDetailInput(listener, EnumSurveyType.NORMAL_SURVEY, survey, module, null, caseId.toLongOrNull(), readOnly)

        surveyRouter = surveyDetailBuilder.build(this.view as ViewGroup, input)
        attachChild(surveyRouter!!)
        this.view.addView(surveyRouter?.view)

    }

    fun detachSurvey() {
        val router = surveyRouter

        // Does nothing when no survey is attached, so repeated calls are harmless.
        if(router != null) {
            router.view.removeAllViews()
            this.view.removeView(router.view)
            detachChild(router)
            surveyRouter = null
            val container = getContainer()
            container?.visibility = View.VISIBLE
        }
    }

    override fun willAttach() {

    }

    override fun willDetach() {
        // Removes the child survey and its view before this screen is detached.
        detachSurvey()
    }
}
