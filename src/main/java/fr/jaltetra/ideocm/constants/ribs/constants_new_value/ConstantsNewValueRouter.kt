/*
 * Routes the constants-new-value screen, keeping the ScreenStack from its parent so it can later
 * push or pop screens.
 */
package fr.jaltetra.ideocm.constants.ribs.constants_new_value

import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.core.screenstack.ViewRouterExtended

class ConstantsNewValueRouter(
    view: ConstantsNewValueView,
    interactor: ConstantsNewValueInteractor,
    component: ConstantsNewValueBuilder.Component,
    val screenStack: ScreenStack
) : ViewRouterExtended<ConstantsNewValueView, ConstantsNewValueInteractor, ConstantsNewValueBuilder.Component>(
    view,
    interactor,
    component
) {
    /**
     * No child routers are attached, so the attach and detach hooks do nothing.
     */
    override fun willAttach() {
    }

    override fun willDetach() {
    }
}
