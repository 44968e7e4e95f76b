/*
 * Router for the wound photo list screen. It receives the view, interactor and Dagger component
 * from the builder's provider, and exposes the ScreenStack it is given as a public property.
 */
package fr.jaltetra.ideocm.wound.ribs.woundPhotoList

import io.reactivex.disposables.CompositeDisposable
import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.core.screenstack.ViewRouterExtended

class WoundPhotoListRouter(
    view: WoundPhotoListView,
    interactor: WoundPhotoListInteractor,
    component: WoundPhotoListBuilder.Component,
    val screenStack: ScreenStack
) : ViewRouterExtended<WoundPhotoListView, WoundPhotoListInteractor, WoundPhotoListBuilder.Component>(
    view,
    interactor,
    component
) {

    private val disposables = CompositeDisposable()

    override fun willAttach() {
        if (disposables.size() == 0) {
            disposables.addAll()
        }
    }

    override fun willDetach() {
    }
}
