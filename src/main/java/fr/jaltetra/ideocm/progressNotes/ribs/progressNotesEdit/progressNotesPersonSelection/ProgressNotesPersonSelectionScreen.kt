/*
 * Screen-stack entry that builds its view through the builder, passing the input stored by
 * instantiateElement. It keeps the returned router until the view is removed, then detaches it and
 * clears both router and input.
 */
package fr.jaltetra.ideocm.progressNotes.ribs.progressNotesEdit.progressNotesPersonSelection

import android.view.View
import android.view.ViewGroup

import fr.jaltetra.ideocm.progressNotes.`object`.ProgressNotesPersonSelectionInput

import fr.jaltetra.ideocm.core.screenstack.ScreenBase

class ProgressNotesPersonSelectionScreen(private val builder: ProgressNotesPersonSelectionBuilder) :
    ScreenBase() {
    var input: ProgressNotesPersonSelectionInput? = null
    var router: ProgressNotesPersonSelectionRouter? = null
        private set

    override fun buildView(parentView: ViewGroup): View {
        val createdRouter: ProgressNotesPersonSelectionRouter? = builder.build(parentView, input)
        router = createdRouter
        // A null router makes the parent view itself the screen's view.
        return createdRouter?.view ?: parentView
    }

    /**
     * Because input is cleared here, instantiateElement must be called again before another
     * buildView, or the builder receives null.
     */
    override fun doOnViewRemoved() {
        router?.detachOds()
        router = null
        input = null
    }

    fun instantiateElement(input: ProgressNotesPersonSelectionInput?) {
        this.input = input
    }
}
