/*
 * Runs the customizer screen's logic. On activation it subscribes to view events and back presses,
 * hides the floating button and the navigation bar, and then pushes the input's title and data to
 * the presenter. Validate events carry two id lists, which go to the input's listener. On a back
 * press the listener is notified before the default handling runs. Both subscriptions sit in one
 * CompositeDisposable, which is disposed when the interactor resigns.
 */
package fr.jaltetra.ideocm.dashboard_customizer.ribs

import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor

import io.reactivex.disposables.CompositeDisposable

import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.dashboard_customizer.DashboardCustomizerInput
import fr.jaltetra.ideocm.root.managers.RootManager
import fr.jaltetra.ideocm.root.ribs.RootInteractor

import javax.inject.Inject
import javax.inject.Named

import io.reactivex.subjects.PublishSubject

class DashboardCustomizerInteractor : Interactor<DashboardCustomizerInteractor.DashboardCustomizationPresenter, DashboardCustomizerRouter>() {

    @Inject
    lateinit var presenter: DashboardCustomizationPresenter

    @field:Named("input")
    @Inject
    lateinit var input: DashboardCustomizerInput

    @Inject
    lateinit var rootInteraction: RootManager.RootInteraction

    var actionsDisposable = CompositeDisposable()

    override fun didBecomeActive(bundle: Bundle?) {
        super.didBecomeActive(bundle)

        // The event's first element must be a DashboardCustomizerView.LISTENER or the cast throws
        // inside the subscriber; the second element is the payload.
        actionsDisposable.add(presenter.actionsListener.subscribe { event: Pair<*, *> ->
            manageActions(event.first as DashboardCustomizerView.LISTENER, event.second)
        })
        actionsDisposable.add(RootManager.onBackPressed.subscribe { manager: RootInteractor.BackPressManager ->
            input.listener.onBackClosing()
            // The listener is told first, then the standard back behaviour still runs.
            manager.defaultBackPressManagement()
        })

        UiDisplayerManager.hideFloatingButton()
        rootInteraction.hideNavBar()

        input.let{ input ->
            presenter.showProgress(true)

            presenter.showToolbarTitle(input.toolbarTitle)

            presenter.showData(input)

            presenter.showProgress(false)
        }

    }

    override fun willResignActive() {
        super.willResignActive()
        // A disposed CompositeDisposable also disposes anything added to it later.
        actionsDisposable.dispose()
    }

    private fun manageActions(listener: DashboardCustomizerView.LISTENER, data: Any?) {
        when (listener) {
            DashboardCustomizerView.LISTENER.Validate -> {
                // Validate data must be a pair of id lists, in-list first and out-list second,
                // matching onValidation's arguments.
                val idLists = data as Pair<List<String>, List<String>>
                input.let{it.listener.onValidation(idLists.first, idLists.second)}
            }

            else -> {}
        }
    }

    private fun manageToolbarActions(action: String) {

    }

    private fun manageBottomSheetClick(action: String) {

    }

    interface DashboardCustomizationPresenter {
        val actionsListener: PublishSubject<Pair<*, *>>
        fun showToolbarTitle(toolbarTitle: String)

        fun showProgress(show: Boolean)
        fun showData(input: DashboardCustomizerInput)
        fun showButtonValidateText(text: String)


    }
}
