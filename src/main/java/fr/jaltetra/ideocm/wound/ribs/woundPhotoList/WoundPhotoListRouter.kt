package fr.jaltetra.ideocm.wound.ribs.woundPhotoList

import disposables.DisposableBag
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

    private val disposables = DisposableBag()

    override fun willAttach() {
        // Activation is skipped whenever the bag already holds entries, so only an empty bag is
        // activated on attach.
        if (disposables.count() == 0) {
            disposables.activate()
        }
    }

    override fun willDetach() {
    }
}
