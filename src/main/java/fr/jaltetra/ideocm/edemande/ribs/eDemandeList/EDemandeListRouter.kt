/*
 * Routes the e-demande list to its child screens: an add panel placed directly inside the list
 * view, and detail, creation and dashboard-customizer screens pushed onto the shared ScreenStack.
 * willAttach subscribes to the lifecycle of each of the four child screens and hands every event,
 * along with that screen's router, to handleScreenEvents, keeping all subscriptions in one
 * CompositeDisposable. The add panel's router field is state shared by attach and detach, and both
 * run their work on the UI thread through HandlerUtils. Callers can reach the detail and creation
 * screens through the inner EdemandeListRouting adapter.
 */
package fr.jaltetra.ideocm.edemande.ribs.eDemandeList

import android.view.ViewGroup

import io.reactivex.disposables.CompositeDisposable

import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.core.screenstack.ViewRouterExtended
import fr.jaltetra.ideocm.core.utils.HandlerUtils
import fr.jaltetra.ideocm.dashboard_customizer.DashboardCustomizerInput
import fr.jaltetra.ideocm.dashboard_customizer.ribs.DashboardCustomizerScreen
import fr.jaltetra.ideocm.edemande.`object`.EdemandeCreationInput
import fr.jaltetra.ideocm.edemande.ribs.eDemandeList.eDemandeAdd.EDemandeAddRouter
import fr.jaltetra.ideocm.edemande.ribs.eDemandeList.eDemandeAdd.EDemandeAddScreen
import fr.jaltetra.ideocm.edemande.ribs.eDemandeList.eDemandeAdd.EDemandeAddView
import fr.jaltetra.ideocm.edemande.ribs.eDemandeList.eDemandeAdd.eDemandeCreation.EDemandeCreationScreen
import fr.jaltetra.ideocm.edemande.ribs.eDemandeList.e_demande_detail.EDemandeDetailScreen

class EDemandeListRouter(
    view: EDemandeListView,
    interactor: EDemandeListInteractor,
    component: EDemandeListBuilder.Component,
    val screenStack: ScreenStack,
    val eDemandeAddScreen: EDemandeAddScreen,
    val eDemandeDetailScreen: EDemandeDetailScreen,
    val eDemandeCreationScreen: EDemandeCreationScreen,
    val dashboardCustomizerScreen: DashboardCustomizerScreen
) : ViewRouterExtended<EDemandeListView, EDemandeListInteractor, EDemandeListBuilder.Component>(
    view, interactor, component
) {
    /**
     * Starts as the add screen's current router. attachEDemandeAdd reads it again after building,
     * and detachEDemandeAdd sets it to null so a second detach does nothing.
     */
    private var eDemandeAddRouter: EDemandeAddRouter? = eDemandeAddScreen.router
    /**
     * Holds the four lifecycle subscriptions made in willAttach.
     */
    private val disposables = CompositeDisposable()
    /**
     * Assigned only in attachEDemandeAdd, so reading it before that runs throws
     * UninitializedPropertyAccessException.
     */
    lateinit var eDemandeAddView: EDemandeAddView

    // Forward each child screen's lifecycle events to its router
    public override fun willAttach() {
        disposables.add(
            eDemandeAddScreen
                .lifecycle()
                .subscribe { event -> handleScreenEvents(eDemandeAddScreen.router, event) }
        )
        disposables.add(
            eDemandeDetailScreen
                .lifecycle()
                .subscribe { event -> handleScreenEvents(eDemandeDetailScreen.router, event) }
        )
        disposables.add(
            eDemandeCreationScreen
                .lifecycle()
                .subscribe { event -> handleScreenEvents(eDemandeCreationScreen.router, event) }
        )
        disposables.add(
            dashboardCustomizerScreen
                .lifecycle()
                .subscribe { event -> handleScreenEvents(dashboardCustomizerScreen.router, event) }
        )
    }

    /**
     * The router is read from the screen only after buildView, so it refers to the newly built
     * element. Its view is then added to the list view by hand.
     */
    fun attachEDemandeAdd() {
        HandlerUtils.runOnUiThread(object : Runnable {
            override fun run() {
                eDemandeAddScreen.instantiateElement()
                // The list view is given as the parent, but the built view is not assumed to be
                // added. The addView call below does that.
                eDemandeAddScreen.buildView(this@EDemandeListRouter.view as ViewGroup)
                eDemandeAddRouter = eDemandeAddScreen.router
                if (eDemandeAddRouter != null) {
                    attachChild(eDemandeAddRouter!!)
                }
                eDemandeAddView = eDemandeAddRouter!!.view as EDemandeAddView
                (this@EDemandeListRouter.view as EDemandeListView).addView(eDemandeAddView)
            }
        })
    }

    fun detachEDemandeAdd(): Unit {
        // Removes the panel's view before detaching its router, then clears the field.
        HandlerUtils.runOnUiThread(object : Runnable {
            override fun run() {
                if (eDemandeAddRouter != null) {
                    (this@EDemandeListRouter.view as EDemandeListView).removeView(
                        eDemandeAddRouter?.view
                    )
                    detachChild(eDemandeAddRouter!!)
                    eDemandeAddRouter = null
                }
            }
        })
    }

    /**
     * The id is set on the screen before the push, so the screen has it when it is built.
     */
    fun attachEDemandeDetail(requestId: String) {
        eDemandeDetailScreen.instantiateElement(requestId)
        screenStack.pushScreen(eDemandeDetailScreen)
    }

    /**
     * Takes no screen argument, so it pops whatever screen is on top of the shared stack.
     */
    fun detachEDemandeDetail() {
        screenStack.popScreen()
    }

    /**
     * The input is stored before the push, the same way as for the detail screen.
     */
    fun attachEdemandeCreation(input: EdemandeCreationInput) {
        eDemandeCreationScreen.instantiateElement(input)
        screenStack.pushScreen(eDemandeCreationScreen)
    }

    fun attachDashboardCustomizer(dashboardCustomizerInput: DashboardCustomizerInput) {
        dashboardCustomizerScreen.instantiateElement(dashboardCustomizerInput)
        screenStack.pushScreen(dashboardCustomizerScreen)
    }

    /**
     * Does the same top-of-stack pop as detachEDemandeDetail.
     */
    fun detachDashboardCustomizer(): Unit {
        this.screenStack.popScreen()
    }

    /**
     * Exposes only detail and creation navigation to holders of the interface by delegating to the
     * router's own methods.
     */
    inner class EdemandeListRouting : EdemandeListRootingInterface {
        override fun attachDetail(requestId: String) {
            attachEDemandeDetail(requestId)
        }

        override fun attachCreation(input: EdemandeCreationInput) {
            attachEdemandeCreation(input)
        }
    }

    interface EdemandeListRootingInterface {
        fun attachDetail(requestId: String)

        fun attachCreation(input: EdemandeCreationInput)
    }
}
