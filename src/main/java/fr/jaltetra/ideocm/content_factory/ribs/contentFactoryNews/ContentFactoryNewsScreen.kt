/*
 * Screen-stack entry that keeps an optional InputContentFactoryNews set by instantiateElement and
 * hands it to the builder when the view is built, keeping the returned router.
 */
package fr.jaltetra.ideocm.content_factory.ribs.contentFactoryNews

import android.view.View
import android.view.ViewGroup
import fr.jaltetra.ideocm.content_factory.objects.InputContentFactoryNews
import fr.jaltetra.ideocm.core.screenstack.ScreenBase

class ContentFactoryNewsScreen(
    private val builder: ContentFactoryNewsBuilder,
) : ScreenBase() {

    var router: ContentFactoryNewsRouter? = null
        private set
    var inputContentFactoryNews: InputContentFactoryNews? = null

    override fun buildView(parentView: ViewGroup): View {
        router = builder.build(parentView, inputContentFactoryNews)
        return router!!.view
    }

    override fun doOnViewRemoved() {
        router = null
        // Both the router and the input are cleared on removal, so instantiateElement must be
        // called again before a rebuild if the input is still needed.
        inputContentFactoryNews = null
    }

    fun instantiateElement(inputContentFactoryNews: InputContentFactoryNews? = null) {
        this.inputContentFactoryNews = inputContentFactoryNews
    }
}
