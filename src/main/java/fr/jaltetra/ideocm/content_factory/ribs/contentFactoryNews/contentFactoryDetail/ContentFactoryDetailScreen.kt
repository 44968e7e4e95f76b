/*
 * Adapts the detail screen to the screen stack: the caller stores an optional input with
 * instantiateElement, buildView passes it to the builder and keeps the resulting router, and
 * doOnViewRemoved clears both. The input must be set again before each build, since removal resets
 * it to null.
 */
package fr.jaltetra.ideocm.content_factory.ribs.contentFactoryNews.contentFactoryDetail

import android.view.View
import android.view.ViewGroup

import fr.jaltetra.ideocm.content_factory.objects.InputContentFactoryDetail

import fr.jaltetra.ideocm.core.screenstack.ScreenBase

class ContentFactoryDetailScreen(private val builder: ContentFactoryDetailBuilder) : ScreenBase() {

    var inputContentFactoryDetail: InputContentFactoryDetail? = null
    var router: ContentFactoryDetailRouter? = null
        private set

    override fun buildView(parentView: ViewGroup): View {
        router = builder.build(parentView, inputContentFactoryDetail)
        return router!!.view
    }

    override fun doOnViewRemoved() {
        router = null
        inputContentFactoryDetail = null
    }

    fun instantiateElement(inputContentFactoryDetail : InputContentFactoryDetail? = null){
        this.inputContentFactoryDetail = inputContentFactoryDetail
    }
}
