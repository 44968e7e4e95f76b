/*
 * Routes the PPCS action detail RIB. It keeps the ScreenStack it receives from the builder's
 * module and guards willAttach so that its subscription setup runs only while the composite is
 * empty.
 */
package fr.jaltetra.ideocm.ppcsActions.ribs.ppcsActionDetail

import io.reactivex.disposables.CompositeDisposable

import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.core.screenstack.ViewRouterExtended

class PPCSActionDetailRouter(view: PPCSActionDetailView,
                                          interactor: PPCSActionDetailInteractor,
                                          component: PPCSActionDetailBuilder.Component,
                                          screenStack : ScreenStack): ViewRouterExtended<PPCSActionDetailView, PPCSActionDetailInteractor, PPCSActionDetailBuilder.Component>(view, interactor, component) {

    private val disposables = CompositeDisposable() ;
    val screenStack = screenStack

    override fun willAttach() {
        // A non-empty composite means setup already ran, so a repeated attach returns without
        // adding anything.
        if (disposables.size() != 0) {
            return
        }
        disposables.addAll()
    }

    override fun willDetach() {

    }
}
