/*
 * Router for the PPCS actions list screen. It wraps the view, interactor and component, and keeps
 * the screen stack for navigation, plus a disposable set that willAttach checks before filling.
 */
package fr.jaltetra.ideocm.ppcsActions.ribs.ppcsActionsList

import io.reactivex.disposables.CompositeDisposable

import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.core.screenstack.ViewRouterExtended

class PPCSActionsListRouter(
  view: PPCSActionsListView,
  interactor: PPCSActionsListInteractor,
  component: PPCSActionsListBuilder.Component,
  val screenStack: ScreenStack
) : ViewRouterExtended<PPCSActionsListView, PPCSActionsListInteractor, PPCSActionsListBuilder.Component>(view, interactor, component) {

  private val disposables = CompositeDisposable()

  override fun willAttach() {
    // Returns early when subscriptions already exist, so a second attach does not add them again.
    if (disposables.size() != 0) {
      return
    }
    disposables.addAll()
  }

  override fun willDetach() {
  }
}
