/*
 * Stacks the add button's RIB as a screen: buildView builds it and keeps its router for the
 * stack's subscribers.
 */
package fr.jaltetra.ideocm.edemande.ribs.eDemandeList.eDemandeAdd

import android.view.View
import android.view.ViewGroup

import fr.jaltetra.ideocm.core.screenstack.ScreenBase

class EDemandeAddScreen(private val builder: EDemandeAddBuilder) : ScreenBase() {

    var router: EDemandeAddRouter? = null
        private set

    override fun buildView(parentView: ViewGroup): View {
        val rib = builder.build(parentView)
        this.router = rib
        return rib.view
    }

    /**
     * Runs after REMOVED is sent, so subscribers detaching the router still find it.
     */
    override fun doOnViewRemoved() {
        this.router = null
    }

    /**
     * The add screen takes no parameter.
     */
    fun instantiateElement() {
    }
}
