/*
 * Adapts the person search RIB to the screen stack. The input is stored first, then buildView
 * builds a router and returns its view, and removing the view drops the router.
 */
package fr.jaltetra.ideocm.core.searchEngineHelper.ribs.search_person

import android.view.View
import android.view.ViewGroup

import fr.jaltetra.ideocm.core.searchEngineHelper.ribs.search_person.objects.SearchPersonInput

import fr.jaltetra.ideocm.core.screenstack.ScreenBase

/**
 * Screen class for the PersonSearchEngine RIB.
 */
class SearchPersonScreen(private val builder: SearchPersonBuilder) : ScreenBase() {
    lateinit var input: SearchPersonInput
    var router: SearchPersonRouter? = null
        private set

    override fun buildView(parentView: ViewGroup): View {
        // instantiateElement must run before this, or reading the lateinit input throws.
        val router: SearchPersonRouter = builder.build(
            parentView,
            input
        )
        this.router = router
        return router.view
    }

    override fun doOnViewRemoved() {
        router = null
    }

    fun instantiateElement(input : SearchPersonInput){
        this.input = input
    }
}
