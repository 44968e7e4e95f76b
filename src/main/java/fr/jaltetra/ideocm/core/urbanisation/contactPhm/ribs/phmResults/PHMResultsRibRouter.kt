/*
 * Wires the PHM results view, interactor and builder component into a ViewRouterExtended and keeps
 * the ScreenStack it receives. Its attach and detach hooks do nothing.
 */
package fr.jaltetra.ideocm.core.urbanisation.contactPhm.ribs.phmResults

import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.core.screenstack.ViewRouterExtended

class PHMResultsRibRouter(view: PHMResultsRibView,
                          interactor: PHMResultsRibInteractor,
                          component: PHMResultsRibBuilder.Component,
                          val screenStack: ScreenStack
)
    : ViewRouterExtended<PHMResultsRibView, PHMResultsRibInteractor, PHMResultsRibBuilder.Component>(
    view,
    interactor,
    component
) {
    override fun willAttach() {}
    override fun willDetach() {}
}
