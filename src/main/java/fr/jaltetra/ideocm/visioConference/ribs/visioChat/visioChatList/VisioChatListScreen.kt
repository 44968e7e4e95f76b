/*
 * Hosts the visio chat list in the screen stack: buildView builds the router once through the
 * builder from the input set by instantiateElement, and reuses its view until doOnViewRemoved
 * drops the router and the interactor's saved bundle.
 */
package fr.jaltetra.ideocm.visioConference.ribs.visioChat.visioChatList

import android.view.View
import android.view.ViewGroup

import fr.jaltetra.ideocm.core.managers.SaveInstanceManager

import fr.jaltetra.ideocm.core.screenstack.ScreenBase

class VisioChatListScreen(private val builder: VisioChatListBuilder) : ScreenBase() {

    private var router: VisioChatListRouter? = null
    /**
     * Must be set through instantiateElement before the first buildView, or reading it throws.
     */
    lateinit var input: Any

    fun getRouter(): VisioChatListRouter? {
        return router
    }

    override fun buildView(parentView: ViewGroup): View {
        if (router != null) {
            return router!!.view
        }

        router = builder.build(parentView, input)
        return router!!.view
    }

    override fun doOnViewRemoved() {
        router?.interactor?.let {
            SaveInstanceManager.instance.removeBundle(it)
        }
        router = null
    }

    fun instantiateElement(input: Any) {
        this.input = input
    }
}
