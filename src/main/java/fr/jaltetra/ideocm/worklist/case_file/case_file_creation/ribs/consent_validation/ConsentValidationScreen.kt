/*
 * Screen-stack wrapper that builds the consent-validation RIB when its view is needed.
 * instantiateElement must be called before buildView, because input is lateinit. The router
 * reference is released in doOnViewRemoved.
 */
package fr.jaltetra.ideocm.worklist.case_file.case_file_creation.ribs.consent_validation

import android.view.View
import android.view.ViewGroup
import fr.jaltetra.ideocm.worklist.case_file.case_file_creation.objects.ConsentValidationInput
import fr.jaltetra.ideocm.core.screenstack.ScreenBase

class ConsentValidationScreen(private val builder: ConsentValidationBuilder) : ScreenBase()
{
    lateinit var input: ConsentValidationInput

    var router: ConsentValidationRouter? = null
        private set

    override fun buildView(parentView: ViewGroup): View {
        router = builder.build(parentView, input)
        return router!!.view
    }

    override fun doOnViewRemoved() {
        router = null
    }

    fun instantiateElement(input: ConsentValidationInput) {
        this.input = input
    }
}
