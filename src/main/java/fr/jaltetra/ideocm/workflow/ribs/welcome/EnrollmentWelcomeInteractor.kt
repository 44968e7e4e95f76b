/*
 * Drives the welcome screen while it is active: on activation it subscribes to back presses, the
 * view's action stream and the workflow master button, then sends the input's texts, main title
 * and close icon to the presenter. The close state read from the input's listener is kept in
 * closeButtonState and later decides whether a close tap exits or disconnects. All three
 * subscriptions sit in one CompositeDisposable, which willResignActive disposes.
 */
package fr.jaltetra.ideocm.workflow.ribs.welcome

import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor
import io.reactivex.disposables.CompositeDisposable
import fr.jaltetra.ideocm.core.analytics.AnalyticsManager
import fr.jaltetra.ideocm.core.analytics.KeyConfigAnalitycs
import fr.jaltetra.ideocm.core.imaging.IconManager
import fr.jaltetra.ideocm.root.managers.RootManager
import fr.jaltetra.ideocm.root.ribs.RootInteractor
import fr.jaltetra.ideocm.workflow.managers.WorkflowManager
import fr.jaltetra.ideocm.workflow.managers.WorkflowProcessManager
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import javax.inject.Named

class EnrollmentWelcomeInteractor : Interactor<EnrollmentWelcomeInteractor.EnrollmentWelcomePresenter, EnrollmentWelcomeRouter>() {

    @Inject
    lateinit var presenter: EnrollmentWelcomePresenter

    @Inject
    @Named("input")
    lateinit var input: WelcomeInput

    @Inject
    lateinit var rootInteraction: RootManager.RootInteraction

    @Inject
    lateinit var masterInteraction: WorkflowProcessManager.WorkflowMasterInteraction

    var actionsDisposable: CompositeDisposable = CompositeDisposable()

    /**
     * Stays Disconnection until didBecomeActive replaces it with the listener's answer.
     */
    var closeButtonState = WorkflowManager.CloseState.Disconnection

    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)

        actionsDisposable.addAll(
            RootManager.onBackPressed.subscribe(this::consumeBackPress),
            presenter.actionsListener.subscribe(this::handleActions),
            masterInteraction.masterButtonListener.subscribe(this::handleStart)
        )

        presenter.showTexts(input.title, input.subTitle, input.content)

        input.listener.onMainTitleRequest().let {
            // The listener must return a Boolean first and a String or null second; any other
            // types make these casts throw.
            presenter.showMainTitle(it.first as Boolean, it.second as String?)
        }

        closeButtonState = input.listener.onCloseButtonStateRequest()
        // Exit shows the cross icon and Disconnection the on/off icon; any other state leaves the
        // toolbar icon unchanged.
        when (closeButtonState) {
            WorkflowManager.CloseState.Exit -> {
                presenter.setCloseIconIntoToolbar(IconManager.IconCode.Cross.code)
            }
            WorkflowManager.CloseState.Disconnection -> {
                presenter.setCloseIconIntoToolbar(IconManager.IconCode.OnOff.code)
            }

            else -> { }
        }
    }

    override fun willResignActive() {
        super.willResignActive()
        actionsDisposable.dispose()
    }

    private fun handleStart(x:Unit) {
        // Each master button emission records a start event tagged with the current workflow
        // step's name, and only then asks the listener to start.
        AnalyticsManager.getInstance().trackEvent(KeyConfigAnalitycs.Companion.KEYEVENT.START_WIZZARD.name, WorkflowProcessManager.currentStep.name)

        input.listener.onStart()
    }

    private fun handleActions(event: Pair<*, *>) {
        // Only ACTIONS values may come first in the pairs the presenter emits; anything else makes
        // this cast fail.
        manageActions(event.first as EnrollmentWelcomeView.ACTIONS, event.second)
    }

    private fun manageActions(actions: EnrollmentWelcomeView.ACTIONS, value: Any?) {
        when (actions) {
            EnrollmentWelcomeView.ACTIONS.DisconnectionClick -> {
                // Uses the state captured at activation, so with Exit the tap calls onExit and
                // with Disconnection onDisconnectionClick; any other state ignores the tap.
                when (closeButtonState) {
                    WorkflowManager.CloseState.Exit -> {
                        input.listener.onExit()
                    }
                    WorkflowManager.CloseState.Disconnection -> {
                        input.listener.onDisconnectionClick()
                    }
                    else -> {
                    }
                }
            }
        }
    }

    private fun manageBottomSheetClick(s: String, o: Any?) {

    }

    private fun manageToolbarActions(s: String) {
    }

    private fun consumeBackPress(manager: RootInteractor.BackPressManager) {
        // Nothing to do on back press
    }

    interface EnrollmentWelcomePresenter {
        fun showTexts(title:String, subTitle: String, content: String)
        fun setCloseIconIntoToolbar(iconCode: String)
        fun showMainTitle(isVisible: Boolean, title: String?)
        val actionsListener: PublishSubject<Pair<Any, Any?>>
    }
}
