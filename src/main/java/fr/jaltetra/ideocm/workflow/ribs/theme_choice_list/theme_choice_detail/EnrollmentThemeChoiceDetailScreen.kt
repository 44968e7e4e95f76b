/*
 * Screen-stack entry that builds the detail unit on demand from a stored input.
 */
package fr.jaltetra.ideocm.workflow.ribs.theme_choice_list.theme_choice_detail

import android.view.View
import android.view.ViewGroup

import fr.jaltetra.ideocm.core.screenstack.ScreenBase

class EnrollmentThemeChoiceDetailScreen(private val builder: EnrollmentThemeChoiceDetailBuilder) : ScreenBase() {

    /**
     * Must be set through instantiateElement before buildView runs, because lateinit throws if it
     * is read unset.
     */
    lateinit var input: EnrollmentThemeDetailInput

    var router: EnrollmentThemeChoiceDetailRouter? = null
        private set

    override fun buildView(parentView: ViewGroup): View {
        // Each build creates a new router, interactor and view, and the new view is returned for
        // display.
        router = builder.build(parentView, input)
        return router!!.view
    }

    override fun doOnViewRemoved() {
        // The router reference is cleared once the view leaves, so a later buildView starts fresh.
        router = null
    }

    fun instantiateElement(input: EnrollmentThemeDetailInput) {
        this.input = input

    }
}
