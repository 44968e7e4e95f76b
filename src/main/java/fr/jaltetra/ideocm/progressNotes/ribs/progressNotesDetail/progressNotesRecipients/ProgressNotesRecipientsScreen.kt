/*
 * Holds an optional input and a builder, and builds the recipients view only when the screen stack
 * asks for it. Call instantiateElement before buildView so the builder receives the input. The
 * router lives only while that view is shown.
 */
package fr.jaltetra.ideocm.progressNotes.ribs.progressNotesDetail.progressNotesRecipients

import android.view.View
import android.view.ViewGroup
import fr.jaltetra.ideocm.progressNotes.`object`.ProgressNotesRecipientsInput
import fr.jaltetra.ideocm.core.screenstack.ScreenBase

class ProgressNotesRecipientsScreen(private val builder: ProgressNotesRecipientsBuilder) :
    ScreenBase() {

    var input: ProgressNotesRecipientsInput? = null
    var router: ProgressNotesRecipientsRouter? = null
        private set

    override fun buildView(parentView: ViewGroup): View {
        // Each call builds a fresh router and view from whatever input is stored at that moment,
        // which may be null.
        val router = builder.build(parentView, input)
        this.router = router
        return router.view
    }

    override fun doOnViewRemoved() {
        router = null
    }

    fun instantiateElement(input: ProgressNotesRecipientsInput?) {
        this.input = input
    }
}
