/*
 * Routes from the service list to its consent screen through the shared screen stack.
 * attachConsents gives the consent screen its input and pushes it. willAttach subscribes to that
 * screen's lifecycle and forwards each event, with the consent router current at that moment, to
 * handleScreenEvents from ViewRouterExtended. consentInteractor exposes the consent interactor
 * only while the consent screen has a router.
 */
package fr.jaltetra.ideocm.dap_service.ribs.dap_service_list

import io.reactivex.disposables.CompositeDisposable

import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.core.screenstack.ViewRouterExtended
import fr.jaltetra.ideocm.dap_service.objects.DapServiceListConsentInput
import fr.jaltetra.ideocm.dap_service.ribs.dap_service_consent.DapServiceConsentInteractor
import fr.jaltetra.ideocm.dap_service.ribs.dap_service_consent.DapServiceConsentScreen

import fr.jaltetra.ideocm.core.screenstack.ScreenEvent

class DapServiceListRouter(
    view: DapServiceListView,
    interactor: DapServiceListInteractor,
    component: DapServiceListBuilder.Component,
    private val screenStack: ScreenStack,
    private val dapConsentsScreen: DapServiceConsentScreen
) : ViewRouterExtended<DapServiceListView, DapServiceListInteractor, DapServiceListBuilder.Component>(
    view, interactor, component
) {
    private val disposables = CompositeDisposable()

    fun attachConsents(input: DapServiceListConsentInput) {

        // The input is handed to the screen before it is pushed onto the stack.
        dapConsentsScreen.instantiateElement(input)
        screenStack.pushScreen(dapConsentsScreen)
    }

    /**
     * Null until the consent screen has built its router.
     */
    val consentInteractor : DapServiceConsentInteractor?
        get() {
            return dapConsentsScreen.router?.interactor
        }

    override fun willAttach() {

        // Subscribe to the consent screen lifecycle only once
        if (disposables.size() != 0) {
            // Nothing in this class clears the disposables and willDetach is empty, so the
            // subscription from the first attach outlives later detach and attach cycles, and this
            // check stops a second one from being added.
            return
        }

        disposables.addAll(
            dapConsentsScreen.lifecycle().subscribe { event: ScreenEvent ->

                val router = dapConsentsScreen.router

                this.handleScreenEvents(router, event)
            }
        )
    }

    override fun willDetach() {
    }

    fun getScreenStack() : ScreenStack {

        return screenStack
    }
}
