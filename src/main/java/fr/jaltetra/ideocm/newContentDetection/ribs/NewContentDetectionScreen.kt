/*
 * Adapts the builder to a ScreenBase. buildView builds the router and returns its view, and
 * doOnViewRemoved drops the router, so router is set only between those two calls.
 */
package fr.jaltetra.ideocm.newContentDetection.ribs

import android.view.View
import android.view.ViewGroup

import fr.jaltetra.ideocm.core.screenstack.ScreenBase

class NewContentDetectionScreen(private val builder: NewContentDetectionBuilder) : ScreenBase() {

    var router: NewContentDetectionRouter? = null
        private set

    override fun buildView(parentView: ViewGroup): View {
        val router = builder.build(parentView)
        this.router = router
        return router.view
    }

    override fun doOnViewRemoved() {
        router = null
    }

    fun instantiateElement() {}
}
