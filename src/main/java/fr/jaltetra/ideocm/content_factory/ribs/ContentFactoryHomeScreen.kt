/*
 * Lets the screen stack show the content factory home. instantiateElement stores the input,
 * buildView hands it to the builder and keeps the resulting router, and doOnViewRemoved drops both
 * and clears every saved bundle. The input must therefore be set before buildView to reach the
 * router.
 */
package fr.jaltetra.ideocm.content_factory.ribs

import android.view.View
import android.view.ViewGroup

import fr.jaltetra.ideocm.content_factory.objects.InputContentFactoryHome
import fr.jaltetra.ideocm.core.managers.SaveInstanceManager

import fr.jaltetra.ideocm.core.screenstack.ScreenBase

class ContentFactoryHomeScreen(private val builder: ContentFactoryHomeBuilder)
    : ScreenBase() {
    private var inputContentFactoryHome: InputContentFactoryHome? = null
    var router: ContentFactoryHomeRouter? = null
        private set

    override fun doOnViewRemoved() {
        router = null
        inputContentFactoryHome = null
        SaveInstanceManager.getInstance().clearAllBundles()
    }

    fun instantiateElement(input: InputContentFactoryHome? = null) {
        inputContentFactoryHome = input
    }

    override fun buildView(parentView: ViewGroup): View {
        router = builder.build(parentView, inputContentFactoryHome)
        return router!!.view
    }
}
