/*
 * Routes the creation RIB and holds the ScreenStack it was built with. Its attach hook currently
 * registers no subscriptions, and the size guard would stop a repeat attach from adding them
 * twice.
 */
package fr.jaltetra.ideocm.emd.ribs.creation

import io.reactivex.disposables.CompositeDisposable
import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.core.screenstack.ViewRouterExtended

class EMDCreationRouter(view: EMDCreationView,
                        interactor: EMDCreationInteractor,
                        component: EMDCreationBuilder.Component,
                        val screenStack: ScreenStack)
    : ViewRouterExtended<EMDCreationView, EMDCreationInteractor, EMDCreationBuilder.Component>(view, interactor, component) {

    private val disposables = CompositeDisposable()

    override fun willAttach() {
        if (disposables.size() != 0) return
        disposables.addAll(

        )
    }

    override fun willDetach() {

    }

}
