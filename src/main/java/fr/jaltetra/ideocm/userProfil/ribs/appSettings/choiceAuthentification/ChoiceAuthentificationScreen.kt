/*
 * Adapts the builder to the screen stack. Each buildView builds a fresh router and keeps it, so
 * the router is reachable while its view is shown and is cleared when the view is removed.
 */
package fr.jaltetra.ideocm.userProfil.ribs.appSettings.choiceAuthentification

import android.view.View
import android.view.ViewGroup
import fr.jaltetra.ideocm.core.screenstack.ScreenBase

class ChoiceAuthentificationScreen(private val builder: ChoiceAuthentificationBuilder) : ScreenBase() {
    var router: ChoiceAuthentificationRouter? = null
        private set

    override fun buildView(parentView: ViewGroup): View {
        val newRouter = builder.build(parentView)
        router = newRouter
        return newRouter.view
    }

    override fun doOnViewRemoved() {
        router = null
    }

    fun instantiateElement () {
    }
}
