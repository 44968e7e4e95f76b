/*
 * Adapts the creation RIB to ScreenBase. instantiateElement stores the input, and buildView builds
 * the RIB once and then reuses its view while the router is cached. doOnViewRemoved drops the
 * interactor's saved bundle and the router, so the next build starts fresh with the current input.
 */
package fr.jaltetra.ideocm.emd.ribs.creation

import android.view.View
import android.view.ViewGroup
import fr.jaltetra.ideocm.core.managers.SaveInstanceManager
import fr.jaltetra.ideocm.emd.objects.InputEMDCreation
import fr.jaltetra.ideocm.core.screenstack.ScreenBase

class EMDCreationScreen(private val builder: EMDCreationBuilder): ScreenBase() {

    lateinit var input: InputEMDCreation

    var router: EMDCreationRouter? = null
        private set

    override fun buildView(parentView: ViewGroup): View {
        router?.let {
            return it.view
        }

        // The input is read here, so calling this before instantiateElement throws
        // UninitializedPropertyAccessException.
        val router = builder.build(parentView, input)
        this.router = router
        return router.view
    }

    override fun doOnViewRemoved() {
        router?.interactor?.let {
            // Removing the bundle also drops the Resume flag, so a rebuilt RIB runs initRib again.
            SaveInstanceManager.getInstance().removeBundle(it)
        }
        router = null
    }


    fun instantiateElement(input: InputEMDCreation) {
        this.input = input
    }

}
