/*
 * Stores a search input and, when the view is built, builds the search RIB from it. The router is
 * kept until the view is removed.
 */
package fr.jaltetra.ideocm.participants.ribs.participant_search

import android.view.View
import android.view.ViewGroup

import fr.jaltetra.ideocm.participants.ribs.participant_search.objects.ParticipantsSearchInput

import fr.jaltetra.ideocm.core.screenstack.ScreenBase

class ParticipantsSearchScreen(private val builder: ParticipantsSearchBuilder) : ScreenBase() {

    lateinit var section : ParticipantsSearchInput
    var router: ParticipantsSearchRouter? = null
        private set

    /**
     * section must be set through instantiateElement first, otherwise reading the lateinit throws.
     */
    override fun buildView(parentView: ViewGroup): View {
        router = builder.build(parentView, section)
        return router!!.view
    }

    fun instantiateElement(section: ParticipantsSearchInput)  {
        this.section = section
    }

    /**
     * Detaches any ODS child before dropping the router.
     */
    override fun doOnViewRemoved() {
        router?.detachOds()
        router = null
    }
}
