/*
 * Screen stack entry for the content factory search RIB. `instantiateElement` stores the input
 * before display, `buildView` builds the RIB with it, and removal clears both.
 */
package fr.jaltetra.ideocm.content_factory.ribs.contentFactorySearch

import android.view.View
import android.view.ViewGroup

import fr.jaltetra.ideocm.content_factory.objects.InputContentFactorySearch

import fr.jaltetra.ideocm.core.screenstack.ScreenBase

class ContentFactorySearchScreen(private val builder: ContentFactorySearchBuilder) : ScreenBase() {

    var router: ContentFactorySearchRouter? = null
        private set
    var inputContentFactorySearch: InputContentFactorySearch? = null

    fun instantiateElement(inputContentFactorySearch: InputContentFactorySearch? = null) {
        this.inputContentFactorySearch = inputContentFactorySearch
    }

    override fun buildView(parentView: ViewGroup): View {
        // A new router is built on each call, and it uses whatever input is stored at that moment,
        // possibly null.
        val router = builder.build(parentView, inputContentFactorySearch)
        this.router = router
        return router.view
    }

    /**
     * Dropping the router and input means a later buildView starts without input unless
     * instantiateElement is called again first.
     */
    override fun doOnViewRemoved() {
        router = null
        inputContentFactorySearch = null
    }
}
