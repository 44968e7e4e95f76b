/*
 * Screen-stack provider for the billing act RIB that builds its router lazily and caches it. The
 * input must be set through instantiateElement before the view is built.
 */
package fr.jaltetra.ideocm.billing.ribs.act

import android.view.View
import android.view.ViewGroup

import com.uber.rib.core.screenstack.ViewProvider

import fr.jaltetra.ideocm.billing.objects.TLMBillingActInput
import fr.jaltetra.ideocm.core.managers.SaveInstanceManager

class TLMBillingActScreen(private val builder: TLMBillingActBuilder): ViewProvider() {

    lateinit var input: TLMBillingActInput
    var router: TLMBillingActRouter? = null
        private set

    /**
     * Reuses the cached router's view when there is one, so repeated calls do not rebuild the RIB.
     * Otherwise it builds with the stored input, which throws UninitializedPropertyAccessException
     * if instantiateElement was never called.
     */
    override fun buildView(parentView: ViewGroup): View {
        val routerTmp: TLMBillingActRouter? = router
        routerTmp?.let {
            return it.view
        }
        val actRouter = builder.build(parentView, input)
        router = actRouter
        return actRouter.view
    }

    /**
     * Drops the interactor's saved bundle and clears the router, so the next buildView builds a
     * fresh RIB.
     */
    override fun doOnViewRemoved() {
        router?.interactor?.let {
            SaveInstanceManager.getInstance().removeBundle(it)
        }
        router = null
    }

    fun instantiateElement(input: TLMBillingActInput) {
        this.input = input
    }
}
