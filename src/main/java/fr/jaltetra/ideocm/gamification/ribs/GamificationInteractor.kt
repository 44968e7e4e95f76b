/*
 * Sits at the root of the gamification RIB: on activation it asks the router to attach the
 * gratification list, and it passes list requests to hide the tab bar on to the listener the
 * parent supplies.
 */
package fr.jaltetra.ideocm.gamification.ribs

import com.uber.rib.core.Bundle
import com.uber.rib.core.EmptyPresenter
import com.uber.rib.core.Interactor
import fr.jaltetra.ideocm.gamification.ribs.gratificationList.GratificationListInteractor
import javax.inject.Inject

class GamificationInteractor : Interactor<EmptyPresenter, GamificationRouter>() {

    @Inject
    lateinit var listener: GamificationListener

    interface GamificationListener {
        fun hideTabbar()
    }

    /**
     * As an inner class, each instance reads the enclosing interactor's listener at call time, so
     * that field must be injected first.
     */
    inner class GratificationListListener: GratificationListInteractor.GratificationListListener {
        override fun hideTabbar() {
            listener.hideTabbar()
        }
    }

    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)

        router.attachGratificationList("")
    }

    override fun willResignActive() {
        super.willResignActive()
    }
}
