/*
 * Puts the progress-notes content builder behind the screen stack's screen contract. Input set
 * earlier is used when the view is built, and the resulting router is dropped once the view is
 * removed.
 */
package fr.jaltetra.ideocm.progressNotes.ribs.progressNotesDetail.progressNotesContent

import android.view.View
import android.view.ViewGroup

import fr.jaltetra.ideocm.progressNotes.`object`.ProgressNotesContentInput

import fr.jaltetra.ideocm.core.screenstack.ScreenBase

class ProgressNotesContentScreen(private val builder: ProgressNotesContentBuilder) : ScreenBase() {

    var input: ProgressNotesContentInput? = null
    var router: ProgressNotesContentRouter? = null
        private set

    public override fun buildView(parentView: ViewGroup): View {
        // Each build replaces the stored router with a new one, and doOnViewRemoved resets it to
        // null.
        return builder.build(parentView, input).also { router = it }.view
    }

    public override fun doOnViewRemoved() {
        router = null
    }

    fun instantiateElement(input: ProgressNotesContentInput?) {
        this.input = input
    }
}
