/*
 * Routes the web content viewer and exposes the interactor's controller, so holders of the router
 * can toggle the loader, retitle the toolbar or scroll the web view.
 */
package fr.jaltetra.ideocm.core.common.webcontentviewer.ribs

import fr.jaltetra.ideocm.core.screenstack.ViewRouterExtended

class WebContentViewerRouter(
    view: WebContentViewerView,
    interactor: WebContentViewerInteractor,
    component: WebContentViewerBuilder.Component
) : ViewRouterExtended<WebContentViewerView, WebContentViewerInteractor, WebContentViewerBuilder.Component>(
    view,
    interactor,
    component
) {

    interface WcvController {
        fun showLoader(state : Boolean)
        fun changeToolbarTitle(title: String)
        fun scrollWebViewToPosition(position: Int)
    }

    /**
     * Read through on every access, returning whatever controller the interactor currently holds.
     */
    val controller : WcvController
        get() = interactor.controller
}
