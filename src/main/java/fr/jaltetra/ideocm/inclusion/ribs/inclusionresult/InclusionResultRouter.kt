/*
 * Router of the inclusion result RIB, built by the builder's module. It keeps the ScreenStack it
 * receives, and its attach and detach hooks attach no child RIBs.
 */
package fr.jaltetra.ideocm.inclusion.ribs.inclusionresult

import io.reactivex.disposables.CompositeDisposable
import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.core.screenstack.ViewRouterExtended

class InclusionResultRouter(view: InclusionResultView,
                            interactor: InclusionResultInteractor,
                            component: InclusionResultBuilder.Component,
                            val screenStack: ScreenStack
)
    : ViewRouterExtended<InclusionResultView, InclusionResultInteractor, InclusionResultBuilder.Component>(view, interactor, component) {

    private val disposables = CompositeDisposable()

    override fun willAttach() {
        // willAttach returns early when the composite already holds any disposable.
        if(disposables.size() != 0) return
        disposables.addAll()
    }

    override fun willDetach() {}

}
