/*
 * Router for the association RIB: it holds the view, interactor and component and adds no child
 * routing.
 */
package fr.jaltetra.ideocm.luxtrust.ribs

import com.uber.rib.core.ViewRouter

class LuxtrustAssociationRouter internal constructor(
    view: LuxtrustAssociationView, interactor: LuxtrustAssociationInteractor,
    component: LuxtrustAssociationBuilder.Component
) : ViewRouter<LuxtrustAssociationView, LuxtrustAssociationInteractor, LuxtrustAssociationBuilder.Component>(
    view,
    interactor,
    component)
