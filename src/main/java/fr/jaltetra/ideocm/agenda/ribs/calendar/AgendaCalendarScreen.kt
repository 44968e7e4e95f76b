/*
 * Adapts the calendar RIB to the screen stack. The input is stored first, buildView then builds a
 * router from it and returns its view, and removal drops that router.
 */
package fr.jaltetra.ideocm.agenda.ribs.calendar

import android.view.View
import android.view.ViewGroup

import fr.jaltetra.ideocm.core.screenstack.ScreenBase

class AgendaCalendarScreen(private val builder: AgendaCalendarBuilder) : ScreenBase() {
    /**
     * Must be set through instantiateElement before buildView runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var input: String

    private var router : AgendaCalendarRouter? = null

    override fun buildView(parentView: ViewGroup): View {
        router = builder.build(parentView, input)
        return router!!.getView()
    }

    override fun doOnViewRemoved() {
        // After this, getRouter returns null until buildView runs again.
        router = null
    }

    fun instantiateElement(input: String){
        this.input = input
    }

    fun getRouter() : AgendaCalendarRouter? {
        return router
    }

}
