/*
 * Routes the new content detection screen and keeps the ScreenStack it is given. It attaches no
 * child routers, and its attach and detach hooks do nothing beyond the base class behaviour.
 */
package fr.jaltetra.ideocm.newContentDetection.ribs

import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.core.screenstack.ViewRouterExtended

import io.reactivex.disposables.CompositeDisposable

class NewContentDetectionRouter(
    view: NewContentDetectionView,
    interactor: NewContentDetectionInteractor,
    component: NewContentDetectionBuilder.Component,
    val screenStack: ScreenStack
):ViewRouterExtended<NewContentDetectionView, NewContentDetectionInteractor, NewContentDetectionBuilder.Component>(
    view,
    interactor,
    component
) {
    val disposables = CompositeDisposable()

    override fun willAttach() {

    }

    override fun willDetach() {
        super.willDetach()
    }
}
