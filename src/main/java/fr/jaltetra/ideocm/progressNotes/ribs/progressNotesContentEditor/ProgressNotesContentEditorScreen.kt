package fr.jaltetra.ideocm.progressNotes.ribs.progressNotesContentEditor

import android.view.View
import android.view.ViewGroup

import fr.jaltetra.ideocm.progressNotes.`object`.ProgressNotesContentEditorInput

import fr.jaltetra.ideocm.core.screenstack.ScreenBase

class ProgressNotesContentEditorScreen(private val builder: ProgressNotesContentEditorBuilder) :
    ScreenBase() {
    var router: ProgressNotesContentEditorRouter? = null
        private set
    var input: ProgressNotesContentEditorInput? = null


    /**
     * Builds the router from the builder. This creates a new router and its dependencies.
     */
    override fun buildView(parentView: ViewGroup): View {
        // Input must be set through instantiateElement before this runs. Later changes do not
        // reach a router that has already been built.
        router = builder.build(parentView, this.input)
        return (router!!.view)
    }

    override fun doOnViewRemoved() {
        // Clearing the router lets the next buildView create a fresh router and component.
        router = null
    }

    // Hook to provide input for the content editor.
    fun instantiateElement(input: ProgressNotesContentEditorInput?) {
        this.input = input
    }

}
