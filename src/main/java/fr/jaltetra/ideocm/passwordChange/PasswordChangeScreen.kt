/*
 * Wraps the password change builder for the screen stack: instantiateElement sets the input,
 * buildView builds the router from it, and removal clears both.
 */
package fr.jaltetra.ideocm.passwordChange

import android.view.View
import android.view.ViewGroup
import fr.jaltetra.ideocm.passwordChange.input.PasswordChangeInput
import fr.jaltetra.ideocm.core.screenstack.ScreenBase

class PasswordChangeScreen(private val builder: PasswordChangeBuilder) : ScreenBase() {

    var router: PasswordChangeRouter? = null
        private set
    var input: PasswordChangeInput? = null

    fun instantiateElement(input: PasswordChangeInput) {
        this.input = input
    }

    override fun buildView(parentView: ViewGroup): View {
        // input is still null here if instantiateElement was not called first.
        router = builder.build(parentView, input)
        return router!!.view
    }

    override fun doOnViewRemoved() {
        router = null
        input = null
    }
}
