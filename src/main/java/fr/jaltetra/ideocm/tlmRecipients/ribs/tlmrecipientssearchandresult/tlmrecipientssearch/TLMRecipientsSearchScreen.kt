/*
 * A screen-stack entry that builds the search RIB lazily. instantiateElement must set input before
 * buildView first runs, or the lateinit read throws. buildView reuses the router's view while one
 * exists.
 */
package fr.jaltetra.ideocm.tlmRecipients.ribs.tlmrecipientssearchandresult.tlmrecipientssearch

import android.view.View
import android.view.ViewGroup

import fr.jaltetra.ideocm.core.managers.SaveInstanceManager
import fr.jaltetra.ideocm.tlmRecipients.objects.TLMRecipientsSearchInput

import fr.jaltetra.ideocm.core.screenstack.ScreenBase

class TLMRecipientsSearchScreen(private val builder: TLMRecipientsSearchBuilder) : ScreenBase() {
    lateinit var input: TLMRecipientsSearchInput

    override fun buildView(parentView: ViewGroup): View {

        if (router != null) {
            return router!!.view
        } else {
            router = builder.build(parentView, input)
            return router!!.view
        }

    }

    fun instantiateElement(
        input: TLMRecipientsSearchInput,
    ) {
        this.input = input
    }

    /**
     * Removes the saved bundle stored for the interactor, then drops the router, so the next
     * buildView builds a fresh RIB.
     */
    override fun doOnViewRemoved() {
        if (router != null) {
            val interactor = router!!.interactor
            //To delete contextual bundle
            if (interactor != null) {
                SaveInstanceManager.instance.removeBundle(interactor)
            }
        }
        router = null
    }

    var router: TLMRecipientsSearchRouter? = null
        private set
}
