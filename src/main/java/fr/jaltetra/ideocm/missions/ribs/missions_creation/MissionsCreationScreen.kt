/*
 * Adapts the creation RIB to the screen stack: instantiateElement must set the lateinit input
 * before buildView, which builds the router with it; the router stays non-null from build until
 * doOnViewRemoved clears it.
 */
package fr.jaltetra.ideocm.missions.ribs.missions_creation

import android.view.View
import android.view.ViewGroup
import fr.jaltetra.ideocm.missions.objects.MissionCreationInput
import fr.jaltetra.ideocm.core.screenstack.ScreenBase

class MissionsCreationScreen(private val builder: MissionsCreationBuilder) : ScreenBase() {
    lateinit var input: MissionCreationInput
    var router: MissionsCreationRouter? = null
        private set

    override fun buildView(parentView: ViewGroup): View {
        router = builder.build(parentView, input)
        return router!!.view
    }

    override fun doOnViewRemoved() {
        router = null
    }

    fun instantiateElement(input: MissionCreationInput) {
        this.input = input
    }
}
