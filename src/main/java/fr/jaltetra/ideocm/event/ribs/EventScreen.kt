/*
 * Wraps the event builder as a stack screen: instantiateElement must set input before buildView,
 * which builds the router and returns its view, and removing the view drops the router.
 */
package fr.jaltetra.ideocm.event.ribs

import android.view.View
import android.view.ViewGroup
import fr.jaltetra.ideocm.event.objects.EventInput
import fr.jaltetra.ideocm.core.screenstack.ScreenBase

class EventScreen(private val builder: EventBuilder) : ScreenBase() {
    private var router: EventRouter? = null

    lateinit var input: EventInput

    override fun buildView(parentView: ViewGroup): View {
        router = builder.build(parentView, input)
        return router!!.view
    }

    override fun doOnViewRemoved() {
        router = null
    }

    fun getRouter(): EventRouter? {
        return router
    }

    fun instantiateElement(events: EventInput) {
        this.input = events
    }
}
