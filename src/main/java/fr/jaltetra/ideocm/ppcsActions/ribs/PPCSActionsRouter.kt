/*
 * Moves between the three PPCS action screens (list, filter and detail) by preparing a screen and
 * pushing it onto the shared ScreenStack. Each attach method calls instantiateElement before
 * pushScreen, so a screen has its element before the stack shows it. willAttach subscribes once to
 * each screen's lifecycle stream. It passes every event to handleScreenEvents together with that
 * screen's own router.
 */
package fr.jaltetra.ideocm.ppcsActions.ribs

import android.view.ViewGroup

import io.reactivex.disposables.CompositeDisposable

import fr.jaltetra.ideocm.core.screenstack.RouterExtended
import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.ppcsActions.objects.PPCSActionDetailInput
import fr.jaltetra.ideocm.ppcsActions.ribs.ppcsActionDetail.PPCSActionDetailScreen
import fr.jaltetra.ideocm.ppcsActions.ribs.ppcsActionsFilter.PPCSActionsFilterScreen
import fr.jaltetra.ideocm.ppcsActions.ribs.ppcsActionsList.PPCSActionsListScreen

class PPCSActionsRouter(
        _parentView: ViewGroup, interactor: PPCSActionsInteractor,
        component: PPCSActionsBuilder.Component, screenStack: ScreenStack,
        val ppcsActionsListScreen: PPCSActionsListScreen, val ppcsActionsFilterScreen: PPCSActionsFilterScreen,
        val ppcsActionDetailScreen: PPCSActionDetailScreen
) : RouterExtended<PPCSActionsInteractor, PPCSActionsBuilder.Component>(interactor, component) {

    /**
     * Holds the three lifecycle subscriptions made in willAttach, and its size is what the attach
     * guard checks.
     */
    private val disposables = CompositeDisposable()
    val screenStack = screenStack
    val parentView = _parentView

    /**
     * The detail screen gets the caller's input through instantiateElement, so the input must be
     * ready before the screen is pushed.
     */
    fun attachDetailScreen(input: PPCSActionDetailInput) {
        ppcsActionDetailScreen.instantiateElement(input)
        screenStack.pushScreen(ppcsActionDetailScreen)
    }

    fun attachFilterScreen() {
        ppcsActionsFilterScreen.instantiateElement()
        screenStack.pushScreen(ppcsActionsFilterScreen)
    }

    fun attachListScreen() {
        ppcsActionsListScreen.instantiateElement()
        screenStack.pushScreen(ppcsActionsListScreen)
    }

    override fun willAttach() {
        // willAttach can run more than once, and a non-empty composite means the subscriptions
        // already exist. Returning here stops a second set of subscribers from handling every
        // lifecycle event twice.
        if (disposables.size() != 0) {
            return
        }

        // Forward each screen's lifecycle events to its own router
        disposables.addAll(
                ppcsActionsListScreen.lifecycle().subscribe { event -> handleScreenEvents(ppcsActionsListScreen.router, event) },
                ppcsActionsFilterScreen.lifecycle().subscribe { event -> handleScreenEvents(ppcsActionsFilterScreen.getRouter(), event) },
                ppcsActionDetailScreen.lifecycle().subscribe { event -> handleScreenEvents(ppcsActionDetailScreen.getRouter(), event) }
        )

    }

    override fun willDetach() {

    }
}
