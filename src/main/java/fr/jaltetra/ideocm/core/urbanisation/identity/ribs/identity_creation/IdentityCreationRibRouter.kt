/*
 * Router for the identity creation RIB: ViewRouter ties together its view, interactor and Dagger
 * component, and it also keeps the ScreenStack handed in by the builder's module.
 */
package fr.jaltetra.ideocm.core.urbanisation.identity.ribs.identity_creation

import com.uber.rib.core.ViewRouter

import fr.jaltetra.ideocm.core.screenstack.ScreenStack

class IdentityCreationRibRouter(
    view: IdentityCreationRibView,
    interactor: IdentityCreationRibInteractor,
    component: IdentityCreationRibBuilder.Component,
    val screenStack: ScreenStack
) : ViewRouter<IdentityCreationRibView, IdentityCreationRibInteractor,
        IdentityCreationRibBuilder.Component>(view, interactor, component)
