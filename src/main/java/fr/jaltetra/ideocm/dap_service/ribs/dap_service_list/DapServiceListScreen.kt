/*
 * Wraps the service-list RIB as a screen-stack entry. buildView creates the router on first use
 * and reuses its view on later calls. doOnViewRemoved removes the bundle saved for the interactor
 * and drops the router, so the next buildView builds a fresh one.
 */
package fr.jaltetra.ideocm.dap_service.ribs.dap_service_list

import android.view.View
import android.view.ViewGroup

import fr.jaltetra.ideocm.core.managers.SaveInstanceManager

import fr.jaltetra.ideocm.core.screenstack.ScreenBase

class DapServiceListScreen(private val builder: DapServiceListBuilder) :
    ScreenBase() {

    private var router: DapServiceListRouter? = null

    fun getRouter(): DapServiceListRouter? {
        return router
    }

    fun instantiateElement() {

    }

    override fun buildView(parentView: ViewGroup): View {

        if (router != null) {
            return router!!.view
        }

        val newRouter: DapServiceListRouter = builder.build(parentView)
        router = newRouter
        return newRouter.view
    }

    override fun doOnViewRemoved() {

        router?.interactor?.let { SaveInstanceManager.instance.removeBundle(it) }

        router = null
    }
}
