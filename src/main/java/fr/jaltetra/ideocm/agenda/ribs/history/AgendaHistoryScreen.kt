/*
 * Hosts the history RIB as a stack screen: instantiateElement stores the input that buildView
 * hands to the builder, and the router is kept only until the view is removed.
 */
package fr.jaltetra.ideocm.agenda.ribs.history

import android.view.View
import android.view.ViewGroup
import fr.jaltetra.ideocm.core.screenstack.ScreenBase

class AgendaHistoryScreen(private val builder: AgendaHistoryBuilder) : ScreenBase() {
    var router: AgendaHistoryRouter? = null
        private set

    /**
     * Must be set before buildView runs, or reading it throws.
     */
    lateinit var input: Any

    override fun buildView(parentView: ViewGroup): View {
        router = builder.build(parentView, input)
        return router!!.view
    }


    override fun doOnViewRemoved() {
        router = null
    }

    fun instantiateElement(input: Any) {
        this.input = input
    }
}
