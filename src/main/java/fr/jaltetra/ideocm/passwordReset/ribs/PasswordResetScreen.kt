/*
 * Hosts the password-reset feature in the screen stack. instantiateElements stores a URI that
 * buildView passes to the builder, and the resulting router is kept until the view is removed.
 */
package fr.jaltetra.ideocm.passwordReset.ribs

import android.net.Uri
import android.view.View
import android.view.ViewGroup
import fr.jaltetra.ideocm.core.screenstack.ScreenBase

class PasswordResetScreen(
    private val builder: PasswordResetBuilder
) : ScreenBase() {

    var router: PasswordResetRouter? = null
        private set

    var uri:Uri? = null

    override fun buildView(parentView: ViewGroup): View {
        router = builder.build(parentView, uri)
        // Falls back to the parent view if no router was built.
        return router?.view ?: parentView
    }

    override fun doOnViewRemoved() {
        router = null
    }

    fun instantiateElements(
        uri:Uri?
    ) {
        this.uri = uri
    }
}
