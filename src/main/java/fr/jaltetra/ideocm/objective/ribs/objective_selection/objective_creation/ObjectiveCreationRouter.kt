/*
 * Routes the objective creation RIB to at most one survey detail child at a time.
 * attachSurveyDetail builds that child through the injected SurveyDetailScreen, attaches its
 * router and adds its view to this view's layout. detachSurveyDetail undoes both steps in reverse
 * order.
 */
package fr.jaltetra.ideocm.objective.ribs.objective_selection.objective_creation

import android.view.ViewGroup

import com.jaltetra.product.mrd.proxymobile.api.android.questionnaire.model.QuestionnaireProxy
import com.uber.rib.core.ViewRouter

import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.survey.objects.SurveyDetailInput
import fr.jaltetra.ideocm.survey.ribs.surveyDetail.SurveyDetailRouter
import fr.jaltetra.ideocm.survey.ribs.surveyDetail.SurveyDetailScreen

class ObjectiveCreationRouter(
    view: ObjectiveCreationView,
    interactor: ObjectiveCreationInteractor,
    component: ObjectiveCreationBuilder.Component,
    val screenStack: ScreenStack,
    val surveyDetailScreen: SurveyDetailScreen
) : ViewRouter<ObjectiveCreationView, ObjectiveCreationInteractor, ObjectiveCreationBuilder.Component>(
    view, interactor, component

) {

    /**
     * Null when no survey detail child is attached.
     */
    private var surveyDetailRouter: SurveyDetailRouter? = null

    /**
     * idParcours becomes the caseId through toLongOrNull: "42" gives 42L, while "abc" gives a null
     * caseId.
     */
    fun attachSurveyDetail(survey: QuestionnaireProxy, idParcours: String) {
        // on instancie le screen du Rib
        surveyDetailScreen.instantiateElement(
                SurveyDetailInput(
                        interactor.surveyDetailListener,
                        survey = survey,
                        caseId = idParcours.toLongOrNull()
                )
        )

        // on intancie le build view du screen detail du Rib
        surveyDetailScreen.buildView(view)
        // on recupere le routeur
        surveyDetailRouter = surveyDetailScreen.router

        // on attache ce router au routeur courant
        surveyDetailRouter?.let {
            // The router is attached before its view is added, so the child's interactor is active
            // when the view appears.
            attachChild(it)
        }
        view.viewLayout().addView(surveyDetailRouter?.view)
    }

    fun detachSurveyDetail() {
        surveyDetailRouter?.let {
            val rootView: ViewGroup = view.viewLayout()
            // The view is removed before the router is detached, which reverses the order used in
            // attachSurveyDetail.
            rootView.removeView(surveyDetailRouter?.view)
            detachChild(surveyDetailRouter!!)
            // Cleared so that a second call to detachSurveyDetail skips the let block and does
            // nothing.
            surveyDetailRouter = null
        }
    }
}
