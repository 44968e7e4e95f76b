/*
 * Routes EMD detail to three children. Survey detail and care team list are pushed as screens on
 * the shared ScreenStack. Patient relatives is attached directly as a child router of this RIB,
 * inside this view. Lifecycle events of the two screens are forwarded to handleScreenEvents from
 * the inherited ViewRouterExtended. Attaching and detaching patient relatives, and pushing survey
 * detail, are posted to the UI thread.
 */
package fr.jaltetra.ideocm.emd.ribs.detail

import io.reactivex.disposables.CompositeDisposable

import fr.jaltetra.ideocm.care_team.objects.InputCareTeamList
import fr.jaltetra.ideocm.care_team.ribs.care_team_list.CareTeamListScreen
import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.core.screenstack.ViewRouterExtended
import fr.jaltetra.ideocm.core.utils.HandlerUtils
import fr.jaltetra.ideocm.patientRelatives.objects.PatientRelativesInput
import fr.jaltetra.ideocm.patientRelatives.objects.PatientRelativesListInput
import fr.jaltetra.ideocm.patientRelatives.ribs.PatientRelativesBuilder
import fr.jaltetra.ideocm.patientRelatives.ribs.PatientRelativesRouter
import fr.jaltetra.ideocm.survey.objects.SurveyDetailInput
import fr.jaltetra.ideocm.survey.ribs.surveyDetail.SurveyDetailScreen

class EMDDetailRouter(
    view: EMDDetailView,
    interactor: EMDDetailInteractor,
    component: EMDDetailBuilder.Component,
    val screenStack: ScreenStack,
    val surveyDetailScreen: SurveyDetailScreen,
    val careTeamListScreen : CareTeamListScreen,
    val patientRelativesBuilder : PatientRelativesBuilder


) : ViewRouterExtended<EMDDetailView,
        EMDDetailInteractor,
        EMDDetailBuilder.Component>(view, interactor, component) {


    /**
     * This is null when no patient relatives child is attached and set between attach and detach.
     */
    private var patientRelativesRouter: PatientRelativesRouter? = null

    /**
     * willDetach does not clear these subscriptions, so the size check in willAttach stops a
     * reattach from subscribing twice.
     */
    private val disposables = CompositeDisposable()

    override fun willAttach() {
        // Subscribe to the child screens only once
        if(disposables.size() != 0)
            return

        disposables.addAll(
            surveyDetailScreen.lifecycle().subscribe { event -> handleScreenEvents(surveyDetailScreen.router, event) },
            careTeamListScreen.lifecycle().subscribe { event -> handleScreenEvents(careTeamListScreen.router, event) }
        )
    }

    override fun willDetach() {

    }

    fun detachPatientRelatives(){
        // The null check runs inside the posted block, so it sees the state at run time, not at
        // call time.
        HandlerUtils.runOnUiThread {
            if(patientRelativesRouter != null) {
                // The child's master is reset before the child is detached.
                patientRelativesRouter?.interactor?.resetMaster()
                detachChild(patientRelativesRouter!!)
                patientRelativesRouter  = null
            }
        }
    }

    fun attachPatientRelativesList(patientRelativesListInput: PatientRelativesListInput) {
        HandlerUtils.runOnUiThread {
            // An existing child is reused, so a second call only refreshes the list shown.
            if(patientRelativesRouter == null) {
                // The child is built inside this router's view with a fresh, empty
                // PatientRelativesInput.
                patientRelativesRouter = patientRelativesBuilder.build(view, PatientRelativesInput())
                patientRelativesRouter?.let { attachChild(it) }
            }
            patientRelativesRouter?.interactor?.showPatientRelativesList(patientRelativesListInput)
        }
    }

    fun detachCareTeam() {
        // This pops the top screen, whatever it is, with no check that it is the care team screen.
        screenStack.popScreen()
    }

    fun detachSurveyDetail() {
        // Like detachCareTeam, this pops whichever screen is on top.
        screenStack.popScreen()
    }

    fun attachCareTeam(input: InputCareTeamList) {
        // The input is stored on the screen before the push, so it is in place when the stack
        // builds the screen.
        careTeamListScreen.instantiateElement(input)
        screenStack.pushScreen(careTeamListScreen)
    }

    fun attachSurveyDetail(input: SurveyDetailInput) {
        HandlerUtils.runOnUiThread {
            surveyDetailScreen.instantiateElement(input)
            screenStack.pushScreen(surveyDetailScreen)
        }
    }
}
