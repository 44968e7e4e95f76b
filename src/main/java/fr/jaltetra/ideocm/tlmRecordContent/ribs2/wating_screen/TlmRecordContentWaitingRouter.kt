/*
 * Routes the waiting screen and keeps the `ScreenStack` it was built with for navigation. It has
 * its own subscription container, which it fills only in `willAttach`.
 */
package fr.jaltetra.ideocm.tlmRecordContent.ribs2.wating_screen

import io.reactivex.disposables.CompositeDisposable

import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.core.screenstack.ViewRouterExtended

class TlmRecordContentWaitingRouter(
        view: TlmRecordContentWaitingView,
        interactor: TlmRecordContentWaitingInteractor,
        component: TlmRecordContentWaitingBuilder.Component,
        val screenStack: ScreenStack
) : ViewRouterExtended<TlmRecordContentWaitingView, TlmRecordContentWaitingInteractor, TlmRecordContentWaitingBuilder.Component>(view, interactor, component) {

    private val disposables = CompositeDisposable()

    override fun willAttach() {
        // Returns early when subscriptions already exist, so repeated attaches do not add them
        // twice.
        if (disposables.size() != 0) return

        disposables.addAll()
    }

    override fun willDetach() { }
}
