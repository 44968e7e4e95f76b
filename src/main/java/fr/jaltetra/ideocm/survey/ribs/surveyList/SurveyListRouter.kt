/*
 * Routes the survey list screen, binding its view, interactor and builder component to the shared
 * screen stack through the extended view router base, and keeps a disposable container that it
 * checks on attach.
 */
package fr.jaltetra.ideocm.survey.ribs.surveyList

import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.core.screenstack.ViewRouterExtended
import io.reactivex.disposables.CompositeDisposable

class SurveyListRouter internal constructor(
  view: SurveyListView,
  interactor: SurveyListInteractor,
  component: SurveyListBuilder.Component,
  val screenStack: ScreenStack,
) : ViewRouterExtended<SurveyListView, SurveyListInteractor, SurveyListBuilder.Component>(
  view, interactor, component
) {
  private val disposables: CompositeDisposable = CompositeDisposable()
  override fun willAttach() {
    if (disposables.size() == 0) {
      disposables.dispose()
    }
  }

  override fun willDetach() {

  }

}
