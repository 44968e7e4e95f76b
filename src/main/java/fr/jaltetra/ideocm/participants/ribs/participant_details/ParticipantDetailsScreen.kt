/*
 * Wraps the participant details RIB as an entry for the screen stack. instantiateElement stores
 * the input, then buildView builds the RIB from it. The router is kept until the view is removed.
 */
package fr.jaltetra.ideocm.participants.ribs.participant_details

import android.view.View
import android.view.ViewGroup

import fr.jaltetra.ideocm.participants.ribs.participant_details.participant_info.objects.ParticipantsInfoInput

import fr.jaltetra.ideocm.core.screenstack.ScreenBase

class ParticipantDetailsScreen(private val builder: ParticipantDetailsBuilder) : ScreenBase() {

    lateinit  var input : ParticipantsInfoInput   // Element used to build the content of this screen, must be set before launching the screen
    var router : ParticipantDetailsRouter? = null
        private set

    fun instantiateElement(participant : ParticipantsInfoInput)
    {
        this.input = participant
    }

    /**
     * Calling this before instantiateElement throws, because input is lateinit and still
     * uninitialised.
     */
    override fun buildView(parentView: ViewGroup): View {
        router = builder.build(parentView, input)
        return router!!.view
    }

    override fun doOnViewRemoved()
    {
        // Dropping the router means the next buildView builds a new one.
        router = null
    }
}
