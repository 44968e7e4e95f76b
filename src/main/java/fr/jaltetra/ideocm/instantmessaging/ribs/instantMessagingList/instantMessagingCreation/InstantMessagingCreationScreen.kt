/*
 * Wraps InstantMessagingCreationBuilder as a ScreenBase: buildView builds the RIB into the given
 * parent and keeps its router, which is non-null only between buildView and doOnViewRemoved.
 */
package fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList.instantMessagingCreation

import android.view.View
import android.view.ViewGroup

import fr.jaltetra.ideocm.core.screenstack.ScreenBase

class InstantMessagingCreationScreen(
    private val builder: InstantMessagingCreationBuilder
): ScreenBase() {

    var router: InstantMessagingCreationRouter? = null
        private set

    override fun buildView(parentView: ViewGroup): View {
        val builtRouter = builder.build(parentView)
        router = builtRouter
        return builtRouter.view
    }

    override fun doOnViewRemoved() {
        router = null
    }

    fun instantiateElement() {
    }
}
