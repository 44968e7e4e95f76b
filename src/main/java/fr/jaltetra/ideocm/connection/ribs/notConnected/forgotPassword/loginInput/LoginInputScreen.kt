/*
 * Wraps the login-input RIB as a stackable screen: each buildView builds a new router and returns
 * its view, and the router reference is dropped once the view is removed.
 */
package fr.jaltetra.ideocm.connection.ribs.notConnected.forgotPassword.loginInput

import android.view.View
import android.view.ViewGroup
import fr.jaltetra.ideocm.core.screenstack.ScreenBase

class LoginInputScreen(private val builder: LoginInputBuilder) : ScreenBase() {

    var router: LoginInputRouter? = null
        private set

    override fun buildView(parentView: ViewGroup): View {
        val router = builder.build(parentView)
        this.router = router
        return router.getView()
    }

    override fun doOnViewRemoved() {
        router = null
    }
}
