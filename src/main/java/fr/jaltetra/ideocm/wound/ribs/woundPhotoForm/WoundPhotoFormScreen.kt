/*
 * Places the wound photo form on the screen stack. instantiateElement must run before buildView,
 * because input is lateinit.
 */
package fr.jaltetra.ideocm.wound.ribs.woundPhotoForm

import android.view.View
import android.view.ViewGroup

import fr.jaltetra.ideocm.core.managers.SaveInstanceManager
import fr.jaltetra.ideocm.wound.objects.WoundPhotoFormInput

import fr.jaltetra.ideocm.core.screenstack.ScreenBase

class WoundPhotoFormScreen(private val builder: WoundPhotoFormBuilder) : ScreenBase() {
    private var router: WoundPhotoFormRouter? = null
    lateinit var input: WoundPhotoFormInput

    fun getRouter() = router

    /**
     * The router is built once and reused, so rebuilding the view keeps the same RIB until
     * doOnViewRemoved clears it.
     */
    override fun buildView(parentView: ViewGroup): View {
        val router =
            this.router ?: builder.build(parentView, input).also { this.router = it }
        return router.view
    }

    /**
     * Drops the interactor's saved bundle along with the router, so the next buildView starts
     * fresh instead of resuming.
     */
    override fun doOnViewRemoved() {
        router?.interactor?.let {
            SaveInstanceManager.instance.removeBundle(it)
        }
        router = null
    }

    fun instantiateElement(input: WoundPhotoFormInput){
        this.input = input
    }
}
