/*
 * Adapts the theme selector to the screen stack. The caller sets the input through
 * instantiateElement before buildView, which builds the router with that input and returns its
 * view. Removal drops both the router and the input, so a later buildView without a new
 * instantiateElement call builds with a null input.
 */
package fr.jaltetra.ideocm.content_factory.ribs.contentFactoryNews.contentFactoryThemeSelector

import android.view.View
import android.view.ViewGroup
import fr.jaltetra.ideocm.content_factory.objects.InputContentFactoryThemeSelector
import fr.jaltetra.ideocm.core.screenstack.ScreenBase

class ContentFactoryThemeSelectorScreen(private val builder: ContentFactoryThemeSelectorBuilder) :
    ScreenBase() {
    var inputContentFactoryThemeSelector: InputContentFactoryThemeSelector? = null

    private var router: ContentFactoryThemeSelectorRouter? = null
    override fun buildView(parentView: ViewGroup): View {
        // Each call replaces any earlier router with a freshly built one.
        router = builder.build(parentView, inputContentFactoryThemeSelector)
        return router!!.view
    }

    override fun doOnViewRemoved() {
        router = null
        inputContentFactoryThemeSelector = null
    }

    fun getRouter(): ContentFactoryThemeSelectorRouter? {
        return router
    }

    fun instantiateElement(
        selector: InputContentFactoryThemeSelector? = null,
    ) {
        this.inputContentFactoryThemeSelector = selector
    }

}
