/*
 * Exposes the search-and-result RIB as a page on the screen stack. instantiateElement stores the
 * input, and buildView builds the router from it once, then returns the same view on later calls.
 * doOnViewRemoved drops the saved state, detaches all children and forgets the router, so the next
 * build starts fresh.
 */
package fr.jaltetra.ideocm.tlmRecipients.ribs.tlmrecipientssearchandresult

import android.view.View
import android.view.ViewGroup

import fr.jaltetra.ideocm.core.managers.SaveInstanceManager
import fr.jaltetra.ideocm.tlmRecipients.objects.TLMRecipientsSearchAndResultInput

import fr.jaltetra.ideocm.core.screenstack.ScreenBase

class TLMRecipientsSearchAndResultScreen(
    private val builder: TLMRecipientsSearchAndResultBuilder
) : ScreenBase() {
    /* --------------------------------------------------- Variables -------------------------------------------------- */
    var router: TLMRecipientsSearchAndResultRouter? = null
        private set

    /**
     * instantiateElement must run before the first buildView; otherwise reading input throws
     * UninitializedPropertyAccessException.
     */
    lateinit var input: TLMRecipientsSearchAndResultInput
    /* ------------------------------------------- Variable initializer ------------------------------------------ */
    fun instantiateElement(input: TLMRecipientsSearchAndResultInput) {
        this.input = input
    }
    /* --------------------------------------------------- Functions -------------------------------------------------- */
    override fun buildView(parentView: ViewGroup): View {
        if (router != null) return router!!.view
        router = builder.build(parentView, input)
        return router!!.view
    }

    override fun doOnViewRemoved() {
        router?.also {
            it.interactor?.also {
                SaveInstanceManager.instance.removeBundle(it)
            }
        }
        router?.detachAllChilds()
        router = null
    }
}
