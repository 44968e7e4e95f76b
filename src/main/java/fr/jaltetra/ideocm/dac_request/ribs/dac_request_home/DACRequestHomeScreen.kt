/*
 * Adapts the home builder to the screen stack. Each buildView call builds a new router and returns
 * its view, and removing the view drops the router reference.
 */
package fr.jaltetra.ideocm.dac_request.ribs.dac_request_home

import android.view.View
import android.view.ViewGroup

import fr.jaltetra.ideocm.core.screenstack.ScreenBase

class DACRequestHomeScreen(private val builder: DACRequestHomeBuilder) : ScreenBase() {

    var router: DACRequestHomeRouter? = null
        private set

    override fun buildView(parentView: ViewGroup): View {
        router = builder.build(parentView)
        // The router was just assigned on the line above, so the non-null assertion holds.
        return router!!.view
    }

    override fun doOnViewRemoved() {
        // While no view is shown, router stays null, so callers must check it.
        router = null
    }

    fun instantiateElement() {}
}
