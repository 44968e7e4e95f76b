/*
 * Attaches the gratification list screen to the shared screen stack and follows that screen's
 * lifecycle events.
 */
package fr.jaltetra.ideocm.gamification.ribs

import io.reactivex.disposables.CompositeDisposable
import fr.jaltetra.ideocm.core.screenstack.RouterExtended
import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.gamification.ribs.gratificationList.GratificationListScreen

/**
 * Adds children of {@link GamificationInteractor}.
 *
 */
class GamificationRouter(
    interactor: GamificationInteractor,
    component: GamificationBuilder.Component,
    val screenStack: ScreenStack,
    val gratificationListScreen: GratificationListScreen
) : RouterExtended<GamificationInteractor, GamificationBuilder.Component>(
    interactor,
    component
){

    private val disposables = CompositeDisposable()

    /**
     * The screen gets the input before it is pushed, so the stack receives a screen that already
     * has it.
     */
    fun attachGratificationList(input: Any) {
        gratificationListScreen.instantiateElement(input)
        screenStack.pushScreen(gratificationListScreen)
    }

    override fun willAttach() {
        // Subscribes once the router attaches, passing each event together with the screen's
        // router at that moment to handleScreenEvents; disposables holds the subscription.
        disposables.add(
            gratificationListScreen.lifecycle().subscribe { event ->
                handleScreenEvents(gratificationListScreen.router, event)
            }
        )
    }

}
