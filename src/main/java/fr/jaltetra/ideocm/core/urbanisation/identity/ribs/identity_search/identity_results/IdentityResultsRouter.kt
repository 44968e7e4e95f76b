/*
 * Routes the identity results RIB. The builder module builds it with the view, interactor,
 * component and `ScreenStack`. Its attach and detach hooks do nothing, so all navigation comes
 * from `ViewRouterExtended`.
 */
package fr.jaltetra.ideocm.core.urbanisation.identity.ribs.identity_search.identity_results

import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.core.screenstack.ViewRouterExtended

class IdentityResultsRouter(
    view: IdentityResultsView,
    interactor: IdentityResultsInteractor,
    component: IdentityResultsBuilder.Component,
    val screenStack: ScreenStack
) :
    ViewRouterExtended<IdentityResultsView, IdentityResultsInteractor, IdentityResultsBuilder.Component>(
        view,
        interactor,
        component
    ) {

    override fun willAttach() {
    }

    override fun willDetach() {
    }
}
