/*
 * Routes from the service detail screen to two child screens, consents and workflow, by pushing
 * them onto the shared screen stack. Each navigation hands the child screen its input first and
 * then pushes it. On first attach the router subscribes to both child screens' lifecycle streams
 * and passes every event, together with that screen's current router, to handleScreenEvents. The
 * subscriptions live in one CompositeDisposable for the router's lifetime.
 */
package fr.jaltetra.ideocm.dap_service.ribs.dap_service_detail

import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.core.screenstack.ViewRouterExtended
import fr.jaltetra.ideocm.dap_service.objects.DapServiceListConsentInput
import fr.jaltetra.ideocm.dap_service.ribs.dap_service_consent.DapServiceConsentInteractor
import fr.jaltetra.ideocm.dap_service.ribs.dap_service_consent.DapServiceConsentScreen
import fr.jaltetra.ideocm.workflow.ribs.WorkflowProcessInput
import fr.jaltetra.ideocm.workflow.ribs.WorkflowProcessScreen
import io.reactivex.disposables.CompositeDisposable

class DapServiceDetailRouter internal constructor(
    view: DapServiceDetailView,
    interactor: DapServiceDetailInteractor,
    component: DapServiceDetailBuilder.Component,
    val screenStack: ScreenStack,
    private val workflowProcessScreen: WorkflowProcessScreen,
    private val dapConsentsScreen: DapServiceConsentScreen
) : ViewRouterExtended<DapServiceDetailView, DapServiceDetailInteractor, DapServiceDetailBuilder.Component>(view, interactor, component) {

    /**
     * willDetach leaves the disposables untouched, so after a detach and re-attach this guard is
     * what stops each lifecycle event from being handled twice.
     */
    override fun willAttach() {
        // Subscriptions are only registered once
        if (disposables.size() != 0) return

        disposables.addAll(
            workflowProcessScreen.let { screen ->
                screen.lifecycle().subscribe { event ->
                    handleScreenEvents(screen.router, event)
                }
            },
            dapConsentsScreen.let { screen ->
                screen.lifecycle().subscribe { event ->
                    handleScreenEvents(screen.router, event)
                }
            }
        )
    }

    override fun willDetach() {
    }

    fun attachConsents(input: DapServiceListConsentInput) {
        // The screen receives its input before the push, and this order must stay.
        dapConsentsScreen.instantiateElement(input)
        screenStack.pushScreen(dapConsentsScreen)
    }

    fun attachWorkflow(input: WorkflowProcessInput) {
        workflowProcessScreen.instantiateElement(input)
        screenStack.pushScreen(workflowProcessScreen)
    }

    /**
     * Null whenever the consent screen has no router, for example before it has been pushed and
     * built.
     */
    val consentInteractor: DapServiceConsentInteractor?
        get() = dapConsentsScreen.router?.interactor

    private val disposables = CompositeDisposable()
}
