/*
 * Screen-stack entry that builds the survey detail RIB when its view is needed. instantiateElement
 * must set input before buildView runs, since input is lateinit and read there. router holds the
 * built router until the view is removed, then is cleared.
 */
package fr.jaltetra.ideocm.survey.ribs.surveyDetail

import android.view.View
import android.view.ViewGroup
import fr.jaltetra.ideocm.survey.objects.SurveyDetailInput
import fr.jaltetra.ideocm.core.screenstack.ScreenBase

class SurveyDetailScreen(private val builder: SurveyDetailBuilder) : ScreenBase() {
    override fun buildView(parentView: ViewGroup): View {
        router = builder.build(parentView, input)
        return router?.view!!
    }

    override fun doOnViewRemoved() {
        router = null
    }

    lateinit var input: SurveyDetailInput

    var router: SurveyDetailRouter? = null
        private set

    fun instantiateElement(input: SurveyDetailInput) {
        this.input = input
    }
}
