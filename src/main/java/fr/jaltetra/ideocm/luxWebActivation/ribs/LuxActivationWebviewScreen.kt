/*
 * Adapts this screen to the screen stack. buildView builds a router and returns its view, and
 * getRouter returns that router only between buildView and doOnViewRemoved, null otherwise.
 */
package fr.jaltetra.ideocm.luxWebActivation.ribs

import android.view.View
import android.view.ViewGroup

import fr.jaltetra.ideocm.core.screenstack.ScreenBase

class LuxActivationWebviewScreen(
    private val builder: LuxActivationWebviewBuilder
) : ScreenBase() {

    private var router: LuxActivationWebviewRouter? = null

    override fun buildView(parentView: ViewGroup): View {
        router = builder.build(parentView)
        return router!!.view
    }

    override fun doOnViewRemoved() {
        router = null
    }

    fun getRouter(): LuxActivationWebviewRouter? = router
}
