/*
 * Wraps the room list for the screen stack. The view is built through the builder when needed, its
 * router is kept while the view exists, and the router is cleared once the view is removed.
 */
package fr.jaltetra.ideocm.tlmRoomList.ribs

import android.view.View
import android.view.ViewGroup
import fr.jaltetra.ideocm.core.screenstack.ScreenBase

class TLMRoomListScreen(
    private val builder: TLMRoomListBuilder
) : ScreenBase() {

    var router: TLMRoomListRouter? = null
        private set


    override fun buildView(parentView: ViewGroup): View {
        val router = builder.build(parentView)
        this.router = router
        return router.view
    }

    override fun doOnViewRemoved() {
        router = null
    }

    fun instantiateElement() {
    }
}
