/*
 * Screen-stack entry that builds the list RIB when its view is created and keeps the router until
 * the view is removed.
 */
package fr.jaltetra.ideocm.tlmCollaborationspace.ribs

import android.view.View
import android.view.ViewGroup

import fr.jaltetra.ideocm.core.screenstack.ScreenBase

class TLMCollaborationspaceListScreen internal constructor(private val builder: TLMCollaborationspaceListBuilder) :
    ScreenBase() {
    var router: TLMCollaborationspaceListRouter? = null
        private set
    fun instantiateElement() {}
    override fun buildView(parentView: ViewGroup): View {
        // Each call builds a new RIB tree and replaces any earlier router.
        router = builder.build(parentView)
        return router!!.view
    }

    override fun doOnViewRemoved() {
        // Clears the router, so a later buildView starts fresh.
        router = null
    }

}
