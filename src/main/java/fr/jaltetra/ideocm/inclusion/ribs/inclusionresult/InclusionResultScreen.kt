/*
 * Holds the inclusion-result screen in the screen stack. buildView asks the builder for a router
 * from the stored input on first call and reuses its view afterwards. doOnViewRemoved drops the
 * interactor's saved bundle and the router, so the next build starts fresh. instantiateElement
 * must run before buildView.
 */
package fr.jaltetra.ideocm.inclusion.ribs.inclusionresult

import android.view.View
import android.view.ViewGroup

import fr.jaltetra.ideocm.core.managers.SaveInstanceManager
import fr.jaltetra.ideocm.inclusion.objects.InclusionResultInput

import fr.jaltetra.ideocm.core.screenstack.ScreenBase

class InclusionResultScreen(private val builder: InclusionResultBuilder) : ScreenBase() {

    /**
     * Reading this before instantiateElement throws UninitializedPropertyAccessException.
     */
    lateinit var input : InclusionResultInput

    private var router: InclusionResultRouter? = null

    public override fun buildView( parentView:ViewGroup) : View {
        return if (router != null) router!!.view else {
            router = builder.build(parentView, input)
            router!!.view
        }
    }

    /**
     * doOnViewRemoved()
     * Drops the interactor's saved bundle and releases the router
     */
    public override fun doOnViewRemoved() {
        val interactor = router?.interactor
        if (interactor != null) {
            SaveInstanceManager.instance.removeBundle(interactor)
        }
        router = null
    }

    fun getRouter() = router

    public fun instantiateElement(input : InclusionResultInput) {
       this.input = input
    }
}
