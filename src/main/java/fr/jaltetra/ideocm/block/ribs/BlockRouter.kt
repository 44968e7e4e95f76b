/*
 * Router of the block RIB that also keeps the parent's ScreenStack, handed in by BlockBuilder's
 * module, as a public property.
 */
package fr.jaltetra.ideocm.block.ribs

import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.core.screenstack.ViewRouterExtended

class BlockRouter(
    view: BlockView,
    interactor: BlockInteractor,
    component: BlockBuilder.Component,
    val screenStack: ScreenStack
) : ViewRouterExtended<BlockView, BlockInteractor, BlockBuilder.Component>(view, interactor, component) {
    override fun willAttach() {
    }
    override fun willDetach() {
    }
}
