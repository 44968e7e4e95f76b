/*
 * Shows the choice picker as a ScreenBase: instantiateElement stores the input, buildView builds a
 * router from it and returns its view, and doOnViewRemoved drops the router.
 */
package fr.jaltetra.ideocm.core.common.choice_picker.ribs

import android.view.View
import android.view.ViewGroup

import fr.jaltetra.ideocm.core.common.choice_picker.ChoicePickerInput

import fr.jaltetra.ideocm.core.screenstack.ScreenBase

class ChoicePickerScreen(private val builder: ChoicePickerBuilder) : ScreenBase() {
    lateinit var input: ChoicePickerInput

    var router: ChoicePickerRouter? = null
        private set

    /**
     * instantiateElement must be called first, or reading the lateinit input throws.
     */
    override fun buildView(parentView: ViewGroup): View {
        router = builder.build(parentView, input)
        return router!!.view
    }

    override fun doOnViewRemoved() {
        router = null
    }

    fun instantiateElement(input: ChoicePickerInput) {
        this.input = input
    }

}
