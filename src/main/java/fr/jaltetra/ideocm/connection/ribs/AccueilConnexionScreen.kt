/*
 * Wraps the builder as a stack screen. instantiateElement must set the input before buildView
 * runs; buildView builds the RIB into the parent and keeps its router until the view is removed.
 */
package fr.jaltetra.ideocm.connection.ribs

import android.view.View
import android.view.ViewGroup
import fr.jaltetra.ideocm.connection.ribs.objects.HomeConnectionInput
import fr.jaltetra.ideocm.core.screenstack.ScreenBase

class AccueilConnexionScreen(private val builder:  AccueilConnexionBuilder) : ScreenBase() {

    var router: AccueilConnexionRouter? = null
        private set
    lateinit var input: HomeConnectionInput

    override fun buildView(parentView: ViewGroup): View {
        router = builder.build(parentView, input)
        return router!!.view
    }

    override fun doOnViewRemoved() {
        router = null
    }

    fun instantiateElement(input: HomeConnectionInput) {
        this.input = input
    }
}
