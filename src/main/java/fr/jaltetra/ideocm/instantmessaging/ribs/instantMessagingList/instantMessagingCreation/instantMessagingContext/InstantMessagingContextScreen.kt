/*
 * Adapts the context RIB to a stack screen. The caller first stores the input with
 * `instantiateElement`, then `buildView` builds the router and returns its view. When the view is
 * removed, the state saved for the interactor is dropped and the router released.
 */
package fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList.instantMessagingCreation.instantMessagingContext

import android.view.View
import android.view.ViewGroup

import fr.jaltetra.ideocm.core.managers.SaveInstanceManager
import fr.jaltetra.ideocm.instantmessaging.objects.InstantMessagingContextInput

import fr.jaltetra.ideocm.core.screenstack.ScreenBase

class InstantMessagingContextScreen(private val builder: InstantMessagingContextBuilder) : ScreenBase() {

    var router: InstantMessagingContextRouter? = null
        private set

    /**
     * `instantiateElement` must run before `buildView`. Otherwise reading this property throws
     * `UninitializedPropertyAccessException`.
     */
    lateinit var input : InstantMessagingContextInput

    override fun buildView(parentView: ViewGroup): View
    {
        // Each build replaces any earlier router with a new RIB built from the current input.
        router = builder.build(parentView, input)
        return router!!.view
    }

    override fun doOnViewRemoved() {
        router?.let {
            // The interactor is the key, so this clears only this RIB's saved bundle. Setting
            // router to null afterward makes a second removal do nothing.
            SaveInstanceManager.instance.removeBundle(it.interactor)
        }
        router = null

    }

    fun instantiateElement(input: InstantMessagingContextInput)
    {
        this.input = input
    }
}
