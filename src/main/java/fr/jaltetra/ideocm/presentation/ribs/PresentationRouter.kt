/*
 * Router for the presentation screen. It passes its view, interactor and component unchanged to
 * ViewRouterExtended and adds no behaviour.
 */
package fr.jaltetra.ideocm.presentation.ribs

import fr.jaltetra.ideocm.core.screenstack.ViewRouterExtended

class PresentationRouter : ViewRouterExtended<
    PresentationView,
    PresentationInteractor,
    PresentationBuilder.Component>  {

    constructor(
        view: PresentationView,
        interactor: PresentationInteractor,
        component: PresentationBuilder.Component
    ) : super(view, interactor, component)
}
