/*
 * Drives the theme detail screen. When it becomes active it subscribes to back presses, presenter
 * events and the master button, switches the master toolbar to the detail step that matches the
 * current list step, and has the presenter display the input theme. A master button press logs an
 * analytics event and passes the theme to the input's listener. A back press calls the listener's
 * onBackClick. All subscriptions live in actionsDisposable and are disposed in willResignActive.
 */
package fr.jaltetra.ideocm.workflow.ribs.theme_choice_list.theme_choice_detail

import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor

import io.reactivex.disposables.CompositeDisposable

import fr.jaltetra.ideocm.core.analytics.AnalyticsManager
import fr.jaltetra.ideocm.core.analytics.KeyConfigAnalitycs
import fr.jaltetra.ideocm.root.managers.RootManager
import fr.jaltetra.ideocm.root.ribs.RootInteractor
import fr.jaltetra.ideocm.workflow.managers.WorkflowProcessManager
import fr.jaltetra.ideocm.workflow.ribs.theme_choice_list.ThemeListInput

import javax.inject.Inject
import javax.inject.Named

import io.reactivex.subjects.PublishSubject

class EnrollmentThemeChoiceDetailInteractor : Interactor<EnrollmentThemeChoiceDetailInteractor.EnrollmentThemeChoiceDetailPresenter, EnrollmentThemeChoiceDetailRouter>() {

    /**
     * Bound by the builder through its Named("input") instance. It must be injected before
     * didBecomeActive reads input.theme.
     */
    @Inject
    @field:Named("input")
    lateinit var input: EnrollmentThemeDetailInput

    @Inject
    lateinit var presenter: EnrollmentThemeChoiceDetailPresenter

    @Inject
    lateinit var masterInteraction: WorkflowProcessManager.WorkflowMasterInteraction

    @Inject
    lateinit var rootInteraction: RootManager.RootInteraction

    /**
     * Holds the subscriptions that didBecomeActive adds, so willResignActive can end them all
     * together.
     */
    var actionsDisposable: CompositeDisposable = CompositeDisposable()


    /**
     * The view implements this presenter. actionsListener emits Pair(action, payload) events that
     * handleActions unpacks.
     */
    interface EnrollmentThemeChoiceDetailPresenter {
        val actionsListener: PublishSubject<Pair<*, *>>

        fun showTheme(theme: ThemeListInput.Theme)
    }

    private fun manageActions(action: EnrollmentThemeChoiceDetailView.ACTIONS, payload: Any?) {

    }

    private fun manageToolbarActions(action: String) {
    }

    private fun manageBottomSheetClick(action: String?, payload: Any?) {

    }

    /**
     * master button confirms the theme choice
     */
    private fun handleThemeChoice(x: Unit) {
        // The event key depends on the current step. ThemeDetail logs THEME_CHOICE and
        // SubThemeDetail logs SUB_THEMES_CHOICE, each with the step name and the theme title. Any
        // other step logs nothing, but the listener is still called.
        if (WorkflowProcessManager.currentStep == WorkflowProcessManager.Steps.ThemeDetail)
            AnalyticsManager.getInstance().trackEvent(KeyConfigAnalitycs.Companion.KEYEVENT.THEME_CHOICE.name,WorkflowProcessManager.currentStep.name,input.theme.title)

        if (WorkflowProcessManager.currentStep == WorkflowProcessManager.Steps.SubThemeDetail)
            AnalyticsManager.getInstance().trackEvent(KeyConfigAnalitycs.Companion.KEYEVENT.SUB_THEMES_CHOICE.name,WorkflowProcessManager.currentStep.name,input.theme.title)

        // The chosen theme is reported to whoever built the input. That caller decides what
        // happens next.
        input.listener.onThemeChoice( input.theme )
    }

    /**
     * While this interactor is active, every back press emitted by RootManager is handed to the
     * listener.
     */
    private fun handleBackPress(backPressManager: RootInteractor.BackPressManager) {
        input.listener.onBackClick()
    }

    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)

        //bus discendente
        actionsDisposable.addAll(

                /* receive back press */
                RootManager.onBackPressed.subscribe { handleBackPress(it) },

                //ascending bus
                presenter.actionsListener.subscribe { handleActions(it) },

                //toolbar bottom master interaction
                masterInteraction.masterButtonListener.subscribe { handleThemeChoice(it) }
        )

        // The list step maps to its detail step. ThemeList becomes ThemeDetail and SubThemeList
        // becomes SubThemeDetail. Any other step leaves the master view unchanged.
        when (WorkflowProcessManager.currentStep) {
            WorkflowProcessManager.Steps.ThemeList -> masterInteraction.manageViewByStep(WorkflowProcessManager.Steps.ThemeDetail)
            WorkflowProcessManager.Steps.SubThemeList -> masterInteraction.manageViewByStep(WorkflowProcessManager.Steps.SubThemeDetail)
            else -> {}
        }

        // The theme is displayed after the subscriptions are in place, using the theme carried by
        // the injected input.
        presenter.showTheme(input.theme)
    }

    private fun handleActions(actionEvent: Pair<*, *>) {
        // The first element is cast to the view's ACTIONS enum. The second element is passed
        // through untouched as the payload.
        manageActions(actionEvent.first as EnrollmentThemeChoiceDetailView.ACTIONS,actionEvent.second)
    }

    override fun willResignActive() {
        super.willResignActive()
        // Ends the back-press, presenter and master-button subscriptions, so a detached screen no
        // longer reacts to them.
        actionsDisposable.dispose()
    }

    /**
     * Implemented by the caller that creates EnrollmentThemeDetailInput. The interactor only
     * reports events through it.
     */
    interface ThemeChoiceDetailListener {

        fun onBackClick()
        fun onThemeChoice(theme: ThemeListInput.Theme)
    }
}
