/*
 * Routes the objective list to its child screens by pushing them onto a shared ScreenStack and
 * popping them off. Each attach method first hands the child screen its input and then pushes it,
 * so the screen has its data before the stack builds its view. Each detach method simply pops the
 * top screen. willAttach subscribes to the lifecycle of all four child screens and passes each
 * event, with that screen's router, to handleScreenEvents, keeping the subscriptions in a
 * CompositeDisposable.
 */
package fr.jaltetra.ideocm.objective.ribs

import com.jaltetra.product.mrd.proxymobile.api.android.questionnaire.model.QuestionnaireProxy
import fr.jaltetra.ideocm.constants.database.objects.MeasureObject_Couchbase
import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.core.screenstack.ViewRouterExtended
import fr.jaltetra.ideocm.objective.database.objects.ObjectiveObject_CouchBase
import fr.jaltetra.ideocm.objective.ribs.objective_detail.ObjectiveDetailScreen
import fr.jaltetra.ideocm.objective.ribs.objective_selection.ObjectiveSelectionInput
import fr.jaltetra.ideocm.objective.ribs.objective_selection.ObjectiveSelectionScreen
import fr.jaltetra.ideocm.objective.ribs.objective_selection.objective_creation.ObjectiveCreationInput
import fr.jaltetra.ideocm.objective.ribs.objective_selection.objective_creation.ObjectiveCreationScreen
import fr.jaltetra.ideocm.survey.objects.SurveyDetailInput
import fr.jaltetra.ideocm.survey.ribs.surveyDetail.SurveyDetailScreen
import io.reactivex.disposables.CompositeDisposable

class ObjectiveListRouter(
    view: ObjectiveListView,
    interactor: ObjectiveListInteractor,
    component: ObjectiveListBuilder.Component,
    val screenStack: ScreenStack,
    val objectiveSelectionScreen: ObjectiveSelectionScreen,
    val objectiveDetailScreen: ObjectiveDetailScreen,
    val objectiveCreationScreen: ObjectiveCreationScreen,
    val surveyDetailScreen: SurveyDetailScreen,

    ) : ViewRouterExtended<ObjectiveListView, ObjectiveListInteractor, ObjectiveListBuilder.Component>(
    view,
    interactor,
    component
) {

    /**
     * Holds the four lifecycle subscriptions made in willAttach.
     */
    private val disposables = CompositeDisposable()

    /**
     * The enclosing scope provides this through ParentComponent; it lets the list ask for value
     * entry or editing screens that this router does not own.
     */
    interface ObjectiveRoutingInterface {


        fun attachNewValue(patientIdp: String, objectiveId:String,value:String)
        fun attachModifyValue(patientIdp: String, objectiveObject: MeasureObject_Couchbase)

    }


    /**
     * instantiateElement must come before pushScreen so the screen has its input when the stack
     * builds it.
     */
    fun attachObjectiveCreation(input: ObjectiveCreationInput) {

            this.objectiveCreationScreen.instantiateElement(input)
        screenStack.pushScreen(objectiveCreationScreen)
    }
    /**
     * The detail screen needs both the objective record and the patient id to build.
     */
    fun attachObjectiveDetail(ObjectiveObject: ObjectiveObject_CouchBase, patientIdp: String) {
            this.objectiveDetailScreen.instantiateElement(ObjectiveObject,patientIdp)
        screenStack.pushScreen(objectiveDetailScreen)
    }
    fun attachObjectiveSelection(input: ObjectiveSelectionInput) {
            this.objectiveSelectionScreen.instantiateElement(input)
        screenStack.pushScreen(objectiveSelectionScreen)
    }

    /**
     * Survey callbacks go to the list interactor through its surveyDetailListener. idParcours is
     * parsed with toLongOrNull, so "42" becomes 42L and a non-numeric value such as "abc" becomes
     * null instead of throwing.
     */
    fun attachSurveyDetail(survey: QuestionnaireProxy, idParcours: String) {
        this.surveyDetailScreen.instantiateElement(SurveyDetailInput(
            interactor.surveyDetailListener,
            fr.jaltetra.ideocm.core.EnumSurveyType.NORMAL_SURVEY,
            survey,
            null,
            null,
            idParcours.toLongOrNull(),
            false,
            null,
            null,
            null,
            null,
            null
        )
        )
            screenStack.pushScreen(surveyDetailScreen)

    }

    /**
     * popScreen removes whichever screen is on top without checking which one it is, so these
     * detach methods rely on the matching child being on top.
     */
    fun detachObjectiveCreation() {
        screenStack.popScreen()
    }
    fun detachObjectiveSelection() {
        screenStack.popScreen()
    }
    fun detachSurveyDetail() {
        screenStack.popScreen()
    }

    // Forwards the lifecycle events of each child screen to that screen's router.
    override fun willAttach() {
        // Each lambda reads the screen's router when the event arrives, so a router built after
        // subscription is the one that gets passed.
        disposables.add(objectiveDetailScreen.lifecycle().subscribe { event -> handleScreenEvents(objectiveDetailScreen.router, event) })
        disposables.add(objectiveSelectionScreen.lifecycle().subscribe { event -> handleScreenEvents(objectiveSelectionScreen.router, event) })
        disposables.add(objectiveCreationScreen.lifecycle().subscribe { event -> handleScreenEvents(objectiveCreationScreen.router, event) })
        disposables.add(surveyDetailScreen.lifecycle().subscribe { event -> handleScreenEvents(surveyDetailScreen.router, event) })
    }

    override fun willDetach() {
    }
}
