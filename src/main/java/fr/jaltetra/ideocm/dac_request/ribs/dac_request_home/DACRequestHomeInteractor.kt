/*
 * Drives the home screen's behaviour while it is attached. On activation it subscribes to global
 * back presses, to actions emitted by the view through the presenter, and to toolbar button taps.
 * It collects all three subscriptions in one CompositeDisposable, which is released when the
 * interactor resigns. It also hides the floating button and shows the nav bar. The presenter and
 * rootInteraction must be injected by the component before activation.
 */
package fr.jaltetra.ideocm.dac_request.ribs.dac_request_home

import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor

import io.reactivex.disposables.CompositeDisposable

import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.ui.toolbar.ToolbarManager
import fr.jaltetra.ideocm.root.managers.RootManager

import javax.inject.Inject

import io.reactivex.subjects.PublishSubject

class DACRequestHomeInteractor : Interactor<DACRequestHomeInteractor.DACRequestHomePresenter, DACRequestHomeRouter>() {

    @Inject
    lateinit var presenter: DACRequestHomePresenter

    @Inject
    lateinit var rootInteraction: RootManager.RootInteraction

    /**
     * Holds every subscription made in didBecomeActive.
     */
    var actionsDisposable = CompositeDisposable()

    interface DACRequestHomePresenter {
        val actionsListener: PublishSubject<Pair<Any, Any?>>
    }

    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)

        actionsDisposable.addAll(
            RootManager.onBackPressed.subscribe { it.defaultBackPressManagement() },
            presenter.actionsListener.subscribe {
                // The first element of each emitted pair must be an ACTIONS value, or the cast
                // throws inside the subscriber.
                manageActions(
                    it.first as DACRequestHomeView.ACTIONS,
                    it.second
                )
            },
            ToolbarManager.toolbarButtonsListener.subscribe { manageToolbarActions(it) }
        )

        // Runs after the subscriptions are set up, each time the interactor becomes active.
        UiDisplayerManager.hideFloatingButton()
        rootInteraction.showNavBar()
    }

    override fun willResignActive() {
        super.willResignActive()
        // Releases all subscriptions, so back presses, view actions and toolbar taps stop reaching
        // this interactor.
        actionsDisposable.dispose()
    }

    private fun manageToolbarActions(buttonId: String) {
        // Only the bell button is handled. Any other button id is ignored.
        when (buttonId) {
            ToolbarManager.BUTTON_ID.btnBell.name -> rootInteraction.attachNotifications()
        }
    }

    @Suppress("UNUSED_PARAMETER")
    private fun manageActions(action: DACRequestHomeView.ACTIONS, data: Any?) {
    }

    @Suppress("UNUSED_PARAMETER")
    private fun manageBottomSheetClick(action: String, data: Any) {
    }
}
