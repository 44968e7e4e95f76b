/*
 * Router that passes the view, interactor and component unchanged to the RIBs ViewRouter, which
 * exposes the view as router.view.
 */
package fr.jaltetra.ideocm.luxtrust.ribs.luxtrustMedia

import com.uber.rib.core.ViewRouter

class LuxtrustMediaRouter(
    view: LuxtrustMediaView,
    interactor: LuxtrustMediaInteractor,
    component: LuxtrustMediaBuilder.Component
) : ViewRouter<LuxtrustMediaView, LuxtrustMediaInteractor, LuxtrustMediaBuilder.Component>(
    view,
    interactor,
    component
)
