/*
 * Keeps the input for the configuration screen and builds its router on demand: instantiateElement
 * stores the input, buildView hands it with the parent to the builder and returns the router's
 * view, and doOnViewRemoved drops the router.
 */
package fr.jaltetra.ideocm.progressNotes.ribs.progressNotesConfiguration

import android.view.View
import android.view.ViewGroup

import fr.jaltetra.ideocm.progressNotes.`object`.ProgressNotesConfigurationInput

import fr.jaltetra.ideocm.core.screenstack.ScreenBase

class ProgressNotesConfigurationScreen(private val builder: ProgressNotesConfigurationBuilder): ScreenBase() {

    var router: ProgressNotesConfigurationRouter? = null
        private set

    var input: ProgressNotesConfigurationInput? = null

    override fun buildView(parentView: ViewGroup): View {
        router = builder.build(parentView, input)
        return router!!.view
    }

    override fun doOnViewRemoved() {
        router = null
    }

    fun instantiateElement(input: ProgressNotesConfigurationInput?) {
        this.input = input
    }
}
