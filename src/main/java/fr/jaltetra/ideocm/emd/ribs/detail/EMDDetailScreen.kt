/*
 * A ScreenBase that builds the EMD detail router on the first buildView, using the input set by
 * instantiateElement. It reuses that router while it exists and drops it, along with the
 * interactor's saved bundle, when the view is removed.
 */
package fr.jaltetra.ideocm.emd.ribs.detail

import android.view.View
import android.view.ViewGroup

import fr.jaltetra.ideocm.core.managers.SaveInstanceManager
import fr.jaltetra.ideocm.emd.objects.InputEMDDetail

import fr.jaltetra.ideocm.core.screenstack.ScreenBase

class EMDDetailScreen(private val builder : EMDDetailBuilder) : ScreenBase() {

    private var router : EMDDetailRouter? = null

    /**
     * instantiateElement must run before the first buildView, otherwise reading this throws
     * UninitializedPropertyAccessException.
     */
    lateinit var input : InputEMDDetail

    fun getRouter() : EMDDetailRouter?{
        return router
    }

    override fun buildView( parentView : ViewGroup) : View {
        // An existing router is reused, so a later input is ignored until the view has been
        // removed.
        if (router != null)
            return router!!.view

        router = builder.build(parentView, input)
        return router!!.view
    }

    override fun doOnViewRemoved() {
        router?.let {
            it.interactor?.let {
                // The saved bundle is keyed by the interactor, so it is cleared before the router
                // is dropped.
                SaveInstanceManager.getInstance().removeBundle(it)
            }
        }
        // The next buildView creates a new router from the current input.
        router = null
    }

    fun instantiateElement(input : InputEMDDetail){
        this.input = input
    }
}
