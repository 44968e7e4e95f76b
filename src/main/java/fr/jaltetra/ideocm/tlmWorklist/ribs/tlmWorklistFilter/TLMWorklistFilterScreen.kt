/*
 * Screen-stack entry that builds the worklist filter RIB when its view is requested and drops the
 * router once the view is removed.
 */
package fr.jaltetra.ideocm.tlmWorklist.ribs.tlmWorklistFilter

import android.view.View
import android.view.ViewGroup

import fr.jaltetra.ideocm.core.screenstack.ScreenBase

class TLMWorklistFilterScreen(private val builder: TLMWorklistFilterBuilder) : ScreenBase() {

    // VARIABLES
    var router: TLMWorklistFilterRouter? = null
        private set

    override fun buildView(parentView: ViewGroup): View {
        router = builder.build(parentView)
        // The !! holds because router was assigned on the line above.
        return router!!.view
    }

    override fun doOnViewRemoved() {
        this.router = null
    }

    // METHODS
    fun instantiateElement() {

    }
}
