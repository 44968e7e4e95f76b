/*
 * Adapts the case-closing form to the screen stack. Each buildView builds a new router from the
 * builder and keeps it, and removing the view drops it, so router is set only between buildView
 * and doOnViewRemoved.
 */
package fr.jaltetra.ideocm.userProfil.ribs.caseClosingForm

import android.view.View
import android.view.ViewGroup

import fr.jaltetra.ideocm.core.screenstack.ScreenBase

class CaseClosingFormScreen(private val builder : CaseClosingFormBuilder) : ScreenBase() {

    var router : CaseClosingFormRouter? = null
        private set

    override fun buildView(parentView: ViewGroup): View {
        val currentRouter: CaseClosingFormRouter = builder.build(parentView)
        router = currentRouter
        return currentRouter.view
    }

    override fun doOnViewRemoved() {
        router = null
    }

    fun instantiateElement() {}
}
