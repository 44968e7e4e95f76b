/*
 * Screen stack entry that lazily builds the billing mode choice router and keeps it while its view
 * is shown. instantiateElement must set the input before the first buildView, or the lateinit
 * access throws.
 */
package fr.jaltetra.ideocm.billing.ribs.modechoice

import android.view.View
import android.view.ViewGroup

import fr.jaltetra.ideocm.billing.objects.TLMBillingModeChoiceInput
import fr.jaltetra.ideocm.core.managers.SaveInstanceManager

import fr.jaltetra.ideocm.core.screenstack.ScreenBase

class TLMBillingModeChoiceScreen(private val builder: TLMBillingModeChoiceBuilder) : ScreenBase() {

    var router: TLMBillingModeChoiceRouter? = null
        private set

    lateinit var input: TLMBillingModeChoiceInput

    /**
     * An existing router is reused, so repeated calls return the same view instead of building a
     * new one.
     */
    override fun buildView(parentView: ViewGroup): View {
        if (router != null) return router!!.view

        router = builder.build(
            parentView,
            input
        )

        return router!!.view
    }

    /**
     * Removing the interactor's saved bundle makes the next build start fresh, with initialisation
     * run again.
     */
    override fun doOnViewRemoved() {
        val interactor = router?.interactor
        if (interactor is TLMBillingModeChoiceInteractor) SaveInstanceManager.instance.removeBundle(interactor)
        router = null
    }

    fun instantiateElement(
        input: TLMBillingModeChoiceInput,
    ) {
        this.input = input
    }

}
