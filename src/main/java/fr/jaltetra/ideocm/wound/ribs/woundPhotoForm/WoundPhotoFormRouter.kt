/*
 * Routes the wound photo form and keeps the ScreenStack it was built with. willAttach adds
 * subscriptions only while the disposable set is empty, so a repeated attach does not subscribe
 * twice.
 */
package fr.jaltetra.ideocm.wound.ribs.woundPhotoForm

import io.reactivex.disposables.CompositeDisposable

import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.core.screenstack.ViewRouterExtended

/**
 * Adds and removes children of [WoundPhotoFormBuilder] while
 * managing View attachment work flows.
 */
class WoundPhotoFormRouter(
    view: WoundPhotoFormView,
    interactor: WoundPhotoFormInteractor,
    component: WoundPhotoFormBuilder.Component,
    val screenStack: ScreenStack
) : ViewRouterExtended<WoundPhotoFormView, WoundPhotoFormInteractor, WoundPhotoFormBuilder.Component>(
    view,
    interactor,
    component
) {

    private val disposables = CompositeDisposable()

    override fun willAttach() {
        if (disposables.size() != 0) return

        disposables.addAll(
        )
    }

    override fun willDetach() {

    }


}
