package fr.jaltetra.ideocm.core.screenstack

import android.view.View
import com.uber.rib.core.Interactor
import com.uber.rib.core.Router
import com.uber.rib.core.p_2
import com.uber.rib.core.q0_2
import fr.jaltetra.ideocm.core.utils.HandlerUtils
import screenevents.ScreenEvent

/**
 * Same screen-event handling as RouterExtended, for routers built with a View.
 */
open class ViewRouterExtended<V: View, I: Interactor<*, *>, C: p_2>: q0_2 {
    constructor(view: V, interactor: I, component: C) : super(view, interactor, component) {}

    /**
     * Any thread may call this; the attach or detach runs through HandlerUtils.runOnUiThread.
     */
    fun handleScreenEvents(router: Router<*>?, event: ScreenEvent) {
        HandlerUtils.runOnUiThread {
            handleScreenEvent(event, router, this@ViewRouterExtended)
        }
    }

    companion object {
        /** To call only on uithread  */
        private fun handleScreenEvent(event: ScreenEvent, router: Router<*>?, routerExtended: ViewRouterExtended<*, *, *>) {
            when (event) {
                // APPEARED attaches, HIDDEN and REMOVED detach; a null router or another event is
                // ignored.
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
