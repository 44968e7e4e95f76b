/*
 * Wraps ParticipantsListBuilder as a screen-stack entry: instantiateElement stores the input,
 * buildView builds the router from it, and removing the view drops the router.
 */
package fr.jaltetra.ideocm.participants.ribs

import android.view.View
import android.view.ViewGroup

import fr.jaltetra.ideocm.participants.objects.ParticipantListInput

import fr.jaltetra.ideocm.core.screenstack.ScreenBase

class ParticipantsListScreen(private val builder: ParticipantsListBuilder) : ScreenBase() {
    var router: ParticipantsListRouter? = null
        private set

    /**
     * lateinit, so buildView throws UninitializedPropertyAccessException unless instantiateElement
     * ran first.
     */
    lateinit var input: ParticipantListInput

    override fun buildView(parentView: ViewGroup): View {
        router = builder.build(parentViewGroup = parentView, input = input)
        return router!!.view
    }

    override fun doOnViewRemoved() {
        router = null
    }

    fun instantiateElement(input: ParticipantListInput) {
        this.input = input
    }
}
