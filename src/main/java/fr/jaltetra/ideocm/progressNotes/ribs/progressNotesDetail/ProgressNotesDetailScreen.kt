/*
 * Puts the progress-notes detail builder behind the screen stack's screen contract. The input
 * given to instantiateElement is passed to the builder in buildView, and the router built there
 * stays readable until the view is removed.
 */
package fr.jaltetra.ideocm.progressNotes.ribs.progressNotesDetail

import android.view.View
import android.view.ViewGroup

import fr.jaltetra.ideocm.progressNotes.`object`.ProgressNotesDetailInput

import fr.jaltetra.ideocm.core.screenstack.ScreenBase

class ProgressNotesDetailScreen(private val builder: ProgressNotesDetailBuilder) : ScreenBase() {

    var input: ProgressNotesDetailInput? = null
    var router: ProgressNotesDetailRouter? = null
        private set

    public override fun buildView(parentView: ViewGroup): View {
        return builder.build(parentView, input).also { router = it }.view
    }

    public override fun doOnViewRemoved() {
        router = null
    }

    /**
     * Call this before the screen builds its view, because buildView reads the input only at that
     * moment.
     */
    fun instantiateElement(input: ProgressNotesDetailInput?) {
        this.input = input
    }
}
