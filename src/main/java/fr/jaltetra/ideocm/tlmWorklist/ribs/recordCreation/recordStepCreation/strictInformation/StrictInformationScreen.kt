/*
 * Screen-stack entry that builds the strict-information RIB when its view is requested.
 * instantiateElement must store the input before buildView runs, and doOnViewRemoved clears the
 * router and removes the interactor's saved bundle.
 */
package fr.jaltetra.ideocm.tlmWorklist.ribs.recordCreation.recordStepCreation.strictInformation

import android.view.View
import android.view.ViewGroup

import fr.jaltetra.ideocm.core.managers.SaveInstanceManager
import fr.jaltetra.ideocm.tlmWorklist.objects.StrictInformationInput

import fr.jaltetra.ideocm.core.screenstack.ScreenBase

class StrictInformationScreen(private val builder: StrictInformationBuilder) : ScreenBase() {

    // VARIABLES
    var router: StrictInformationRouter? = null
        private set
    /**
     * Read by buildView, so accessing it before instantiateElement throws
     * UninitializedPropertyAccessException.
     */
    lateinit var input: StrictInformationInput

    override fun buildView(parentView: ViewGroup): View {
        router = builder.build(parentView, input)
        return router!!.view
    }

    override fun doOnViewRemoved() {
        // Runs before the router is nulled, because the interactor can only be reached through the
        // router.
        router?.interactor?.let {
            SaveInstanceManager.getInstance().removeBundle(it)
        }
        this.router = null
    }

    // METHODS
    fun instantiateElement(input: StrictInformationInput) {
        this.input= input
    }
}
