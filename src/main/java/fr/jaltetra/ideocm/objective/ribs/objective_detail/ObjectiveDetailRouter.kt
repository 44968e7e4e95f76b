/*
 * Routes the objective detail rib to its children in two ways. The history child can be embedded
 * inline: attachHistory builds it, attaches it and adds its view into the sectionViewObject
 * container, and detachHistory undoes those steps. The modify-value, survey and history-rib
 * children are screens instead: each attach method first gives the screen its input, then pushes
 * it onto the shared ScreenStack. willAttach subscribes to each screen's lifecycle so that events
 * are passed on together with that screen's router.
 */
package fr.jaltetra.ideocm.objective.ribs.objective_detail

import android.view.ViewGroup
import android.widget.LinearLayout

import com.jaltetra.product.mrd.proxymobile.api.android.questionnaire.model.QuestionnaireProxy

import io.reactivex.disposables.CompositeDisposable

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.constants.`object`.InputConstantsDetailData
import fr.jaltetra.ideocm.constants.ribs.constants_my_data.ConstantsMyDataInteractor
import fr.jaltetra.ideocm.constants.ribs.constants_my_data.constants_data_history.ConstantsDataHistoryBuilder
import fr.jaltetra.ideocm.constants.ribs.constants_my_data.constants_data_history.ConstantsDataHistoryRouter
import fr.jaltetra.ideocm.constants.ribs.constants_my_data.constants_data_history.ConstantsDataHistoryScreen
import fr.jaltetra.ideocm.constants.ribs.constants_my_data.constants_data_history.ConstantsDataHistoryView
import fr.jaltetra.ideocm.core.managers.SaveInstanceManager
import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.core.screenstack.ViewRouterExtended
import fr.jaltetra.ideocm.objective.database.objects.ObjectiveObject_CouchBase
import fr.jaltetra.ideocm.objective.ribs.objective_detail.objective_modify_value.ObjectiveModifyValueScreen
import fr.jaltetra.ideocm.survey.objects.SurveyDetailInput
import fr.jaltetra.ideocm.survey.ribs.surveyDetail.SurveyDetailScreen

/** Adds and removes children.  */
class ObjectiveDetailRouter(
    view: ObjectiveDetailView,
    interactor: ObjectiveDetailInteractor,
    component: ObjectiveDetailBuilder.Component,
    val screenStack: ScreenStack,
    private val objectiveModifyValueScreen: ObjectiveModifyValueScreen,
    private val surveyDetailScreen: SurveyDetailScreen,
    private val historyRibScreen: ConstantsDataHistoryScreen,
    private val historyBuilder: ConstantsDataHistoryBuilder
):
    ViewRouterExtended<ObjectiveDetailView, ObjectiveDetailInteractor, ObjectiveDetailBuilder.Component>(
        view,
        interactor,
        component
    ) {

    /**
     * Collects the screen lifecycle subscriptions made in willAttach.
     */
    private val disposables = CompositeDisposable()
    /**
     * Non-null only while the inline history child is attached; detachHistory sets it back to
     * null.
     */
    var historyRouter: ConstantsDataHistoryRouter? = null

    /**
     * After attaching, it records in the interactor's saved bundle that history is attached, using
     * the key defined by ConstantsMyDataInteractor.BundleKeys.
     */
    fun attachHistory(inputConstantsDetailData: InputConstantsDetailData, pagination: String) {

        historyRouter =
            historyBuilder.build(
                view as ViewGroup,
                inputConstantsDetailData,
                pagination
            )
        // The child is attached to the rib tree first, and then its view is inserted into the
        // section container.
        attachChild(historyRouter!!)


        view.findViewById<LinearLayout>(R.id.sectionViewObject)
            .addView(historyRouter!!.view)
        SaveInstanceManager.instance.getOrCreateBundle(
            interactor
        )
            .putBoolean(ConstantsMyDataInteractor.BundleKeys.isHistoryAttached.name, true)


    }

    /**
     * The input is set before the push, so the screen already holds its objective and patient when
     * the stack builds its view.
     */
    fun attachObjectiveModifyValue(objective : ObjectiveObject_CouchBase, patientIdp: String){
        objectiveModifyValueScreen.instantiateElement(objective, patientIdp)
        screenStack.pushScreen(objectiveModifyValueScreen)
    }
    /**
     * popScreen takes no argument, so this removes whatever screen is on top and relies on the
     * modify-value screen being there.
     */
    fun detachObjectiveModifyValue(){
        screenStack.popScreen()
    }

    fun attachRibHistory(inputConstantsDetailData: InputConstantsDetailData, pagination: String) {

        historyRibScreen.instantiateElement(inputConstantsDetailData, pagination)
        screenStack.pushScreen(historyRibScreen)
    }

    /**
     * The listener comes from this rib's interactor. caseId becomes a Long when it is numeric:
     * "42" gives 42, while "" or "A1" gives null.
     */
    fun attachSurveyDetail(survey : QuestionnaireProxy, caseId : String){
        surveyDetailScreen.instantiateElement(
            SurveyDetailInput(
                listener = (interactor as ObjectiveDetailInteractor).surveyListener,
                survey =  survey,
                caseId = caseId.toLongOrNull()
            )
        )
        screenStack.pushScreen(surveyDetailScreen)
    }

    /**
     * Does nothing when no history child is attached. The history view's children are cleared and
     * the view is removed from the section before the rib is detached.
     */
    fun detachHistory() {
        historyRouter?.let {
            (it.view as ConstantsDataHistoryView).removeAllViews()
            (view as ObjectiveDetailView).findViewById<LinearLayout>(R.id.sectionViewObject)
                .removeView(it.view)
            detachChild(it)
            historyRouter = null
        }
    }

    /**
     * Each subscription forwards that screen's lifecycle events, together with the screen's
     * current router, to handleScreenEvents.
     */
    override fun willAttach() {
        disposables.addAll(
            objectiveModifyValueScreen.lifecycle().subscribe { event ->
                handleScreenEvents(objectiveModifyValueScreen.router, event)
            },
            surveyDetailScreen.lifecycle().subscribe { event ->
                handleScreenEvents(surveyDetailScreen.router, event)
            },
            historyRibScreen.lifecycle().subscribe { event ->
                handleScreenEvents(historyRibScreen.getRouter(), event)
            },
        )
    }


    override fun willDetach() {

    }

}
