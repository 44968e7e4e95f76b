/*
 * Routes the contact creation screen over its view, interactor and component; the attach and
 * detach hooks do nothing, and screenStack is exposed as a property.
 */
package fr.jaltetra.ideocm.core.urbanisation.contactPhm.ribs.phmCreation

import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.core.screenstack.ViewRouterExtended

class PHMCreationRibRouter(
    view: PHMCreationRibView,
    interactor: PHMCreationRibInteractor,
    component: PHMCreationRibBuilder.Component,
    val screenStack: ScreenStack
) : ViewRouterExtended<PHMCreationRibView, PHMCreationRibInteractor, PHMCreationRibBuilder.Component>(
    view,
    interactor,
    component
) {


    override fun willAttach() {}
    override fun willDetach() {}
}
