/*
 * Router for the selection screen. It passes the view, interactor and builder component to
 * ViewRouterExtended and keeps the ScreenStack it is given, while its attach and detach hooks do
 * nothing.
 */
package fr.jaltetra.ideocm.core.urbanisation.ods.ribs.odsSelection

import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.core.screenstack.ViewRouterExtended

class ODSSelectionRouter(view: ODSSelectionView,
                         interactor: ODSSelectionInteractor,
                         component: ODSSelectionBuilder.Component,
                         val screenStack: ScreenStack)
    : ViewRouterExtended<ODSSelectionView, ODSSelectionInteractor, ODSSelectionBuilder.Component>(view, interactor, component) {

    override fun willAttach() {

    }

    override fun willDetach() {

    }
}
