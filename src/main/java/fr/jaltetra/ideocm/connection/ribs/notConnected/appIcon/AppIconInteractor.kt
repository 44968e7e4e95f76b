/*
 * Runs the app-icon RIB's logic, which only forwards activation and resignation to Interactor; the
 * presenter field is filled by injection with the AppIconView.
 */
package fr.jaltetra.ideocm.connection.ribs.notConnected.appIcon

import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor
import javax.inject.Inject

class AppIconInteractor : Interactor<AppIconInteractor.AppIconPresenter, AppIconRouter>() {
    @Inject
    lateinit var presenter: AppIconPresenter

    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)
    }

    override fun willResignActive() {
        super.willResignActive()
    }

    interface AppIconPresenter {}
}
