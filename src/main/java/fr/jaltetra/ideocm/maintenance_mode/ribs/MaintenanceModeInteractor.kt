/*
 * Drives the maintenance-mode screen. Once active, it listens to the presenter's action events and
 * hands the injected message to the view, and it disposes that subscription when it resigns. Its
 * presenter, input and root interaction arrive through field injection, so they must be set before
 * didBecomeActive runs.
 */
package fr.jaltetra.ideocm.maintenance_mode.ribs

import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor

import io.reactivex.disposables.CompositeDisposable

import fr.jaltetra.ideocm.maintenance_mode.objects.MaintenanceModeInput
import fr.jaltetra.ideocm.root.managers.RootManager

import javax.inject.Inject
import javax.inject.Named

import io.reactivex.subjects.PublishSubject

class MaintenanceModeInteractor
    : Interactor<MaintenanceModeInteractor.MaintenanceModePresenter, MaintenanceModeRouter>() {


    @Inject
    lateinit var rootInteraction: RootManager.RootInteraction

    @Inject
    lateinit var presenter: MaintenanceModePresenter

    @Inject
    @field:Named("input")
    lateinit var input:MaintenanceModeInput

    var actionsDisposable: CompositeDisposable = CompositeDisposable()
    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)
        // The first value of each event is cast to an ACTIONS entry, and the second is passed
        // along as the payload.
        actionsDisposable.addAll(presenter.actionsListener.subscribe { event ->
            manageActions(event.first as MaintenanceModeView.ACTIONS?, event.second)
        })
       presenter.getMaintenanceMessage(input.message)
    }

    override fun willResignActive() {
        super.willResignActive()
        // Disposing the composite cancels the action subscription, so events from the view stop
        // reaching manageActions.
        actionsDisposable.dispose()
    }

    interface MaintenanceModePresenter {
        val actionsListener: PublishSubject<Pair<Any, Any?>>
        fun getMaintenanceMessage(message: String?)
    }



    private fun manageActions(action: MaintenanceModeView.ACTIONS?, payload: Any?) {}

    private fun manageBottomSheetClick(textButton: String, payload: Any?) {}
    private fun manageToolbarActions(action:String) {}


}
