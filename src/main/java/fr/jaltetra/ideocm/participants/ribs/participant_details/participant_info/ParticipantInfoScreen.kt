/*
 * Wraps the participant info builder as a screen-stack entry. instantiateElement must store the
 * input before buildView builds a router from it. The router is kept while the view exists.
 */
package fr.jaltetra.ideocm.participants.ribs.participant_details.participant_info

import android.view.View
import android.view.ViewGroup
import fr.jaltetra.ideocm.participants.ribs.participant_details.participant_info.objects.ParticipantsInfoInput
import fr.jaltetra.ideocm.core.screenstack.ScreenBase

class ParticipantInfoScreen(private val builder: ParticipantInfoBuilder) : ScreenBase() {

    lateinit var input: ParticipantsInfoInput
    var router: ParticipantInfoRouter? = null

    override fun buildView(parent: ViewGroup): View {

        // input is lateinit, so building before instantiateElement throws
        // UninitializedPropertyAccessException.
        val newRouter = builder.build(parent, input)
        this.router = newRouter

        return newRouter.view
    }


    override fun doOnViewRemoved() {
        // Dropping the router here means it is null until the next buildView.
        router = null
    }

    fun instantiateElement(input: ParticipantsInfoInput) {
        this.input = input
    }

}
