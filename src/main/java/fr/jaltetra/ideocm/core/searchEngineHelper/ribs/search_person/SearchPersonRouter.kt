/*
 * Router for the person search screen, built by the builder module with the view, interactor,
 * component and ScreenStack. Its attach and detach hooks perform no work.
 */
package fr.jaltetra.ideocm.core.searchEngineHelper.ribs.search_person

import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.core.screenstack.ViewRouterExtended

/** Router for the PersonSearchEngine RIB. */

class SearchPersonRouter constructor(
    view: SearchPersonView,
    interactor: SearchPersonInteractor,
    component: SearchPersonBuilder.Component,
    val screenStack: ScreenStack
) :

    ViewRouterExtended<
            SearchPersonView, SearchPersonInteractor, SearchPersonBuilder.Component>(
        view, interactor, component
    ) {

    override fun willAttach() {}
    override fun willDetach() {}
}
