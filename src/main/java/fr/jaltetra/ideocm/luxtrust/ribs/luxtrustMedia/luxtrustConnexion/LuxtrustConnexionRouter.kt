/*
 * Router that hands the view, interactor and component straight to the RIBs ViewRouter, which
 * exposes the view for the screen to return.
 */
package fr.jaltetra.ideocm.luxtrust.ribs.luxtrustMedia.luxtrustConnexion

import com.uber.rib.core.ViewRouter

class LuxtrustConnexionRouter(
    view: LuxtrustConnexionView,
    interactor: LuxtrustConnexionInteractor,
    component: LuxtrustConnexionBuilder.Component
) : ViewRouter<LuxtrustConnexionView, LuxtrustConnexionInteractor, LuxtrustConnexionBuilder.Component>(
    view,
    interactor,
    component
)
