/*
 * Interactor for the LuxtrustMedia RIB, holding the presenter that its component injects; both
 * lifecycle hooks only defer to the RIBs base class.
 */
package fr.jaltetra.ideocm.luxtrust.ribs.luxtrustMedia

import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor
import javax.inject.Inject

class LuxtrustMediaInteractor: Interactor<LuxtrustMediaInteractor.LuxtrustMediaPresenter, LuxtrustMediaRouter>() {

    /**
     * lateinit: reading it before injection throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var presenter: LuxtrustMediaPresenter

    interface LuxtrustMediaPresenter {
    }

    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)
    }

    override fun willResignActive() {
        super.willResignActive()
    }
}
