/*
 * Opens the request-creation screen from the add button. attachEdemandeCreation loads the input
 * into the held creation screen and then pushes it on the screen stack. willAttach relays that
 * screen's lifecycle events to handleScreenEvents, together with the creation screen's router.
 */
package fr.jaltetra.ideocm.edemande.ribs.eDemandeList.eDemandeAdd

import io.reactivex.disposables.CompositeDisposable

import fr.jaltetra.ideocm.core.screenstack.ScreenEvent
import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.core.screenstack.ViewRouterExtended
import fr.jaltetra.ideocm.edemande.`object`.EdemandeCreationInput
import fr.jaltetra.ideocm.edemande.ribs.eDemandeList.eDemandeAdd.eDemandeCreation.EDemandeCreationScreen

class EDemandeAddRouter(
    view: EDemandeAddView,
    interactor: EDemandeAddInteractor,
    component: EDemandeAddBuilder.Component,
    val screenStack: ScreenStack,
    val eDemandeCreationScreen: EDemandeCreationScreen
) : ViewRouterExtended<EDemandeAddView, EDemandeAddInteractor, EDemandeAddBuilder.Component>(
    view, interactor, component
) {

    /**
     * Holds the lifecycle subscription made in willAttach.
     */
    private val disposables = CompositeDisposable()

    /**
     * Forwards the creation screen's lifecycle events to its router.
     */
    override fun willAttach() {
        disposables.add(eDemandeCreationScreen.lifecycle().subscribe { event -> handleScreenEvent(this, event) })
    }

    /**
     * The input is set on the screen before the push, so the screen has it when it is built.
     */
    fun attachEdemandeCreation(input: EdemandeCreationInput) {
        eDemandeCreationScreen.instantiateElement(input)
        screenStack.pushScreen(eDemandeCreationScreen)
    }

    companion object {
        @JvmStatic
        fun handleScreenEvent(router: EDemandeAddRouter, event: ScreenEvent) {
            // The creation screen's router is read at each event rather than once, so the value
            // current when the event fires is the one used.
            router.handleScreenEvents(router.eDemandeCreationScreen.router, event)
        }
    }
}
