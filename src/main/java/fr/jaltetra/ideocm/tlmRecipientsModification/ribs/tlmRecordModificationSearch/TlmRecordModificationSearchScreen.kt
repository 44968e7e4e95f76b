/*
 * Adapts the RIB to the screen stack. instantiateElement must run before buildView, because input
 * is lateinit. The router is cached, so rebuilding the view reuses the same RIB until the view is
 * removed. Removal drops the saved bundle, detaches the recipients child and clears the router so
 * the next build starts fresh.
 */
package fr.jaltetra.ideocm.tlmRecipientsModification.ribs.tlmRecordModificationSearch

import android.view.View
import android.view.ViewGroup

import fr.jaltetra.ideocm.core.managers.SaveInstanceManager
import fr.jaltetra.ideocm.tlmRecipientsModification.objects.TlmRecordModificationSearchInput

import fr.jaltetra.ideocm.core.screenstack.ScreenBase

class TlmRecordModificationSearchScreen(
        private val builder: TlmRecordModificationSearchBuilder
) : ScreenBase() {

    lateinit var input: TlmRecordModificationSearchInput

    var router: TlmRecordModificationSearchRouter? = null
        private set

    override fun buildView(parentView: ViewGroup): View {
        // Builds only when no router is cached, then stores it in the property through apply.
        val router =
                router ?: builder.build(parentView, input).apply {
                    router = this
                }

        return router.view
    }

    override fun doOnViewRemoved() {
        val interactor = router?.interactor
        interactor?.let {
            // Removing the bundle discards the Resume flag, so a newly built interactor calls
            // initRib.
            SaveInstanceManager.getInstance().removeBundle(it)
        }
        // Must run before router is nulled, or the child would never be closed.
        router?.detachTLMRecipients()
        router = null
    }

    fun instantiateElement(input: TlmRecordModificationSearchInput) {
        this.input = input
    }
}
