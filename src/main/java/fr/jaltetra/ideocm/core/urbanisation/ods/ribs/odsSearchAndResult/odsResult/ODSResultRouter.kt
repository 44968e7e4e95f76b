/*
 * Router for the result RIB that keeps the ScreenStack from its builder. Its willAttach and
 * willDetach hooks are empty, so attaching or detaching adds no work of its own.
 */
package fr.jaltetra.ideocm.core.urbanisation.ods.ribs.odsSearchAndResult.odsResult

import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.core.screenstack.ViewRouterExtended

class ODSResultRouter(
    view: ODSResultView,
    interactor: ODSResultInteractor,
    component: ODSResultBuilder.Component,
    val screenStack: ScreenStack
) : ViewRouterExtended<ODSResultView, ODSResultInteractor, ODSResultBuilder.Component>(view, interactor, component) {

    override fun willAttach() {

    }

    override fun willDetach() {

    }
}
