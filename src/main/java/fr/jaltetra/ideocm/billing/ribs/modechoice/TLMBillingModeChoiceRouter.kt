/*
 * Router for the billing mode choice screen, which links the view, interactor and component and
 * keeps the screen stack handed in by the builder.
 */
package fr.jaltetra.ideocm.billing.ribs.modechoice

import io.reactivex.disposables.CompositeDisposable

import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.core.screenstack.ViewRouterExtended

class TLMBillingModeChoiceRouter(
    view: TLMBillingModeChoiceView,
    interactor: TLMBillingModeChoiceInteractor,
    component: TLMBillingModeChoiceBuilder.Component,
    val screenStack: ScreenStack,
) :
    ViewRouterExtended<TLMBillingModeChoiceView, TLMBillingModeChoiceInteractor, TLMBillingModeChoiceBuilder.Component>(
        view,
        interactor,
        component
    ) {
    private val disposables = CompositeDisposable()

    override fun willAttach() {
        // The early return keeps a second attach from adding anything while subscriptions from an
        // earlier attach are still held.
        if (disposables.size() != 0) return
        disposables.addAll()
    }

    override fun willDetach() {

    }

}
