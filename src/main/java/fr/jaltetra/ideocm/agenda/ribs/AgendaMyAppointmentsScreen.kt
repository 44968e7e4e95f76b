/*
 * Adapts the builder to the screen stack. instantiateElement must run first, because buildView
 * reads the lateinit input and throws UninitializedPropertyAccessException without it. Each build
 * replaces router with the newly created one.
 */
package fr.jaltetra.ideocm.agenda.ribs

import android.view.View
import android.view.ViewGroup

import fr.jaltetra.ideocm.core.screenstack.ScreenBase

class AgendaMyAppointmentsScreen(private val builderAgenda: AgendaMyAppointmentsBuilder) : ScreenBase() {

    lateinit var input : Any

    var router : AgendaMyAppointmentsRouter? = null
        private set

    override fun buildView(parentView: ViewGroup): View {
        val newRouter = builderAgenda.build(parentView, input)
        router = newRouter
        return newRouter.view
    }

    fun instantiateElement(input: Any)
    {
        this.input = input
    }

}
