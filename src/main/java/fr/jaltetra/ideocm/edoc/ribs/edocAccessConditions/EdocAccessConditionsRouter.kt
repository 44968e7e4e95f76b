/*
 * Router for the access-conditions RIB: it passes the view, interactor and component to
 * ViewRouterExtended and exposes the ScreenStack it is given as a public property, and its attach
 * and detach hooks start no child routing.
 */
package fr.jaltetra.ideocm.edoc.ribs.edocAccessConditions

import io.reactivex.disposables.CompositeDisposable
import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.core.screenstack.ViewRouterExtended

class EdocAccessConditionsRouter(view: EdocAccessConditionsView
                                           , interactor: EdocAccessConditionsInteractor
                                           , component: EdocAccessConditionsBuilder.Component
                                           , val screenStack: ScreenStack)

    : ViewRouterExtended<EdocAccessConditionsView, EdocAccessConditionsInteractor, EdocAccessConditionsBuilder.Component>(view, interactor, component) {



    /**
     * Subscription container owned by this router, which willAttach checks and clears.
     */
    private val disposables = CompositeDisposable()

    override fun willAttach() {
        /* Only cleared while nothing is held */
        if (disposables.size() != 0) return

        disposables.clear()
    }

    override fun willDetach() {

    }


}
