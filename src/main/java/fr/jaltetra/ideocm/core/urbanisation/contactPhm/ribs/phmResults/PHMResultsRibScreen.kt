/*
 * Wraps the PHM results module as a stack screen. The router is built the first time the view is
 * requested and dropped when the view is removed. instantiateElement must run before the first
 * buildView, because the lateinit input is read there.
 */
package fr.jaltetra.ideocm.core.urbanisation.contactPhm.ribs.phmResults

import android.view.View
import android.view.ViewGroup

import fr.jaltetra.ideocm.core.managers.SaveInstanceManager
import fr.jaltetra.ideocm.core.urbanisation.contactPhm.objects.ContactPHMResultInput

import fr.jaltetra.ideocm.core.screenstack.ScreenBase

class PHMResultsRibScreen(private val builder: PHMResultsRibBuilder): ScreenBase() {
    lateinit var input: ContactPHMResultInput
    var router: PHMResultsRibRouter? = null
        private set

    override fun buildView(parentView: ViewGroup): View {
        // A router that is still alive is reused, so repeated buildView calls return the same view
        // rather than rebuilding it.
        return router?.view ?: run {
            router = builder.build(parentView, input)
            return router!!.view
        }
    }

    /**
     * Removes the bundle stored for the interactor, then nulls the router so the next buildView
     * builds a new one.
     */
    override fun doOnViewRemoved() {
        router?.apply {
            this.interactor?.apply {
                SaveInstanceManager.getInstance().removeBundle(this)
            }
        }
        router = null
    }

    fun instantiateElement(input: ContactPHMResultInput) {
        this.input = input
    }
}
