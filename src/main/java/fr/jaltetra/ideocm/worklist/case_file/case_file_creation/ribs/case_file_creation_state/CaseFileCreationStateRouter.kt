/*
 * Routes the CaseFileCreationState RIB by passing view, interactor and component to
 * ViewRouterExtended. It keeps the ScreenStack supplied by the builder's module. It attaches no
 * child RIBs, and its attach and detach hooks do nothing.
 */
package fr.jaltetra.ideocm.worklist.case_file.case_file_creation.ribs.case_file_creation_state

import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.core.screenstack.ViewRouterExtended
import io.reactivex.disposables.CompositeDisposable

/**
 * Router of the CaseFileCreationState RIB.
 */
class CaseFileCreationStateRouter(
    view: CaseFileCreationStateView,
    interactor: CaseFileCreationStateInteractor,
    component: CaseFileCreationStateBuilder.Component,
    val screenStack: ScreenStack
) : ViewRouterExtended<CaseFileCreationStateView, CaseFileCreationStateInteractor,
        CaseFileCreationStateBuilder.Component>
    (view, interactor, component) {

    private val disposables: CompositeDisposable = CompositeDisposable()

    override fun willAttach() {

    }

    override fun willDetach() {

    }

}
