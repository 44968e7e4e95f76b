/*
 * Builds the presentation through its builder from a previously supplied input. instantiateElement
 * must run before buildView because presentationInput is lateinit. Removing the view drops the
 * router, so the next build creates a fresh one.
 */
package fr.jaltetra.ideocm.presentation.ribs

import android.view.View
import android.view.ViewGroup

import fr.jaltetra.ideocm.presentation.objects.PresentationInput

import fr.jaltetra.ideocm.core.screenstack.ScreenBase

class PresentationScreen(private val builder: PresentationBuilder) : ScreenBase() {
    override fun buildView(parentView: ViewGroup): View {
        router = builder.build(parentView, presentationInput)
        return router!!.view
    }

    override fun doOnViewRemoved() {
        router = null
    }

    lateinit var presentationInput: PresentationInput

    fun instantiateElement(presentationInput: PresentationInput) {
        this.presentationInput = presentationInput
    }

    var router: PresentationRouter? = null
        private set
}
