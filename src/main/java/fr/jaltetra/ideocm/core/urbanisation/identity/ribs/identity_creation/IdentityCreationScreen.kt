/*
 * Screen-stack entry for the identity creation RIB: instantiateElement stores the input, buildView
 * builds the RIB with it and keeps the router, and doOnViewRemoved clears both, so the input has
 * to be set again before each push.
 */
package fr.jaltetra.ideocm.core.urbanisation.identity.ribs.identity_creation

import android.view.View
import android.view.ViewGroup

import fr.jaltetra.ideocm.core.urbanisation.identity.objects.IdentityCreationInput

import fr.jaltetra.ideocm.core.screenstack.ScreenBase

class IdentityCreationScreen(
    private val builder: IdentityCreationRibBuilder

) : ScreenBase() {

    override fun buildView(parentView: ViewGroup): View {
        val router =
            builder.build(parentView, this.identityCreationInput)
        this.router = router
        return router.view
    }


    /**
     * Non-null only between buildView and doOnViewRemoved; only this class sets it.
     */
    var router: IdentityCreationRibRouter? = null
        private set
    fun instantiateElement(identityCreationInput: IdentityCreationInput? = null)    {
        this.identityCreationInput = identityCreationInput
    }
    var identityCreationInput: IdentityCreationInput? = null



    override fun doOnViewRemoved() {
        router = null
        identityCreationInput = null
    }





}
