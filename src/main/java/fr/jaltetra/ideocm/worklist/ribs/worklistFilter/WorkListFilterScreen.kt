/*
 * Adapts the filter RIB to the screen stack. instantiateElement stores the input, buildView builds
 * a router with it and returns its view, and doOnViewRemoved drops the router. instantiateElement
 * must run first, or reading the lateinit input throws.
 */
package fr.jaltetra.ideocm.worklist.ribs.worklistFilter

import android.view.View
import android.view.ViewGroup

import fr.jaltetra.ideocm.worklist.database.objects.WorkListFilterInput

import fr.jaltetra.ideocm.core.screenstack.ScreenBase

class WorkListFilterScreen(private val builder: WorkListFilterBuilder) : ScreenBase() {

    lateinit var input: WorkListFilterInput

    var router: WorkListFilterRouter? = null
        private set

    fun instantiateElement(input: WorkListFilterInput) {
        this.input = input
    }

    /**
     * Every call builds a new router and replaces the stored one, so the router is null before the
     * first build and after removal.
     */
    override fun buildView(parentView: ViewGroup): View {
        val router = this.builder.build(parentView, input)
        this.router = router
        return router.view
    }

    override fun doOnViewRemoved() {
        router = null
    }
}
