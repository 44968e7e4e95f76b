/*
 * Wraps the establishment-choice module as a stack screen: instantiateElement must store the input
 * before buildView, which reads the lateinit input to build the router. The router lives until
 * doOnViewRemoved drops the interactor's saved bundle and clears it.
 */
package fr.jaltetra.ideocm.billing.ribs.estabchoice

import android.view.View
import android.view.ViewGroup

import fr.jaltetra.ideocm.billing.objects.TLMBillingEstabChoiceInput
import fr.jaltetra.ideocm.core.managers.SaveInstanceManager

import fr.jaltetra.ideocm.core.screenstack.ScreenBase

class TLMBillingEstabChoiceScreen(private val builder: TLMBillingEstabChoiceBuilder) : ScreenBase() {

    lateinit var input: TLMBillingEstabChoiceInput

    var router : TLMBillingEstabChoiceRouter? = null
        private set

    override fun buildView(parentView: ViewGroup): View {

        // Reuses the existing router, so repeated buildView calls return the same view.
        if (router != null) {
            return router?.view!!
        }
        router = builder.build(parentView, input)

        return router?.view!!
    }

    override fun doOnViewRemoved() {
        router?.interactor?.let { interactor ->
            SaveInstanceManager.getInstance()
                .removeBundle(interactor)
        }
        router = null
    }

    fun instantiateElement(input: TLMBillingEstabChoiceInput) {
        this.input = input
    }
}
