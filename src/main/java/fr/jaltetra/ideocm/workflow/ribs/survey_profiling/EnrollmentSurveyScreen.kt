/*
 * Hosts the survey RIB as a stack screen. `instantiateElement` must store the input before
 * `buildView` reads it to build the router, which is kept until the view is removed.
 */
package fr.jaltetra.ideocm.workflow.ribs.survey_profiling

import android.view.View
import android.view.ViewGroup

import fr.jaltetra.ideocm.core.screenstack.ScreenBase

class EnrollmentSurveyScreen(private val builder: EnrollmentSurveyBuilder) :
    ScreenBase() {

    lateinit var input: SurveyInput
    var router: EnrollmentSurveyRouter? = null
        private set

    override fun buildView(parentView: ViewGroup): View {
        router = builder.build(parentView, input)
        return router!!.getView()
    }

    override fun doOnViewRemoved() {
        router = null
    }

    fun instantiateElement(input: SurveyInput) {
        this.input = input
    }

}
