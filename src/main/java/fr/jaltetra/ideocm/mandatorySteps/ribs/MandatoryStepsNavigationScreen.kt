/*
 * Screen that builds the mandatory-steps view through the builder and keeps the resulting router
 * until the view is removed.
 */
package fr.jaltetra.ideocm.mandatorySteps.ribs

import android.view.View
import android.view.ViewGroup

import fr.jaltetra.ideocm.core.managers.SaveInstanceManager
import fr.jaltetra.ideocm.mandatorySteps.objects.MandatoryStepsInput

import fr.jaltetra.ideocm.core.screenstack.ScreenBase

class MandatoryStepsNavigationScreen(private val builder: MandatoryStepsNavigationBuilder) : ScreenBase() {

    /**
     * Must be set through instantiateElement before buildView, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var input: MandatoryStepsInput
    var router: MandatoryStepsNavigationRouter? = null
        private set

    override fun buildView(parentView: ViewGroup): View {
        router = builder.build(parentView, input)

        return router!!.view
    }

    override fun doOnViewRemoved() {
        router?.let {
            // The saved bundle keyed by the interactor is dropped before the router reference is
            // cleared.
            SaveInstanceManager.instance.removeBundle(it.interactor)
        }
        router = null
    }

    /**
     * Instantiate the input of the screen
     */
    fun instantiateElement(input: MandatoryStepsInput) {
        this.input = input
    }
}
