/*
 * Fits the customizer RIB into the screen stack: instantiateElement stores the input, buildView
 * builds the RIB from it, and removing the view drops the router.
 */
package fr.jaltetra.ideocm.dashboard_customizer.ribs

import android.view.View
import android.view.ViewGroup

import fr.jaltetra.ideocm.dashboard_customizer.DashboardCustomizerInput

import fr.jaltetra.ideocm.core.screenstack.ScreenBase

class DashboardCustomizerScreen(private val builder: DashboardCustomizerBuilder) : ScreenBase() {

    lateinit var input:DashboardCustomizerInput
    var router: DashboardCustomizerRouter? = null
        private set

    override fun buildView(parentView: ViewGroup): View {
        // input is lateinit, so instantiateElement must run first or this throws.
        router = builder.build(parentView, input)
        return router!!.view
    }

    override fun doOnViewRemoved() {
        router = null
    }

    fun instantiateElement(input: DashboardCustomizerInput){
        this.input=input
    }
}
