/*
 * Wraps the builder as a screen-stack entry. Building the view creates a new router and returns
 * that router's view, and removing the view drops the reference, so the next build starts fresh.
 */
package fr.jaltetra.ideocm.accountActivation.ribs.passwordDefinition

import android.view.View
import android.view.ViewGroup
import fr.jaltetra.ideocm.core.screenstack.ScreenBase

class PasswordDefinitionScreen(private val builder: PasswordDefinitionBuilder) : ScreenBase() {
    var router: PasswordDefinitionRouter? = null
        private set
    override fun buildView(parentView: ViewGroup): View {
        router = builder.build(parentView)
        return router!!.view
    }
    fun instantiateElement() {

    }
    override fun doOnViewRemoved() {
        router = null
    }
}
