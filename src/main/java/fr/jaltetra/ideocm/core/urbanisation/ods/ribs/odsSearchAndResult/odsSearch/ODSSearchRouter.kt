/*
 * Router for the ODS search screen that adds nothing beyond its base class except a public
 * reference to the screen stack, and whose attach and detach hooks do nothing.
 */
package fr.jaltetra.ideocm.core.urbanisation.ods.ribs.odsSearchAndResult.odsSearch

import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.core.screenstack.ViewRouterExtended

class ODSSearchRouter(
        view: ODSSearchView,
        interactor: ODSSearchInteractor,
        component: ODSSearchBuilder.Component,
        val screenStack: ScreenStack
)
    : ViewRouterExtended<ODSSearchView, ODSSearchInteractor, ODSSearchBuilder.Component>(view, interactor, component) {

    override fun willAttach() {}
    override fun willDetach() {}

}
