/*
 * Routes the search engine RIB by joining its view, interactor and component; its back handler
 * returns true, so every back press counts as consumed.
 */
package fr.jaltetra.ideocm.core.common.searchEngine.ribs

import com.uber.rib.core.ViewRouter

class SearchEngineRouter(
    view: SearchEngineView,
    interactor: SearchEngineInteractor,
    component: SearchEngineBuilder.Component
) :
    ViewRouter<SearchEngineView, SearchEngineInteractor, SearchEngineBuilder.Component>(
        view,
        interactor,
        component
    ) {

    internal fun onBackPressed(): Boolean {
        return true
    }
}
