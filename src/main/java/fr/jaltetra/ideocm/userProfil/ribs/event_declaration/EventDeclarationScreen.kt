/*
 * Screen-stack entry that builds the declaration router when its view is needed and releases it
 * when the view is removed, so router is non-null only while the view is shown.
 */
package fr.jaltetra.ideocm.userProfil.ribs.event_declaration

import android.view.View
import android.view.ViewGroup

import fr.jaltetra.ideocm.core.screenstack.ScreenBase

class EventDeclarationScreen(private val builder: EventDeclarationBuilder) :
    ScreenBase() {
    var router: EventDeclarationRouter? = null
        private set

    fun instantiateElement() {

    }

    override fun buildView(parentView: ViewGroup): View {
        // Every call builds a new router, view and interactor.
        router = builder.build(parentView)
        return router!!.view
    }

    override fun doOnViewRemoved() {
        // Dropping the router lets the next buildView start from a fresh instance.
        router = null
    }
}
