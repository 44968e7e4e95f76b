/*
 * Routes the establishment-choice screen. It passes the view, interactor and component from the
 * builder to ViewRouterExtended and exposes the given ScreenStack as a property. It attaches no
 * child routers and does nothing on detach.
 */
package fr.jaltetra.ideocm.billing.ribs.estabchoice

import io.reactivex.disposables.CompositeDisposable
import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.core.screenstack.ViewRouterExtended

class TLMBillingEstabChoiceRouter(
    view: TLMBillingEstabChoiceView,
    interactor: TLMBillingEstabChoiceInteractor,
    component: TLMBillingEstabChoiceBuilder.Component,
    val screenStack: ScreenStack,
) : ViewRouterExtended<TLMBillingEstabChoiceView, TLMBillingEstabChoiceInteractor, TLMBillingEstabChoiceBuilder.Component>(
    view,
    interactor,
    component
) {

    private val disposables = CompositeDisposable()

    override fun willAttach() {
        if (disposables.size() != 0) return
        disposables.dispose()
    }

    override fun willDetach() = Unit
}
