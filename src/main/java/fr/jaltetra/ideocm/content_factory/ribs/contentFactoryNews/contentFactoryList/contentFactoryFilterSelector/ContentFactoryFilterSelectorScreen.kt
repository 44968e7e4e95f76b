/*
 * Adapts the filter-selector RIB to the screen stack. A caller stores an optional input with
 * instantiateElement before the screen is shown. buildView then builds the RIB with that input and
 * returns the router's view, and doOnViewRemoved drops both. If buildView runs first, the RIB is
 * built with a null input.
 */
package fr.jaltetra.ideocm.content_factory.ribs.contentFactoryNews.contentFactoryList.contentFactoryFilterSelector

import android.view.View
import android.view.ViewGroup

import fr.jaltetra.ideocm.content_factory.objects.InputContentFactoryFilterSelector

import fr.jaltetra.ideocm.core.screenstack.ScreenBase

class ContentFactoryFilterSelectorScreen(
    private val builder: ContentFactoryFilterSelectorBuilder
) : ScreenBase() {

    private var router: ContentFactoryFilterSelectorRouter? = null

    var inputContentFactoryFilterSelector: InputContentFactoryFilterSelector? = null

    fun instantiateElement(
        inputContentFactoryFilterSelector: InputContentFactoryFilterSelector? = null,
        ) {
        this.inputContentFactoryFilterSelector = inputContentFactoryFilterSelector
    }

    override fun buildView(parentView: ViewGroup): View {
        router = builder.build(
            parentViewGroup = parentView,
            input = inputContentFactoryFilterSelector
        )
        // The router was assigned on the line above, so the non-null assertion holds here.
        return router!!.view
    }

    /**
     * After removal, getRouter returns null, and the input must be set again before the next
     * build.
     */
    override fun doOnViewRemoved() {
        router = null
        inputContentFactoryFilterSelector = null
    }

    fun getRouter(): ContentFactoryFilterSelectorRouter? {
        return router
    }
}
