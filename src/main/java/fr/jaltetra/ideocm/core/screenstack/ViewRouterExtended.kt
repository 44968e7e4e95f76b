/*
 * Gives a view-owning RIB ViewRouter the same screen event handling as RouterExtended.
 * handleScreenEvents moves to the UI thread through HandlerUtils.runOnUiThread, then the private
 * companion handler attaches or detaches the given child router depending on the event.
 */
package fr.jaltetra.ideocm.core.screenstack

import android.view.View
import com.uber.rib.core.Interactor
import com.uber.rib.core.Router
import com.uber.rib.core.InteractorBaseComponent
import com.uber.rib.core.ViewRouter
import fr.jaltetra.ideocm.core.utils.HandlerUtils
open class ViewRouterExtended<V: View, I: Interactor<*, *>, C: InteractorBaseComponent<*>>: ViewRouter<V, I, C> {
    constructor(view: V, interactor: I, component: C) : super(view, interactor, component) {}

    fun handleScreenEvents(router: Router<*>?, event: ScreenEvent) {
        HandlerUtils.runOnUiThread {
            handleScreenEvent(event, router, this@ViewRouterExtended)
        }
    }

    companion object {
        /** To call only on uithread  */
        private fun handleScreenEvent(event: ScreenEvent, router: Router<*>?, routerExtended: ViewRouterExtended<*, *, *>) {
            // Only APPEARED attaches the child, and only HIDDEN or REMOVED detach it. Other events
            // and a null router are ignored.
            when (event) {
                ScreenEvent.APPEARED -> if (router != null) {
                    routerExtended.attachChild(router)
                }
                ScreenEvent.HIDDEN, ScreenEvent.REMOVED -> if (router != null) {
                    routerExtended.detachChild(router)
                }
                else -> {}
            }
        }
    }
}
