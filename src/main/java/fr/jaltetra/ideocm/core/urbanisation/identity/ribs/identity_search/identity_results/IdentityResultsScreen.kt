/*
 * Shows the identity results on the screen stack by building a router from the builder and the
 * stored input, then releasing it when the view leaves.
 */
package fr.jaltetra.ideocm.core.urbanisation.identity.ribs.identity_search.identity_results

import android.view.View
import android.view.ViewGroup

import fr.jaltetra.ideocm.core.managers.SaveInstanceManager
import fr.jaltetra.ideocm.core.urbanisation.identity.objects.IdentityResultsInput

import timber.log.Timber

import fr.jaltetra.ideocm.core.screenstack.ScreenBase

class IdentityResultsScreen(private val builder: IdentityResultsBuilder) : ScreenBase() {

    private var router: IdentityResultsRouter? = null
    /**
     * Set through instantiateElement; buildView reads it, so calling buildView first throws for an
     * uninitialized lateinit.
     */
    lateinit var input: IdentityResultsInput

    public fun getRouter(): IdentityResultsRouter? {
        return router
    }


    override fun buildView(parentView: ViewGroup): View {

        if (router == null) {
            router = builder.build(parentView, input)
        }

        return router!!.getView()
    }

    override fun doOnViewRemoved() {
        router?.interactor?.apply {
            isViewRemoved = true
            SaveInstanceManager.getInstance().removeBundle(this)
            Timber.d("DLOG - Identity Results - doOnViewRemoved - removeBundle")
        }
        // Clearing the router makes the next buildView build a fresh one from the current input.
        router = null
    }

    fun instantiateElement(input: IdentityResultsInput) {
        this.input = input
    }

}
