/*
 * Screen stack entry for the form: it builds the RIB on demand from the input it was given and
 * reuses the router while one exists. When its view is removed, it clears the saved state and
 * shared form data.
 */
package fr.jaltetra.ideocm.patientRelatives.ribs.patientRelativesForm

import android.view.View
import android.view.ViewGroup

import fr.jaltetra.ideocm.core.managers.SaveInstanceManager
import fr.jaltetra.ideocm.patientRelatives.managers.PatientRelativesFormManager
import fr.jaltetra.ideocm.patientRelatives.objects.PatientRelativesFormInput

import fr.jaltetra.ideocm.core.screenstack.ScreenBase

class PatientRelativesFormScreen(
    private val builder: PatientRelativesFormBuilder
) : ScreenBase() {

    /**
     * Must be set through instantiateElement before buildView, or the lateinit access throws.
     */
    lateinit var input: PatientRelativesFormInput

    var router: PatientRelativesFormRouter? = null
        private set

    override fun buildView(parentView: ViewGroup): View {
        // Returns the existing view instead of building a second RIB when the screen is shown
        // again.
        if (router != null) return router!!.view

        router = builder.build(parentView, input)
        return router!!.view
    }

    /**
     * Drops the saved bundle kept for this interactor and resets the shared form data. It then
     * clears the router so the next buildView starts fresh.
     */
    override fun doOnViewRemoved() {
        router?.interactor?.let {
            SaveInstanceManager.getInstance().removeBundle(it)
        }

        PatientRelativesFormManager.resetData()

        router = null
    }

    fun instantiateElement(input: PatientRelativesFormInput) {
        this.input = input
    }
}
