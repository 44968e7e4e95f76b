/*
 * Screen-stack entry for identity search. instantiateElement must store the input before
 * buildView, which reads it and builds a fresh router through the builder. Removing the view drops
 * the interactor's saved bundle and clears the router.
 */
package fr.jaltetra.ideocm.core.urbanisation.identity.ribs.identity_search

import android.view.View
import android.view.ViewGroup

import fr.jaltetra.ideocm.core.managers.SaveInstanceManager
import fr.jaltetra.ideocm.core.urbanisation.identity.objects.IdentitySearchInput

import fr.jaltetra.ideocm.core.screenstack.ScreenBase

class IdentitySearchScreen(private val builder: IdentitySearchBuilder) : ScreenBase() {

    /**
     * Reading this before instantiateElement sets it throws UninitializedPropertyAccessException.
     */
    lateinit var input: IdentitySearchInput
    var router: IdentitySearchRouter? = null
        private set

    override fun buildView(parentView: ViewGroup): View {
        router = builder.build(parentView, input)
        return router!!.view
    }

    public override fun doOnViewRemoved() {
        router?.let { SaveInstanceManager.instance.removeBundle(it.interactor) }
        router = null
    }


    fun instantiateElement(input: IdentitySearchInput) {
        this.input = input
    }
}
