/*
 * Wraps the appointment RIB as a ScreenBase entry. instantiateElement must store the input before
 * buildView first runs. buildView then builds the router once and reuses its view, and
 * doOnViewRemoved drops the saved state and the router so the next buildView starts over.
 */
package fr.jaltetra.ideocm.dap_service.ribs.dap_appointment

import android.view.View
import android.view.ViewGroup

import fr.jaltetra.ideocm.core.managers.SaveInstanceManager
import fr.jaltetra.ideocm.dap_service.objects.DapAppointmentInput
import fr.jaltetra.ideocm.core.screenstack.ScreenBase

class DapAppointmentScreen(private val builder: DapAppointmentBuilder) :
    ScreenBase() {

    /**
     * Reading this before instantiateElement has run throws UninitializedPropertyAccessException.
     */
    lateinit var input : DapAppointmentInput
    var router: DapAppointmentRouter? = null
        private set


    override fun buildView(parentView: ViewGroup): View {
        router?.let {
            return it.view
        }

        // initialize rib with the screen context
        router = builder.build(parentView, input)
        return router!!.view
    }

    override fun doOnViewRemoved() {
        router?.let {
            val interactor = it.interactor
            interactor?.let {
                SaveInstanceManager.instance.removeBundle(it)
            }
        }
        this.router = null
    }

    fun instantiateElement(input: DapAppointmentInput) {
        this.input = input
    }
}
