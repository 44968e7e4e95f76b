/*
 * Screen entry that builds the wound photo list RIB on demand. instantiateElement stores the
 * input, and buildView builds the router on first use and reuses its view afterwards.
 * doOnViewRemoved clears the router and passes its interactor to SaveInstanceManager.removeBundle,
 * so the next buildView builds afresh.
 */
package fr.jaltetra.ideocm.wound.ribs.woundPhotoList

import android.view.View
import android.view.ViewGroup

import fr.jaltetra.ideocm.core.managers.SaveInstanceManager
import fr.jaltetra.ideocm.wound.objects.WoundPhotoListInput

import fr.jaltetra.ideocm.core.screenstack.ScreenBase

class WoundPhotoListScreen(
    private val builder: WoundPhotoListBuilder
) : ScreenBase() {

    /**
     * Must be set through instantiateElement before buildView first builds the router, or the
     * lateinit access throws.
     */
    lateinit var input: WoundPhotoListInput

    var router: WoundPhotoListRouter? = null
        private set

    public override fun doOnViewRemoved() {
        router?.interactor?.also {
            SaveInstanceManager.instance.removeBundle(it)
        }
        router = null
    }

    public override fun buildView(parentView: ViewGroup): View {
        return router?.view ?: builder.build(parentView, input)
            .also { router = it }
            .view
    }

    fun instantiateElement(input: WoundPhotoListInput) {
        this.input = input
    }
}
