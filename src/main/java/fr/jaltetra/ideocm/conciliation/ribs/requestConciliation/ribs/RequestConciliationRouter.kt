/*
 * Connects the request-conciliation view, interactor and Dagger component, and keeps the screen
 * stack given by the builder. The attach hook only fills its subscription container when that
 * container is still empty.
 */
package fr.jaltetra.ideocm.conciliation.ribs.requestConciliation.ribs

import io.reactivex.disposables.CompositeDisposable

import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.core.screenstack.ViewRouterExtended

class RequestConciliationRouter(view: RequestConciliationView,
                                interactor: RequestConciliationInteractor,
                                component: RequestConciliationBuilder.Component,
                                screenStack: ScreenStack) : ViewRouterExtended<RequestConciliationView,
        RequestConciliationInteractor, RequestConciliationBuilder.Component>(view, interactor, component) {

    val screenStack: ScreenStack
    private val disposables = CompositeDisposable()

    init {
        this.screenStack = screenStack
    }

    override fun willAttach() {
        // A non-empty container means subscriptions are already registered, so attaching again
        // does not add a second set.
        if(disposables.size() != 0) return

        disposables.addAll(

                )
    }

    override fun willDetach() {
    }

}
