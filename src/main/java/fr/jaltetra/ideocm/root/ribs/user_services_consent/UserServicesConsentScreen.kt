/*
 * Adapts the consent builder to ScreenBase. instantiateElement must set the input before buildView
 * builds the screen, and the router is kept only until the view is removed.
 */
package fr.jaltetra.ideocm.root.ribs.user_services_consent

import android.view.View
import android.view.ViewGroup

import fr.jaltetra.ideocm.core.screenstack.ScreenBase

class UserServicesConsentScreen(private val builder: UserServicesConsentBuilder) : ScreenBase() {
    /**
     * If buildView runs before instantiateElement, reading this field throws
     * UninitializedPropertyAccessException.
     */
    lateinit var input: UserServicesConsentInput
    var router: UserServicesConsentRouter? = null
        private set

    override fun buildView(parentView: ViewGroup): View {
        val viewRouter = builder.build(parentView, input)
        router = viewRouter
        return viewRouter.view
    }

    override fun doOnViewRemoved() {
        // After removal the router is null until the next buildView call.
        router = null
    }

    fun instantiateElement(input: UserServicesConsentInput) {
        this.input = input
    }
}
