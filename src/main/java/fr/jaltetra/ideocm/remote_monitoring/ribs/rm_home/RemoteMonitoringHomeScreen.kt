/*
 * Hosts the home module on the screen stack, building its router lazily on the first buildView and
 * reusing that router's view afterwards. doOnViewRemoved removes the interactor's saved bundle and
 * clears the router, so the next buildView builds a fresh one.
 */
package fr.jaltetra.ideocm.remote_monitoring.ribs.rm_home

import android.view.View
import android.view.ViewGroup

import fr.jaltetra.ideocm.core.managers.SaveInstanceManager
import fr.jaltetra.ideocm.remote_monitoring.objects.RmHomeInput

import fr.jaltetra.ideocm.core.screenstack.ScreenBase

class RemoteMonitoringHomeScreen(private val builder: RemoteMonitoringHomeBuilder) : ScreenBase() {
    lateinit var input: RmHomeInput

    var router: RemoteMonitoringHomeRouter? = null
        private set

    override fun buildView(parentView: ViewGroup): View {
        if (router == null) {
            // Reading the lateinit input throws here if instantiateElement was not called first.
            router = builder.build(parentView, input)
        }
        return router!!.view
    }

    override fun doOnViewRemoved() {
        router?.interactor?.let { interactor ->
            SaveInstanceManager.getInstance().removeBundle(interactor)
        }
        router = null
    }

    fun instantiateElement(input: RmHomeInput) {
        this.input = input
    }
}
