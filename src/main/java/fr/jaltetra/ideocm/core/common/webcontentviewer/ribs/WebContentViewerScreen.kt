/*
 * Adapts the web content viewer to the screen stack. instantiateElement must set data before
 * buildView, which builds a fresh router from it and returns its view; removal clears both router
 * and data.
 */
package fr.jaltetra.ideocm.core.common.webcontentviewer.ribs

import android.view.View
import android.view.ViewGroup

import fr.jaltetra.ideocm.core.common.webcontentviewer.objects.WebContentViewerData

import fr.jaltetra.ideocm.core.screenstack.ScreenBase

internal class WebContentViewerScreen(
    private val builder: WebContentViewerBuilder
) : ScreenBase() {

    var router: WebContentViewerRouter? = null
        private set


    var data: WebContentViewerData? = null


    override fun buildView(parentView: ViewGroup): View {
        // Throws if instantiateElement was not called since the last removal.
        val wcvRouter: WebContentViewerRouter = builder.build(parentView, data!!)
        router = wcvRouter
        return wcvRouter.view!!
    }

    override fun doOnViewRemoved() {
        router = null
        data = null
    }

    fun instantiateElement(data: WebContentViewerData) {
        this.data = data
    }
}
