/*
 * Builds the activities view through its builder from the input set by instantiateElement, and
 * keeps the resulting router only until the view is removed.
 */
package fr.jaltetra.ideocm.activities.ribs

import android.view.View
import android.view.ViewGroup

import fr.jaltetra.ideocm.activities.objects.ActivitiesInput

import fr.jaltetra.ideocm.core.screenstack.ScreenBase

class ActivitiesScreen(
    private val builder: ActivitiesBuilder
) : ScreenBase() {

    lateinit var input: ActivitiesInput

    var router: ActivitiesRouter? = null
        private set

    /**
     * instantiateElement must run first, or reading the lateinit input throws.
     */
    override fun buildView(parentView: ViewGroup): View {
        router = builder.build( parentView, input )
        return router!!.view
    }

    override fun doOnViewRemoved() {
        router = null
    }

    fun instantiateElement(input: ActivitiesInput) {
        this.input = input
    }
}
