/*
 * Wraps the survey list as a stack screen that builds its router lazily from the builder and the
 * stored input, and drops the router when the view is removed.
 */
package fr.jaltetra.ideocm.survey.ribs.surveyList

import android.view.View
import android.view.ViewGroup

import fr.jaltetra.ideocm.core.managers.SaveInstanceManager
import fr.jaltetra.ideocm.survey.objects.SurveyListInput

import fr.jaltetra.ideocm.core.screenstack.ScreenBase

class SurveyListScreen(private val builder: SurveyListBuilder) : ScreenBase() {

  var router: SurveyListRouter? = null
    private set

  lateinit var input : SurveyListInput

  /**
   * Returns the cached router's view if there is one; otherwise builds a router, so input must be
   * set through instantiateElement first or the lateinit access throws.
   */
  override fun buildView(parentView: ViewGroup): View {
    router?.let {
      return it.view
    } ?: run {
      router = builder.build(parentView, input)
      return router!!.view
    }
  }

  override fun doOnViewRemoved() {
    router?.interactor?.let {
      SaveInstanceManager.instance.removeBundle(it)
    }
    router = null
  }

  fun instantiateElement(input: SurveyListInput) {
    this.input = input
  }
}
