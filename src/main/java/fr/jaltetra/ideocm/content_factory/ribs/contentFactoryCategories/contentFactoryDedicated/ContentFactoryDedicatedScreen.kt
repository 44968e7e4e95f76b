/*
 * Lets the screen stack build this RIB on demand and tear it down. Call instantiateElement first
 * to store the input. buildView then builds the router with that input and keeps it. When the view
 * is removed, the screen clears the interactor's temporary data and drops the saved bundle keyed
 * by the interactor. It also resets both fields, so the next build starts from fresh input.
 */
package fr.jaltetra.ideocm.content_factory.ribs.contentFactoryCategories.contentFactoryDedicated

import android.view.View
import android.view.ViewGroup
import fr.jaltetra.ideocm.content_factory.objects.InputContentFactoryDedicated
import fr.jaltetra.ideocm.core.managers.SaveInstanceManager
import fr.jaltetra.ideocm.core.screenstack.ScreenBase

class ContentFactoryDedicatedScreen(private val builder : ContentFactoryDedicatedBuilder) : ScreenBase(){

    var inputContentFactoryDedicated: InputContentFactoryDedicated? = null

    /**
     * Non-null only between buildView and doOnViewRemoved.
     */
    var router : ContentFactoryDedicatedRouter? = null
        private set

    /**
     * Calling this with no argument resets the stored input to null.
     */
    fun instantiateElement(inputContentFactoryDedicated: InputContentFactoryDedicated? = null) {
        this.inputContentFactoryDedicated = inputContentFactoryDedicated
    }

    override fun buildView(parentView: ViewGroup): View {
        // Create Rib Router
        val buildRouter = builder.build(parentView, inputContentFactoryDedicated)

        // Save Router
        router = buildRouter

        // Return View
        return buildRouter.view
    }

    override fun doOnViewRemoved(){
        ContentFactoryDedicatedInteractor.clearTempData()
        // The saved bundle is removed while the router is still held, since the interactor key is
        // lost once router becomes null.
        router?.let { SaveInstanceManager.getInstance().removeBundle(it.interactor) }
        router = null
        inputContentFactoryDedicated = null
    }
}
