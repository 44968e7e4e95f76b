/*
 * Builds the consent-validation router lazily when the screen stack asks for a view and drops it
 * when the view is removed. instantiateElement must run before the first buildView, because input
 * is lateinit and is read only on that first build.
 */
package fr.jaltetra.ideocm.userProfil.ribs.dataConsentInformation.dataConsentValidation

import android.view.View
import android.view.ViewGroup

import fr.jaltetra.ideocm.core.managers.SaveInstanceManager
import fr.jaltetra.ideocm.userProfil.`object`.DataConsentValidationInput

import fr.jaltetra.ideocm.core.screenstack.ScreenBase

class DataConsentValidationScreen(
    private val builder: DataConsentValidationBuilder) : ScreenBase() {
    lateinit var input: DataConsentValidationInput

    var router: DataConsentValidationRouter? = null
        private set

    override fun buildView(parentView: ViewGroup): View {
        // A second buildView returns the existing router's view and does not rebuild it.
        if (router != null) {
            return router!!.view
        }
        router = builder.build(parentView, input)
        return router!!.view
    }

    override fun doOnViewRemoved() {
        // The bundle keyed by the interactor is removed before the router is cleared, so the next
        // buildView starts from a fresh build.
        router?.interactor?.let { SaveInstanceManager.instance.removeBundle(it) }
        router = null
    }

    fun instantiateElement(input: DataConsentValidationInput) {
        this.input = input
    }
}
