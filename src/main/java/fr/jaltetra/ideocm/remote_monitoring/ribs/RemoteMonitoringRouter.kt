/*
 * Manages the remote monitoring flow's screens on a shared ScreenStack: the home screen, the
 * previous-questionnaires screen and the survey detail screen. Each attach method gives a screen
 * its input before pushing it, and each detach method removes that screen from the stack. On
 * attach, the router subscribes to the lifecycle of all three screens and forwards every event,
 * with that screen's router, to handleScreenEvents.
 */
package fr.jaltetra.ideocm.remote_monitoring.ribs

import android.view.ViewGroup

import io.reactivex.disposables.CompositeDisposable

import fr.jaltetra.ideocm.core.screenstack.RouterExtended
import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.remote_monitoring.objects.RmHomeInput
import fr.jaltetra.ideocm.remote_monitoring.objects.RmPreviousQuestionnaireInput
import fr.jaltetra.ideocm.remote_monitoring.ribs.rm_home.RemoteMonitoringHomeScreen
import fr.jaltetra.ideocm.remote_monitoring.ribs.rm_previous_questionnaires.RmPreviousQuestionnairesScreen
import fr.jaltetra.ideocm.survey.objects.SurveyDetailInput
import fr.jaltetra.ideocm.survey.ribs.surveyDetail.SurveyDetailScreen

import fr.jaltetra.ideocm.core.screenstack.ScreenEvent

class RemoteMonitoringRouter(
    val parentView: ViewGroup,
    interactor: RemoteMonitoringInteractor,
    component: RemoteMonitoringBuilder.Component,
    val screenStack: ScreenStack,

    private val rmHomeScreen: RemoteMonitoringHomeScreen,
    private val rmPreviousQuestionnairesScreen: RmPreviousQuestionnairesScreen,
    private val surveyScreen: SurveyDetailScreen
): RouterExtended<RemoteMonitoringInteractor, RemoteMonitoringBuilder.Component>(
    interactor,
    component
) {

    /**
     * Holds the three screen-lifecycle subscriptions; its size is also the guard that willAttach
     * checks.
     */
    private val disposables = CompositeDisposable()

    /**
     * The screen is given its input before the push, so it already has its data when the stack
     * shows it; the other attach methods follow the same order.
     */
    fun attachHome(input: RmHomeInput) {
        rmHomeScreen.instantiateElement(input)
        screenStack.pushScreen(rmHomeScreen)
    }

    fun attachPreviousQuestionnaires(input: RmPreviousQuestionnaireInput) {
        rmPreviousQuestionnairesScreen.instantiateElement(input)
        screenStack.pushScreen(rmPreviousQuestionnairesScreen)
    }

    fun attachQuestionnaire(input: SurveyDetailInput) {
        surveyScreen.instantiateElement(input)
        screenStack.pushScreen(surveyScreen)
    }

    /**
     * When clearData is true, the home screen's stored bundle and data are dropped first, but only
     * if that screen currently has a router; the safe call skips the step when router is null.
     */
    fun backToHome(clearData: Boolean) {
        if (clearData) {
            rmHomeScreen.router?.removeBundleAndData()
        }
        screenStack.popBackToScreenClass(rmHomeScreen)
    }

    fun detachHome() {
        screenStack.removeScreen(rmHomeScreen)
    }

    fun detachPreviousQuestionnaires() {
        screenStack.removeScreen(rmPreviousQuestionnairesScreen)
    }

    fun detachQuestionnaire() {
        screenStack.removeScreen(surveyScreen)
    }

    override fun willAttach() {
        // The screens' lifecycle subscriptions are only set up once.
        if (disposables.size() != 0) {
            return
        }
        // Nothing in this class clears or disposes this set, so a non-empty set means the
        // subscriptions exist and a second attach would otherwise deliver every lifecycle event
        // twice.
        disposables.addAll(
            this.rmHomeScreen.lifecycle().subscribe { handleHomeEvent(this, this.rmHomeScreen, it) },
            this.rmPreviousQuestionnairesScreen.lifecycle().subscribe { handlePreviousQuestionnairesEvent(this, this.rmPreviousQuestionnairesScreen, it) },
            this.surveyScreen.lifecycle().subscribe { handleSurveyEvent(this, this.surveyScreen, it) },
        )
    }

    /**
     * Removes the home and previous-questionnaires screens from the stack; the survey screen is
     * removed only through detachQuestionnaire.
     */
    override fun willDetach() {
        detachHome()
        detachPreviousQuestionnaires()
    }

    companion object {
        /**
         * screen.router is read when each event arrives rather than when the subscription is made,
         * so a router created later by instantiateElement is still the one passed on.
         */
        private fun handleHomeEvent(router: RemoteMonitoringRouter, screen: RemoteMonitoringHomeScreen, event: ScreenEvent) {
            router.handleScreenEvents(screen.router, event)
        }

        private fun handlePreviousQuestionnairesEvent(router: RemoteMonitoringRouter, screen: RmPreviousQuestionnairesScreen, event: ScreenEvent) {
            router.handleScreenEvents(screen.router, event)
        }

        private fun handleSurveyEvent(router: RemoteMonitoringRouter, screen: SurveyDetailScreen, event: ScreenEvent) {
            router.handleScreenEvents(screen.router, event)
        }
    }
}
