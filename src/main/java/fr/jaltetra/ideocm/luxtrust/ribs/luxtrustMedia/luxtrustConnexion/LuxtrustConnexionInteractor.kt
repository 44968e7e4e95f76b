/*
 * Interactor for the LuxtrustConnexion RIB. It holds the presenter its component injects, and its
 * lifecycle overrides only call through to the RIBs base class.
 */
package fr.jaltetra.ideocm.luxtrust.ribs.luxtrustMedia.luxtrustConnexion

import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor
import javax.inject.Inject

class LuxtrustConnexionInteractor: Interactor<LuxtrustConnexionInteractor.LuxtrustConnexionPresenter, LuxtrustConnexionRouter>() {

    /**
     * lateinit: accessing it before injection throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var presenter: LuxtrustConnexionPresenter

    interface LuxtrustConnexionPresenter {
    }

    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)
    }

    override fun willResignActive() {
        super.willResignActive()
    }
}
