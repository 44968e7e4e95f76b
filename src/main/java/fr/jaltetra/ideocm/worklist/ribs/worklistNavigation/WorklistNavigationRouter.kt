/*
 * Routes worklist navigation to its secondary menu. `attachSecondaryMenu` first hands the menu
 * data to the `SecondaryMenuScreen` and then pushes that screen onto the shared `ScreenStack`.
 * Before attaching, the router subscribes once to the menu screen's lifecycle and forwards each
 * event, with the menu's current router, to `handleScreenEvents`.
 */
package fr.jaltetra.ideocm.worklist.ribs.worklistNavigation

import com.jaltetra.product.mrd.admin.model.config.imf.Config
import com.jaltetra.product.mrd.admin.model.config.imf.Section
import com.jaltetra.product.mrd.admin.model.config.imf.rubrics.RubricsSubElement

import io.reactivex.disposables.CompositeDisposable

import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.core.screenstack.ViewRouterExtended
import fr.jaltetra.ideocm.root.managers.RootManager
import fr.jaltetra.ideocm.secondaryMenu.objects.SecondaryMenuInput
import fr.jaltetra.ideocm.secondaryMenu.ribs.SecondaryMenuScreen

class WorklistNavigationRouter(
    view: WorklistNavigationView,
    interactor: WorklistNavigationInteractor,
    component: WorklistNavigationBuilder.Component,
    val screenStack: ScreenStack,
    val secondaryMenuScreen: SecondaryMenuScreen
) : ViewRouterExtended<WorklistNavigationView, WorklistNavigationInteractor, WorklistNavigationBuilder.Component>(
    view,
    interactor,
    component
) {

    /**
     * Holds the single lifecycle subscription; its size doubles as the "already subscribed" flag
     * checked in `willAttach`.
     */
    private val disposables = CompositeDisposable()

    fun attachSecondaryMenu(
        config: Config,
        orderedListRubrics: List<RubricsSubElement>,
        listRubricSection: List<Section>,
        navigationMenuListener: RootManager.NavigationMenuListener, input: SecondaryMenuInput?
    ) {
        secondaryMenuScreen.instantiateElement(
            config,
            orderedListRubrics,
            listRubricSection,
            navigationMenuListener,
            input
        )

        screenStack.pushScreen(secondaryMenuScreen)
    }

    /**
     * If `willAttach` runs again, the guard keeps events from being forwarded twice. The lambda
     * reads `secondaryMenuScreen.router` when each event arrives, so it uses whatever router the
     * menu holds at that moment.
     */
    override fun willAttach() {
        // Subscribe only once to the secondary menu lifecycle and forward its events
        if (disposables.size() != 0) return

        disposables.add(
            secondaryMenuScreen.lifecycle()
                .subscribe { event -> handleScreenEvents(secondaryMenuScreen.router, event) }
        )
    }

}
