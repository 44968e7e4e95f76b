/*
 * Routes between a home screen, a creation screen and a choice picker by pushing and popping them
 * on a shared screen stack. Each attach method first instantiates the screen's element and then
 * pushes the screen. Between willAttach and willDetach, every lifecycle event from the three
 * screens is passed to handleScreenEvents together with that screen's router. Detach methods pop
 * the top of the stack, except that the choice picker can also be removed by its class name.
 */
package fr.jaltetra.ideocm.dac_request.ribs

import android.view.ViewGroup

import io.reactivex.disposables.CompositeDisposable

import fr.jaltetra.ideocm.core.common.choice_picker.ChoicePickerInput
import fr.jaltetra.ideocm.core.common.choice_picker.ribs.ChoicePickerScreen
import fr.jaltetra.ideocm.core.screenstack.RouterExtended
import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.dac_request.objects.DACRequestCreationInput
import fr.jaltetra.ideocm.dac_request.ribs.dac_request_creation.DACRequestCreationScreen
import fr.jaltetra.ideocm.dac_request.ribs.dac_request_home.DACRequestHomeScreen

class DACRequestRouter(
    val parentView: ViewGroup,
    interactor: DACRequestInteractor,
    component: DACRequestBuilder.Component,
    val screenStack: ScreenStack,
    val homeScreen: DACRequestHomeScreen,
    val creationScreen: DACRequestCreationScreen,
    private val choicePickerScreen: ChoicePickerScreen

) : RouterExtended<DACRequestInteractor, DACRequestBuilder.Component>(interactor, component) {

    /**
     * Holds the three lifecycle subscriptions opened in willAttach so willDetach can drop them
     * together; clear() leaves the container reusable, so a later attach can subscribe again.
     */
    private val disposables = CompositeDisposable()
    override fun willAttach() {
        // Forward each screen's lifecycle events to the screen stack handling
        disposables.addAll(
            homeScreen.lifecycle().subscribe { event ->
                val router = homeScreen.router
                // The router is read from the screen each time an event arrives rather than once
                // at subscription, so it reflects the screen's current router.
                handleScreenEvents(router, event)
            },
            creationScreen.lifecycle().subscribe { event ->
                val router = creationScreen.router
                handleScreenEvents(router, event)
            },
            choicePickerScreen.let { screen ->
                screen.lifecycle().subscribe { event ->
                    val routerExtended = screen.router
                    handleScreenEvents(routerExtended, event)
                }
            },
        )
    }

    override fun willDetach() {
        // Remember to remove subscribers
        disposables.clear()
    }


    fun attachHomeScreen() {

        // Order matters here: the element is instantiated before the screen goes onto the shared
        // stack.
        homeScreen.instantiateElement()
        screenStack.pushScreen(homeScreen)


    }

    fun detachHomeScreen() {
        // popScreen removes whatever is on top, which is the home screen only if nothing was
        // pushed above it.
        screenStack.popScreen()
    }

    // ------------------------------------------------------------------------
    // Creation Screen
    // ------------------------------------------------------------------------

    fun attachCreationScreen(input: DACRequestCreationInput) {
        // The input is handed to the creation screen before it is pushed.
        creationScreen.instantiateElement(input)
        screenStack.pushScreen(creationScreen)
    }

    fun detachCreationScreen() {
        screenStack.popScreen()
    }



    // ------------------------------------------------------------------------
    // Choice Picker
    // ------------------------------------------------------------------------

    fun attachChoicePicker(input: ChoicePickerInput) {
        choicePickerScreen.instantiateElement(input)
        screenStack.pushScreen(choicePickerScreen)
    }

    /**
     * With true the picker is removed by class name wherever it sits in the stack; with false the
     * top screen is popped, which assumes the picker is topmost.
     */
    fun detachChoicePicker(callRemoveScreen : Boolean) {
        if(callRemoveScreen)
            screenStack.removeScreenByName(ChoicePickerScreen::class.java.name)
        else
            screenStack.popScreen()
    }

    // ------------------------------------------------------------------------
    // Home Screen
    // ------------------------------------------------------------------------
    fun backToHomeScreen() {
        // Pops every screen above the home screen, leaving home on top.
        screenStack.popBackToScreenClass(homeScreen)
    }

}
