/*
 * Screen-stack entry that builds the global consent removal RIB on first use from the input given
 * to instantiateElement. It keeps the router, so repeated buildView calls return the same view
 * until doOnViewRemoved clears it.
 */
package fr.jaltetra.ideocm.consent.ribs.consent_global_consent_removal

import android.view.View
import android.view.ViewGroup

import fr.jaltetra.ideocm.consent.objects.GlobalConsentRemovalInput
import fr.jaltetra.ideocm.core.managers.SaveInstanceManager

import fr.jaltetra.ideocm.core.screenstack.ScreenBase

class GlobalConsentRemovalScreen(private val builder: GlobalConsentRemovalBuilder) : ScreenBase() {
    /**
     * Must be set through instantiateElement before the first buildView, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var input: GlobalConsentRemovalInput

    var router: GlobalConsentRemovalRouter? = null
        private set

    public override fun buildView(parentView: ViewGroup): View {

        router?.let {
            return it.view
        }

        return builder.build(parentView, input).also { router = it }.view
    }

    /**
     * Removes the saved bundle keyed by the interactor, then forgets the router so the next
     * buildView builds a fresh RIB.
     */
    public override fun doOnViewRemoved() {
        router?.interactor?.let { SaveInstanceManager.instance.removeBundle(it) }
        this.router = null
    }

    fun instantiateElement(input: GlobalConsentRemovalInput) {
        this.input = input
    }
}
