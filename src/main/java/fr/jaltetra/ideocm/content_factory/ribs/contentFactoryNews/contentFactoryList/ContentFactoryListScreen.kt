/*
 * Wraps the content list module as a stack screen. The input given to instantiateElement reaches
 * the builder when buildView runs, and the built router supplies the view. On removal, the
 * interactor's temporary data and saved bundle are cleared and both references are dropped.
 */
package fr.jaltetra.ideocm.content_factory.ribs.contentFactoryNews.contentFactoryList

import android.view.View
import android.view.ViewGroup

import fr.jaltetra.ideocm.content_factory.objects.InputContentFactoryList
import fr.jaltetra.ideocm.core.managers.SaveInstanceManager

import fr.jaltetra.ideocm.core.screenstack.ScreenBase

class ContentFactoryListScreen(private val builder: ContentFactoryListBuilder) : ScreenBase() {

    var inputContentFactoryList: InputContentFactoryList? = null
    var router: ContentFactoryListRouter? = null
        private set


    fun instantiateElement(inputContentFactoryList: InputContentFactoryList? = null) {
        this.inputContentFactoryList = inputContentFactoryList
    }

    override fun buildView(parentView: ViewGroup): View {
        router = builder.build(parentView, inputContentFactoryList)
        return router!!.view
    }

    override fun doOnViewRemoved() {
        ContentFactoryListInteractor.clearTempData()
        // The bundle is keyed by the interactor, so it has to be removed while the router is still
        // held, before the reference is nulled below.
        router?.let { SaveInstanceManager.instance.removeBundle(it.interactor) }
        router = null
        inputContentFactoryList = null
    }
}
