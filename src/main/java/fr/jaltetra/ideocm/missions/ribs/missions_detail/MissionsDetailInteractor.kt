/*
 * Controls the mission detail screen. On activation it hides the navigation bar and floating
 * button, routes back presses to the default handling, and has the presenter show the injected
 * mission. On resignation it disposes its subscriptions.
 */
package fr.jaltetra.ideocm.missions.ribs.missions_detail

import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor
import io.reactivex.disposables.CompositeDisposable
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.missions.database.objects.MissionObject_CouchBase
import fr.jaltetra.ideocm.root.managers.RootManager
import javax.inject.Inject
import javax.inject.Named

class MissionsDetailInteractor : Interactor<MissionsDetailInteractor.MissionsDetailPresenter, MissionsDetailRouter>() {

    @Inject lateinit var presenter: MissionsDetailPresenter
    @Inject lateinit var rootInteraction: RootManager.RootInteraction

    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)
        rootInteraction.hideNavBar()
        UiDisplayerManager.hideFloatingButton()
        // BACK PRESS
        actionsDisposable.add(RootManager.onBackPressed.subscribe { backPressManager ->
            backPressManager.defaultBackPressManagement()
        })
        // Runs after the navigation bar and floating button are hidden. input is set by field
        // injection from the builder, so injection must happen before activation.
        presenter.showMissionData(input)
    }

    override fun willResignActive() {
        super.willResignActive()
        // Ends the back-press subscription, so this screen stops handling back presses once it is
        // inactive.
        actionsDisposable.dispose()
    }

    interface MissionsDetailPresenter {
        fun showMissionData(mission: MissionObject_CouchBase)
    }

    //region injected attributes
    @Inject@field:Named("input")
    lateinit var input: MissionObject_CouchBase
    //endregion

    //region handle actions
    var actionsDisposable = CompositeDisposable()
    //endregion

}
