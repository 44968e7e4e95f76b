/*
 * Keeps the screen stack handed over by the builder and a container of Rx disposables, which is
 * cleared each time the router is about to attach. Detaching does nothing.
 */
package fr.jaltetra.ideocm.visioConference.ribs.visioChat.visioChatDetail

import io.reactivex.disposables.CompositeDisposable
import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.core.screenstack.ViewRouterExtended

class VisioChatDetailRouter : ViewRouterExtended<VisioChatDetailView, VisioChatDetailInteractor, VisioChatDetailBuilder.Component> {

    val screenStack: ScreenStack
    private val disposables = CompositeDisposable()

    constructor(view: VisioChatDetailView,
                interactor: VisioChatDetailInteractor,
                component: VisioChatDetailBuilder.Component,
                screenStack: ScreenStack) : super(view, interactor, component){
        this.screenStack = screenStack
    }

    override fun willAttach() {
        // clear() rather than dispose() leaves the container usable, so subscriptions added after
        // a later attach are still tracked.
        disposables.clear()
    }

    override fun willDetach() {
    }
}
