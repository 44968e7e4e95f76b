/*
 * Wraps the participant form as a stackable screen. instantiateElement stores the input. buildView
 * later passes that input to the builder and keeps the router it returns. When the view is
 * removed, the router is dropped again.
 */
package fr.jaltetra.ideocm.participants.ribs.participant_details.participant_info.participant_form

import android.view.View
import android.view.ViewGroup
import fr.jaltetra.ideocm.participants.ribs.participant_details.participant_info.participant_form.objects.ParticipantFormInput
import fr.jaltetra.ideocm.core.screenstack.ScreenBase

class ParticipantFormScreen(private val builder: ParticipantFormBuilder) : ScreenBase() {
    var router: ParticipantFormRouter? = null
        private set

    /**
     * lateinit, so instantiateElement must run before buildView; otherwise reading the input
     * throws.
     */
    lateinit var input: ParticipantFormInput

    override fun buildView(parentView: ViewGroup): View {
        router = builder.build(parentView, input)
        return router!!.view
    }

    override fun doOnViewRemoved() {
        // Outside the span between building and removing the view, router is null, and callers
        // must handle that.
        router = null
    }

    fun instantiateElement(mandateList: ParticipantFormInput) {
        this.input = mandateList
    }
}
