/*
 * Wraps the builder as a screen for the screen stack: instantiateElement must store the input
 * before buildView runs, otherwise reading the lateinit input throws. buildView builds a router
 * from that input and returns its view, and removing the view drops the router reference.
 */
package fr.jaltetra.ideocm.workflow.ribs.welcome

import android.view.View
import android.view.ViewGroup
import fr.jaltetra.ideocm.core.screenstack.ScreenBase

class EnrollmentWelcomeScreen(private val builder: EnrollmentWelcomeBuilder) : ScreenBase() {
    var router: EnrollmentWelcomeRouter? = null
        private set

    lateinit var input: WelcomeInput

    override fun buildView(parentView: ViewGroup): View {
        val router = builder.build(parentView, this.input)
        this.router = router
        return router.view
    }

    override fun doOnViewRemoved() {
        router = null
    }

    fun instantiateElement(
        input: WelcomeInput
    ) {
        this.input = input

    }
}
