package fr.jaltetra.ideocm.reconnection.ribs

import android.view.View
import android.view.ViewGroup

import fr.jaltetra.ideocm.core.managers.SaveInstanceManager
import fr.jaltetra.ideocm.reconnection.objects.ReconnectionInput

import fr.jaltetra.ideocm.core.screenstack.ScreenBase

/**
 * Screen hosting the reconnection RIB.
 */
class ReconnectionScreen(private val builder: ReconnectionBuilder) : ScreenBase(){

    /**
     * The [ReconnectionRouter] built by [builder], or null while no view is shown.
     */
    var router: ReconnectionRouter? = null
        private set

    /**
     * Builds the reconnection view on the first call and reuses the existing router afterwards.
     */
    override fun buildView(parentView: ViewGroup): View {
        router?.let { return it.view }
        // The input is read only here, on the first build, so a later instantiateElement call does
        // not reach an existing router.
        this.router = builder.build(parentView, input)
        return router!!.view
    }

    /**
     * Drops the bundle saved for the interactor and releases the router.
     */
    override fun doOnViewRemoved() {
        router?.interactor?.let { SaveInstanceManager.instance.removeBundle(it) }
        router = null
    }

    /**
     * Must be set through instantiateElement before buildView runs, because reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var input: ReconnectionInput
    fun instantiateElement(input: ReconnectionInput) {
        this.input = input
    }
}
