/*
 * Puts the PIN screen on the screen stack. Each buildView call creates a new router and returns
 * its view, and removing the view drops that router, so getRouter returns null afterwards.
 */
package fr.jaltetra.ideocm.activeSession.ribs.inputPINCode

import android.view.View
import android.view.ViewGroup

import fr.jaltetra.ideocm.core.screenstack.ScreenBase

class InputPINCodeScreen(private val builder: InputPINCodeBuilder) : ScreenBase() {

    private var router: InputPINCodeRouter? = null

    override fun buildView(parentView: ViewGroup): View {
        router = builder.build(parentView)
        return router!!.view
    }

    override fun doOnViewRemoved() {
        router = null
    }

    fun getRouter(): InputPINCodeRouter? {
        return router
    }
}
