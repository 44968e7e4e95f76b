/*
 * Extends a RIB Router so screen stack events can attach or detach a child router.
 * handleScreenEvents hands the work to HandlerUtils.runOnUiThread, and the private companion
 * handler then turns the event into attachChild or detachChild on this router.
 */
package fr.jaltetra.ideocm.core.screenstack

import com.uber.rib.core.Interactor
import com.uber.rib.core.Router
import com.uber.rib.core.InteractorBaseComponent
import fr.jaltetra.ideocm.core.utils.HandlerUtils
open class RouterExtended<I: Interactor<*, *>, C: InteractorBaseComponent<*>?>: Router<I> {

    constructor(interactor: I, component: C) : super(interactor, component) {}

    fun handleScreenEvents(router: Router<*>?, event: ScreenEvent) {
        HandlerUtils.runOnUiThread {
            handleScreenEvent(event, router, this@RouterExtended)
        }
    }

    companion object {
        /** To call only on uithread  */
        private fun handleScreenEvent(event: ScreenEvent, router: Router<*>?, routerExtended: RouterExtended<*, *>) {
            // APPEARED attaches, while HIDDEN and REMOVED both detach. A null router or any other
            // event does nothing.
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
