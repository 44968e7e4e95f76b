/*
 * Hosts the child screens of a mandatory-steps flow inside this router's view, using two
 * containers: a generic one for the step screen and a secondary one for detail screens such as
 * mission information, content detail, survey and objective selection or creation. Each attach
 * method first switches the view's layout with layoutViewManagement (true for the generic step,
 * false for any secondary screen), then builds the child router, attaches it and adds its view.
 * Each detach method undoes those steps and nulls the field, so each field holds the latest router
 * built for that kind. The introduction is not placed in a container but pushed on the shared
 * ScreenStack, and willAttach subscribes to that screen's lifecycle so its events reach
 * handleScreenEvents.
 */
package fr.jaltetra.ideocm.mandatorySteps.ribs

import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout

import com.jaltetra.product.mrd.proxymobile.api.android.ppatStartup.model.MissionStepProxy
import com.jaltetra.product.mrd.proxymobile.api.android.questionnaire.model.QuestionnaireProxy

import io.reactivex.disposables.CompositeDisposable

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.content_factory.objects.InputContentFactoryDetail
import fr.jaltetra.ideocm.content_factory.ribs.contentFactoryNews.contentFactoryDetail.ContentFactoryDetailBuilder
import fr.jaltetra.ideocm.content_factory.ribs.contentFactoryNews.contentFactoryDetail.ContentFactoryDetailRouter
import fr.jaltetra.ideocm.core.EnumSurveyType
import fr.jaltetra.ideocm.core.EnumTypeOfSteps
import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.core.screenstack.ViewRouterExtended
import fr.jaltetra.ideocm.core.utils.HandlerUtils
import fr.jaltetra.ideocm.mandatorySteps.objects.MandatoryStepsIntroductionInput
import fr.jaltetra.ideocm.mandatorySteps.ribs.mandatoryStepsGeneric.MandatoryStepsGenericBuilder
import fr.jaltetra.ideocm.mandatorySteps.ribs.mandatoryStepsGeneric.MandatoryStepsGenericRouter
import fr.jaltetra.ideocm.mandatorySteps.ribs.mandatoryStepsIntroduction.MandatoryStepsIntroductionScreen
import fr.jaltetra.ideocm.mandatorySteps.ribs.mandatoryStepsMissionInformation.MandatoryStepsMissionInformationBuilder
import fr.jaltetra.ideocm.mandatorySteps.ribs.mandatoryStepsMissionInformation.MandatoryStepsMissionInformationRouter
import fr.jaltetra.ideocm.objective.ribs.objective_selection.ObjectiveSelectionBuilder
import fr.jaltetra.ideocm.objective.ribs.objective_selection.ObjectiveSelectionInput
import fr.jaltetra.ideocm.objective.ribs.objective_selection.ObjectiveSelectionRouter
import fr.jaltetra.ideocm.objective.ribs.objective_selection.objective_creation.ObjectiveCreationBuilder
import fr.jaltetra.ideocm.objective.ribs.objective_selection.objective_creation.ObjectiveCreationInput
import fr.jaltetra.ideocm.objective.ribs.objective_selection.objective_creation.ObjectiveCreationRouter
import fr.jaltetra.ideocm.survey.objects.SurveyDetailInput
import fr.jaltetra.ideocm.survey.ribs.surveyDetail.SurveyDetailBuilder
import fr.jaltetra.ideocm.survey.ribs.surveyDetail.SurveyDetailRouter

/**
 * Receives one builder per child kind, plus the single introduction screen instance and the screen
 * stack it is pushed on.
 */
class MandatoryStepsNavigationRouter(
    view: MandatoryStepsNavigationView,
    interactor: MandatoryStepsNavigationInteractor,
    component: MandatoryStepsNavigationBuilder.Component,
    val screenStack: ScreenStack,
    private val mandatoryStepsIntroductionScreen: MandatoryStepsIntroductionScreen,
    val mandatoryStepsGenericBuilder: MandatoryStepsGenericBuilder,
    val mandatoryStepsMissionInformationBuilder: MandatoryStepsMissionInformationBuilder,
    val contentFactoryDetailBuilder: ContentFactoryDetailBuilder,
    val surveyDetailBuilder: SurveyDetailBuilder,
    val objectiveSelectionBuilder: ObjectiveSelectionBuilder,
    val objectiveCreationBuilder: ObjectiveCreationBuilder
) : ViewRouterExtended<MandatoryStepsNavigationView, MandatoryStepsNavigationInteractor, MandatoryStepsNavigationBuilder.Component>(view, interactor, component) {

    /**
     * Both containers are looked up once, at construction: generic steps go into layoutContent and
     * every other child into secondaryLayoutContent.
     */
    val layoutContent = view.findViewById<ConstraintLayout>(R.id.generic_container_view)
    val secondaryLayoutContent = view.findViewById<ConstraintLayout>(R.id.secondary_container_view)

    /**
     * Each child router field is null while that child is not attached, and its detach method
     * treats null as nothing to do.
     */
    var mandatoryStepsGenericRouter : MandatoryStepsGenericRouter? = null
    var mandatoryStepsMissionInformationRouter : MandatoryStepsMissionInformationRouter? = null
    var contentFactoryDetailRouter : ContentFactoryDetailRouter? = null
    var surveyDetailRouter : SurveyDetailRouter? = null
    var objectiveSelectionRouter : ObjectiveSelectionRouter? = null
    var objectiveCreationRouter : ObjectiveCreationRouter? = null
    /**
     * Holds the introduction lifecycle subscription made in willAttach.
     */
    val disposables = CompositeDisposable()

    /**
     * Empties only the generic container's views; no child router is detached and no field is
     * cleared.
     */
    fun clearView() {
        layoutContent.removeAllViews()
    }

    /**
     * startupStepsList is untyped here and passed unchanged to the generic builder together with
     * the step type.
     */
    fun attachGenericStep(type:EnumTypeOfSteps, startupStepsList: Any?){
        (view as MandatoryStepsNavigationView).layoutViewManagement(true)
        mandatoryStepsGenericRouter =
            mandatoryStepsGenericBuilder.build(view, type, startupStepsList)
        // The child is attached as a router before its view is added to the container.
        attachChild(mandatoryStepsGenericRouter!!)
        layoutContent.addView(mandatoryStepsGenericRouter?.view)
    }

    fun attachMissionInformation(input : MissionStepProxy){
        (view as MandatoryStepsNavigationView).layoutViewManagement(false)
        mandatoryStepsMissionInformationRouter = mandatoryStepsMissionInformationBuilder.build(view, input)
        attachChild(mandatoryStepsMissionInformationRouter!!)
        secondaryLayoutContent.addView(mandatoryStepsMissionInformationRouter?.view)
    }

    fun attachContentFactoryDetail(detail: InputContentFactoryDetail? = null){
        (view as MandatoryStepsNavigationView).layoutViewManagement(false)
        contentFactoryDetailRouter = contentFactoryDetailBuilder.build(view, detail)
        attachChild(contentFactoryDetailRouter!!)
        secondaryLayoutContent.addView(contentFactoryDetailRouter?.view)
    }

    /**
     * caseId is parsed with toLongOrNull, so "42" gives 42L while "" or "abc" gives null; a null
     * forPatient becomes an empty uidQuestionnaire. The survey reports to the interactor's
     * surveyDetailListener as a CONSUME_CONTENT_FACTORY_SURVEY type.
     */
    fun attachSurveyDetail(input: QuestionnaireProxy, caseId : String, idModel : String, forPatient: String?){
        (view as MandatoryStepsNavigationView).layoutViewManagement(false)
        surveyDetailRouter = surveyDetailBuilder.build(view, SurveyDetailInput(interactor.surveyDetailListener,EnumSurveyType.CONSUME_CONTENT_FACTORY_SURVEY, input,
            caseId =  caseId.toLongOrNull(), modelId = idModel, uidQuestionnaire = forPatient ?: ""))
        attachChild(surveyDetailRouter!!)
        secondaryLayoutContent.addView(surveyDetailRouter?.view)
    }
    /**
     * Unlike the other attach methods, this overload posts its work through
     * HandlerUtils.runOnUiThread, so surveyDetailRouter is assigned when the runnable runs rather
     * than when this method returns.
     */
    fun attachSurveyDetail(input : SurveyDetailInput){
        val runnable = Runnable{
            (view as MandatoryStepsNavigationView).layoutViewManagement(false)
            surveyDetailRouter = surveyDetailBuilder.build(view, input)
            attachChild(surveyDetailRouter!!)
            secondaryLayoutContent.addView(surveyDetailRouter?.view)
        }
        HandlerUtils.runOnUiThread(runnable)
    }

    /**
     * The input's last argument is always null here, and goalId is a Long.
     */
    fun attachObjectiveSelection(goalId: Long, themeId : String, isReview: Boolean){
        (view as MandatoryStepsNavigationView).layoutViewManagement(false)
        objectiveSelectionRouter = objectiveSelectionBuilder.build(view, ObjectiveSelectionInput(goalId , themeId, isReview, null) )
        attachChild(objectiveSelectionRouter!!)
        secondaryLayoutContent.addView(objectiveSelectionRouter?.view)
    }

    /**
     * Here goalId is a String and objectiveId a Long; the last input argument is again null.
     */
    fun attachObjectiveCreation(goalId: String, objectiveId: Long, isReview: Boolean){
        (view as MandatoryStepsNavigationView).layoutViewManagement(false)
        objectiveCreationRouter = objectiveCreationBuilder.build(view, ObjectiveCreationInput(goalId , objectiveId, isReview, null) )
        attachChild(objectiveCreationRouter!!)
        secondaryLayoutContent.addView(objectiveCreationRouter?.view)
    }

    /**
     * Clears the child view's own children, detaches the router, removes its view from the generic
     * container, then nulls the field; it does nothing when no generic step is attached.
     */
    fun detachGenericView(){
        mandatoryStepsGenericRouter?.let {
            it.view.removeAllViews()
            detachChild(it)
            // Reading the field here gives the same router as it, since the field is only cleared
            // on the next line.
            layoutContent.removeView(mandatoryStepsGenericRouter?.view)
            mandatoryStepsGenericRouter = null
        }
    }

    /**
     * Same sequence as detachGenericView, acting on the secondary container.
     */
    fun detachMissionInformation() {
        mandatoryStepsMissionInformationRouter?.let {
            it.view.removeAllViews()
            detachChild(it)
            secondaryLayoutContent.removeView(mandatoryStepsMissionInformationRouter?.view)
            mandatoryStepsMissionInformationRouter = null
        }
    }

    fun detachContentFactoryDetail(){
        contentFactoryDetailRouter?.let {
            it.view.removeAllViews()
            detachChild(it)
            secondaryLayoutContent.removeView(contentFactoryDetailRouter?.view)
            contentFactoryDetailRouter = null
        }
    }

    /**
     * Acts on whatever surveyDetailRouter holds at call time, which for the posted overload
     * depends on whether its runnable has already run.
     */
    fun detachSurveyDetail(){
        surveyDetailRouter?.let {
            it.view.removeAllViews()
            detachChild(it)
            secondaryLayoutContent.removeView(surveyDetailRouter?.view)
            surveyDetailRouter = null
        }
    }

    fun detachObjectiveSelection(){
        objectiveSelectionRouter?.let {
            it.view.removeAllViews()
            detachChild(it)
            secondaryLayoutContent.removeView(objectiveSelectionRouter?.view)
            objectiveSelectionRouter = null
        }
    }

    fun detachObjectiveCreation(){
        objectiveCreationRouter?.let {
            it.view.removeAllViews()
            detachChild(it)
            secondaryLayoutContent.removeView(objectiveCreationRouter?.view)
            objectiveCreationRouter = null
        }
    }

    /**
     * The same screen instance is reused, so it is given the new input before being pushed and
     * shown.
     */
    fun attachIntroduction(mandatoryStepsIntroductionInput: MandatoryStepsIntroductionInput){
        mandatoryStepsIntroductionScreen.instantiateElement(mandatoryStepsIntroductionInput)
        screenStack.pushScreen(mandatoryStepsIntroductionScreen)
    }
    /**
     * Pops the top of the stack, whichever screen is on top at that moment.
     */
    fun detachIntroduction(){
        screenStack.popScreen()
    }

    /**
     * A new subscription is added on each willAttach; every lifecycle event of the introduction
     * screen is forwarded with that screen's router to handleScreenEvents.
     */
    override fun willAttach() {
        super.willAttach()
        disposables.add(mandatoryStepsIntroductionScreen.lifecycle().subscribe { event ->
            handleScreenEvents(mandatoryStepsIntroductionScreen.router, event)
        })
    }
}
