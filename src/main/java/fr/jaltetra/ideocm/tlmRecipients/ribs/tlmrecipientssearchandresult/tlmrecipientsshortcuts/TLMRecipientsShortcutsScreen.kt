/*
 * Adapts the shortcuts RIB to the ScreenBase screen stack. instantiateElement must run before
 * buildView, since input is lateinit and reading it unset throws. buildView builds the router once
 * and returns its view on later calls; doOnViewRemoved drops the saved bundle and the router, so
 * the next buildView builds anew.
 */
package fr.jaltetra.ideocm.tlmRecipients.ribs.tlmrecipientssearchandresult.tlmrecipientsshortcuts

import android.view.View
import android.view.ViewGroup
import fr.jaltetra.ideocm.core.managers.SaveInstanceManager
import fr.jaltetra.ideocm.tlmRecipients.objects.TLMRecipientsShortcutsInput
import fr.jaltetra.ideocm.core.screenstack.ScreenBase

class TLMRecipientsShortcutsScreen(private val builder: TLMRecipientsShortcutsBuilder): ScreenBase() {

    // we use this input to the internal rib router
    lateinit var input: TLMRecipientsShortcutsInput

    var router: TLMRecipientsShortcutsRouter? = null
        private set

    override fun buildView(parentView: ViewGroup): View {

        // The local copy lets Kotlin smart-cast the mutable property to non-null.
        var router = router
        if (router != null) {
            return router.view
        }

        router = builder.build(parentView, input)
        this.router = router
        return router.view

    }

    override fun doOnViewRemoved() {
        // we remove the bundle for our RIB
        val interactor = router?.interactor
        if (interactor is TLMRecipientsShortcutsInteractor)
            SaveInstanceManager.getInstance().removeBundle(interactor)
        router = null
    }

    fun instantiateElement(input: TLMRecipientsShortcutsInput) {
        this.input = input

    }

}
