/*
 * Puts the creation module on the screen stack. instantiateElement must store the input before the
 * first buildView. buildView builds the router once and reuses its view after that, and
 * doOnViewRemoved clears this state.
 */
package fr.jaltetra.ideocm.core.urbanisation.contactPhm.ribs.phmCreation

import android.view.View
import android.view.ViewGroup

import fr.jaltetra.ideocm.core.managers.SaveInstanceManager
import fr.jaltetra.ideocm.core.urbanisation.contactPhm.managers.ContactPhmFormManager
import fr.jaltetra.ideocm.core.urbanisation.contactPhm.objects.ContactPHMCreationInput

import fr.jaltetra.ideocm.core.screenstack.ScreenBase

class PHMCreationRibScreen(private val builder: PHMCreationRibBuilder) : ScreenBase() {

    lateinit var input: ContactPHMCreationInput
    var router: PHMCreationRibRouter? = null
        private set

    override fun buildView(parentView: ViewGroup): View {
        // A null router means a fresh build with the stored input; otherwise the same view and
        // interactor come back with their state.
        return router?.view ?: run {
            builder.build(parentView, input).also { router = it }.view
        }
    }

    /**
     * Dropping the saved bundle, the shared form data and the router means the next buildView
     * starts an empty form.
     */
    override fun doOnViewRemoved() {
        router?.interactor?.let {
            SaveInstanceManager.getInstance().removeBundle(it)
        }
        ContactPhmFormManager.resetData()
        router = null
    }

    fun instantiateElement(input: ContactPHMCreationInput) {
        this.input = input
    }
}
