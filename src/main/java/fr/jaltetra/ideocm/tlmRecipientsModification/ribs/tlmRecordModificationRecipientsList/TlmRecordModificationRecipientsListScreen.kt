/*
 * Screen-stack entry that keeps an input, builds its view through the builder on the first
 * buildView, and returns the cached router's view on later calls. When the view is removed, it
 * hands the interactor to SaveInstanceManager.removeBundle and drops the router.
 * instantiateElement must run before the first buildView, because input is lateinit and is passed
 * to builder.build.
 */
package fr.jaltetra.ideocm.tlmRecipientsModification.ribs.tlmRecordModificationRecipientsList

import android.view.View
import android.view.ViewGroup

import fr.jaltetra.ideocm.core.managers.SaveInstanceManager
import fr.jaltetra.ideocm.tlmRecipientsModification.objects.TlmRecordModificationRecipientsListInput

import fr.jaltetra.ideocm.core.screenstack.ScreenBase

class TlmRecordModificationRecipientsListScreen(private val builder: TlmRecordModificationRecipientsListBuilder):
    ScreenBase() {
    var router: TlmRecordModificationRecipientsListRouter? = null
        private set
    lateinit var input: TlmRecordModificationRecipientsListInput

    fun instantiateElement(input: TlmRecordModificationRecipientsListInput) {
        this.input = input
    }

    override fun buildView(parentView: ViewGroup): View {
        if (router != null) {
            return router!!.view
        }
        val newRouter = builder.build(parentView, input)
        router = newRouter
        return newRouter.view
    }

    /**
     * The interactor is cast to TlmRecordModificationRecipientsListInteractor before removeBundle
     * is called. Clearing router afterwards makes the next buildView create a new router instead
     * of reusing the old view.
     */
    override fun doOnViewRemoved() {
        if (router != null) {
            if (router!!.interactor != null) {
                SaveInstanceManager.getInstance().removeBundle(router!!.interactor as TlmRecordModificationRecipientsListInteractor)
            }
        }
        router = null
    }
}
