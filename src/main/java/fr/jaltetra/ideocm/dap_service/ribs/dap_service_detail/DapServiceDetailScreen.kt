/*
 * Wraps the detail builder as a stack screen that builds its view lazily from the stored input.
 * The router it creates is cached, so later buildView calls reuse the same view. Removal clears
 * the interactor's saved bundle and drops the router, so the next build starts fresh.
 */
package fr.jaltetra.ideocm.dap_service.ribs.dap_service_detail

import android.view.View
import android.view.ViewGroup

import fr.jaltetra.ideocm.core.screenstack.ScreenBase

import fr.jaltetra.ideocm.core.managers.SaveInstanceManager
import fr.jaltetra.ideocm.dap_service.objects.DapServiceDetailInput

class DapServiceDetailScreen(private val builder: DapServiceDetailBuilder) : ScreenBase() {

    /**
     * instantiateElement must set this before the first buildView. Otherwise reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var input: DapServiceDetailInput

    override fun buildView(parentView: ViewGroup): View {
        router?.let {
            return it.view
        }

        val viewRouter = builder.build(parentView, input)
        router = viewRouter

        return viewRouter!!.view
    }

    override fun doOnViewRemoved() {
        val interactor = router?.interactor
        if (interactor != null) {
            SaveInstanceManager.getInstance().removeBundle(interactor)
        }
        router = null
    }

    var router: DapServiceDetailRouter? = null
        private set

    fun instantiateElement(input: DapServiceDetailInput) {
        this.input = input
    }
}
