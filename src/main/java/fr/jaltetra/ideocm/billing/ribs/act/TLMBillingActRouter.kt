/*
 * Router for the billing act view. It keeps the screen stack for navigation and an attach-once
 * subscription holder that starts out empty.
 */
package fr.jaltetra.ideocm.billing.ribs.act

import io.reactivex.disposables.CompositeDisposable

import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.core.screenstack.ViewRouterExtended

/**
 * TLMBillingActRouter component.
 */
class TLMBillingActRouter(
    view: TLMBillingActView,
    interactor: TLMBillingActInteractor,
    component: TLMBillingActBuilder.Component,
    val screenStack: ScreenStack
) : ViewRouterExtended<TLMBillingActView, TLMBillingActInteractor, TLMBillingActBuilder.Component>(view, interactor, component){

    /**
     * Its size guards willAttach against subscribing twice.
     */
    private val disposables = CompositeDisposable()

    override fun willAttach() {
        // Subscribe only once: skip when subscriptions are already held
        if (disposables.size() != 0) return
        // Nothing is added yet, so the size check keeps passing on every attach.
        disposables.addAll(

        )
    }

    override fun willDetach() {}
}
