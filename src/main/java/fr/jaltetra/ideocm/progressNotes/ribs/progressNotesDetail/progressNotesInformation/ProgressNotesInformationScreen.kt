/*
 * Adapts the information RIB to the screen stack. instantiateElement stores the input, and
 * buildView later builds a router with it and returns that router's view. Removing the view drops
 * the router reference. The input must therefore be set before buildView for the RIB to receive
 * it.
 */
package fr.jaltetra.ideocm.progressNotes.ribs.progressNotesDetail.progressNotesInformation

import android.view.View
import android.view.ViewGroup

import fr.jaltetra.ideocm.progressNotes.`object`.ProgressNotesInformationInput

import fr.jaltetra.ideocm.core.screenstack.ScreenBase

class ProgressNotesInformationScreen(private val builder: ProgressNotesInformationBuilder) : ScreenBase() {

    var input: ProgressNotesInformationInput? = null
    var router : ProgressNotesInformationRouter? = null
        private set

    override fun doOnViewRemoved() {
        router = null
    }

    fun instantiateElement(
        input: ProgressNotesInformationInput?,
    ){
        this.input = input
    }

    override fun buildView(parentView: ViewGroup): View {
        router = this.builder.build(parentView,input)
        return router!!.view
    }
}
