/*
 * Screen-stack entry for the gratification list. instantiateElement stores the input, and
 * buildView builds the RIB with it and keeps the router until the view is removed.
 */
package fr.jaltetra.ideocm.gamification.ribs.gratificationList

import android.view.View
import android.view.ViewGroup
import fr.jaltetra.ideocm.core.screenstack.ScreenBase

class GratificationListScreen(private val builder: GratificationListBuilder) : ScreenBase() {
    var router: GratificationListRouter? = null
        private set

    lateinit var input: Any

    override fun buildView(parentView: ViewGroup): View {
        router = builder.build(parentView, input)
        return router!!.view
    }

    override fun doOnViewRemoved() {
        router = null
    }

    /**
     * Must run before buildView, which reads input.
     */
    fun instantiateElement(input: Any) {
        this.input = input
    }
}
