package fr.jaltetra.ideocm.event.ribs

import android.view.View
import android.view.ViewGroup
import fr.jaltetra.ideocm.event.ribs.event_filter.objects.EventFilterInput
import fr.jaltetra.ideocm.core.screenstack.ScreenBase

/**
 * Screen hosting the event filter RIB.
 */
class EventFilterScreen(private val builder: EventFilterBuilder) : ScreenBase() {

    /**
     * Router of the built view, null while the view is not attached.
     */
    var router: EventFilterRouter? = null
        private set

    /**
     * The parameter for this module
     */
    lateinit var input: EventFilterInput

    /**
     * Builds the RIB and returns its view.
     */
    override fun buildView(parentView: ViewGroup): View {
        // instantiateElement must run before buildView, or reading the lateinit input throws.
        val result = builder.build(parentView, input)
        router = result
        return result.view
    }

    /**
     * Called when the view is removed; releases the router.
     */
    override fun doOnViewRemoved() {
        // router stays null until the next buildView.
        this.router = null
    }

    /**
     * Define the parameter of the screen.
     */
    fun instantiateElement(filter: EventFilterInput) {
        this.input = filter
    }
}
