/*
 * Router for the filter rib, built by the builder's scoped provider, which receives the screen
 * stack. It keeps its own CompositeDisposable for subscriptions made when it attaches.
 */
package fr.jaltetra.ideocm.ppcsActions.ribs.ppcsActionsFilter

import io.reactivex.disposables.CompositeDisposable

import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.core.screenstack.ViewRouterExtended

/** Adds and removes children of [PPCSActionsFilter]. */
class PPCSActionsFilterRouter(view: PPCSActionsFilterView,
                              interactor: PPCSActionsFilterInteractor,
                              component: PPCSActionsFilterBuilder.Component,
                              val screenStack: ScreenStack) :
        ViewRouterExtended<PPCSActionsFilterView, PPCSActionsFilterInteractor, PPCSActionsFilterBuilder.Component>(view, interactor, component) {

    override fun willAttach() {
        // A non-empty set means subscriptions from an earlier attach still exist, so nothing is
        // added again.
        if (disposables.size() != 0) {
            return
        }
        disposables.addAll()
    }

    override fun willDetach() {

    }

    private val disposables = CompositeDisposable()
}
