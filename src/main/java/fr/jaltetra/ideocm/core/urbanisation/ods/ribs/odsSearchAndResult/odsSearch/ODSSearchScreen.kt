/*
 * Wraps the ODS search builder as a screen-stack entry: instantiateElement stores the input,
 * buildView builds a new router from it and returns that router's view, and removing the view
 * drops the router.
 */
package fr.jaltetra.ideocm.core.urbanisation.ods.ribs.odsSearchAndResult.odsSearch

import android.view.View
import android.view.ViewGroup

import fr.jaltetra.ideocm.core.urbanisation.ods.objects.ODSSearchInput

import fr.jaltetra.ideocm.core.screenstack.ScreenBase

class ODSSearchScreen(private val builder: ODSSearchBuilder) : ScreenBase() {

    /**
     * Must be set through instantiateElement before buildView runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var input: ODSSearchInput

    var router: ODSSearchRouter? = null
        private set

    override fun buildView(parentView: ViewGroup): View {
        val router = builder.build(parentView, input)
        this.router = router
        return router.view
    }

    override fun doOnViewRemoved() {
        router = null
    }

    fun instantiateElement(input: ODSSearchInput) {
        this.input = input
    }

}
