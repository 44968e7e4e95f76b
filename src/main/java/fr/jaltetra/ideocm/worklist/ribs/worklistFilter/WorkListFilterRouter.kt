/*
 * Routes the filter RIB, built by the builder's module from the view, interactor and component. It
 * keeps the parent's screen stack available and does no attach or detach work of its own.
 */
package fr.jaltetra.ideocm.worklist.ribs.worklistFilter

import io.reactivex.disposables.CompositeDisposable

import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.core.screenstack.ViewRouterExtended

class WorkListFilterRouter(
        view: WorkListFilterView,
        interactor: WorkListFilterInteractor,
        component: WorkListFilterBuilder.Component,
        val screenStack: ScreenStack
) : ViewRouterExtended<WorkListFilterView, WorkListFilterInteractor, WorkListFilterBuilder.Component>(view, interactor, component) {

    private val disposables = CompositeDisposable()
    override fun willDetach() {
    }


    override fun willAttach() {
        disposables.addAll()
    }
}
