/*
 * Adapts NotConnectedBuilder to the screen stack. intantiateElements stores a config and an auth
 * triple, buildView hands both to the builder and keeps the resulting router, and doOnViewRemoved
 * clears all three values so the next build starts from fresh input.
 */
package fr.jaltetra.ideocm.connection.ribs.notConnected

import android.view.View
import android.view.ViewGroup

import com.jaltetra.product.mrd.admin.model.config.imf.Config

import kotlin.Triple
import fr.jaltetra.ideocm.core.screenstack.ScreenBase

class NotConnectedScreen(private val builder: NotConnectedBuilder) : ScreenBase() {
    var router: NotConnectedRouter? = null
        private set
    var config: Config? = null
    var requestAuth: Triple<*, *, *>? = null

    override fun buildView(parentView: ViewGroup): View {
        router = builder.build(parentView, config, requestAuth)
        // Falls back to returning parentView itself when the builder yields no router.
        return router?.view ?: parentView
    }

    override fun doOnViewRemoved() {
        router = null
        config = null
        requestAuth = null
    }

    fun intantiateElements(config: Config, requestAuth: Triple<*, *, *>?) {
        this.config = config
        this.requestAuth = requestAuth
    }
}
