/*
 * Routes the inclusion case list: it keeps the view, interactor and component through
 * ViewRouterExtended, and holds the screen stack passed in by the builder's module. It keeps a
 * CompositeDisposable, and willAttach returns early when the disposable already holds entries.
 */
package fr.jaltetra.ideocm.inclusion.ribs.inclusioncaselist

import io.reactivex.disposables.CompositeDisposable

import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.core.screenstack.ViewRouterExtended

class InclusionCaseListRouter
/** Creates InclusionCaseListRouter.  */
(
    view: InclusionCaseListView,
    interactor: InclusionCaseListInteractor,
    component: InclusionCaseListBuilder.Component,
    val screenStack: ScreenStack
) : ViewRouterExtended<InclusionCaseListView, InclusionCaseListInteractor, InclusionCaseListBuilder.Component>(view, interactor, component) {

    private val disposables: CompositeDisposable

    init {
        disposables = CompositeDisposable()
    }


    override fun willAttach() {
        if (disposables.size() != 0) {
            return
        }

        disposables.addAll()
    }

    override fun willDetach() {

    }

}
