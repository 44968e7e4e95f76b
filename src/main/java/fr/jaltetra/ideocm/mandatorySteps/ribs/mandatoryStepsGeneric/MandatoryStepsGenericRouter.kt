/*
 * Router for the generic mandatory-step unit; it only passes its view, interactor and component to
 * ViewRouterExtended and adds no behaviour of its own.
 */
package fr.jaltetra.ideocm.mandatorySteps.ribs.mandatoryStepsGeneric

import fr.jaltetra.ideocm.core.screenstack.ViewRouterExtended

class MandatoryStepsGenericRouter(
    view: MandatoryStepsGenericView,
        interactor: MandatoryStepsGenericInteractor,
        component: MandatoryStepsGenericBuilder.Component
    ) :
    ViewRouterExtended<MandatoryStepsGenericView, MandatoryStepsGenericInteractor, MandatoryStepsGenericBuilder.Component>(
        view,
        interactor,
        component
    )
