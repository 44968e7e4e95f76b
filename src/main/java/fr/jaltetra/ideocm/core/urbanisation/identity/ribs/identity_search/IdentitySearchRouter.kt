/*
 * Router for the identity search RIB. It holds the view, interactor and component passed in by the
 * builder's module, plus the screen stack, and its attach and detach hooks do nothing.
 */
package fr.jaltetra.ideocm.core.urbanisation.identity.ribs.identity_search

import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.core.screenstack.ViewRouterExtended

class IdentitySearchRouter(
        view: IdentitySearchView,
        interactor: IdentitySearchInteractor,
        component: IdentitySearchBuilder.Component,
        val screenStack: ScreenStack) : ViewRouterExtended<IdentitySearchView, IdentitySearchInteractor, IdentitySearchBuilder.Component>(view, interactor, component) {
    override fun willAttach() {}

    override fun willDetach() {}
}
