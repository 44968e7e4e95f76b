/*
 * Builds and caches this screen's router: instantiateElement must store the input before buildView
 * builds through the builder, and doOnViewRemoved drops the router and its interactor's saved
 * bundle.
 */
package fr.jaltetra.ideocm.remote_monitoring.ribs.rm_previous_questionnaires

import android.view.View
import android.view.ViewGroup
import fr.jaltetra.ideocm.core.managers.SaveInstanceManager
import fr.jaltetra.ideocm.remote_monitoring.objects.RmPreviousQuestionnaireInput
import fr.jaltetra.ideocm.core.screenstack.ScreenBase

class RmPreviousQuestionnairesScreen(private val builder: RmPreviousQuestionnairesBuilder) : ScreenBase() {

    var router: RmPreviousQuestionnairesRouter? = null
        private set
    lateinit var input: RmPreviousQuestionnaireInput

    override fun buildView(parentView: ViewGroup): View {
        // A cached router's view is reused; only a null router triggers a build, which reads the
        // input set earlier.
        return (router?.view ?: run {
            router = builder.build(parentView, input)
            router?.view
        })!!
    }

    override fun doOnViewRemoved() {
        router?.interactor?.let {
            SaveInstanceManager.instance.removeBundle(it)
        }
        router = null
    }

    fun instantiateElement(input: RmPreviousQuestionnaireInput) {
        this.input = input
    }
}
