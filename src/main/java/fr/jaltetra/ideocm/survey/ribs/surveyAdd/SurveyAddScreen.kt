/*
 * Wraps the builder as a stack screen that builds its view lazily. It reuses the router's view
 * while that router exists and forgets the router when the view is removed.
 */
package fr.jaltetra.ideocm.survey.ribs.surveyAdd

import android.view.View
import android.view.ViewGroup
import fr.jaltetra.ideocm.core.managers.SaveInstanceManager
import fr.jaltetra.ideocm.survey.objects.SurveyAddInput
import fr.jaltetra.ideocm.core.screenstack.ScreenBase

class SurveyAddScreen(private val builder: SurveyAddBuilder) : ScreenBase() {

    var router: SurveyAddRouter? = null
        private set

    lateinit var input: SurveyAddInput
    override fun buildView(parentViewGroup: ViewGroup): View {
        // instantiateElement must be called before the first build, or reading the lateinit input
        // throws.
        return router?.view ?: builder.build(parentViewGroup, input).also { router = it }.view
    }

    override fun doOnViewRemoved() {
        router?.interactor?.let {
            // Drops the interactor's saved bundle so a later build starts without the Resume flag
            // and rebuilds its list.
            SaveInstanceManager.getInstance().removeBundle(it)
        }
        router = null
    }

    fun instantiateElement(input: SurveyAddInput) {
        this.input = input;
    }
}
