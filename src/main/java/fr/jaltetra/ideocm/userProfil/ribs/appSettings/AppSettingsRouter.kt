/*
 * Attaches and detaches the two child screens of app settings through the shared screen stack,
 * preparing each screen's element before it is pushed. willAttach relays every lifecycle event of
 * both children to handleScreenEvents along with the child's current router, so the child routers
 * follow what the stack does with their screens.
 */
package fr.jaltetra.ideocm.userProfil.ribs.appSettings

import fr.jaltetra.ideocm.core.common.choice_picker.ChoicePickerInput
import fr.jaltetra.ideocm.core.common.choice_picker.ribs.ChoicePickerScreen
import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.core.screenstack.ViewRouterExtended
import fr.jaltetra.ideocm.userProfil.ribs.appSettings.choiceAuthentification.ChoiceAuthentificationScreen
import io.reactivex.disposables.CompositeDisposable

class AppSettingsRouter(
    view: AppSettingsView,
    interactor: AppSettingsInteractor,
    component: AppSettingsBuilder.Component,
    screenStack: ScreenStack,
    choiceAuthentificationScreen: ChoiceAuthentificationScreen,
    choicePickerScreen: ChoicePickerScreen
) : ViewRouterExtended<AppSettingsView, AppSettingsInteractor, AppSettingsBuilder.Component>(
    view,
    interactor,
    component
) {
    val choiceAuthentificationScreen: ChoiceAuthentificationScreen
    private val choicePickerScreen: ChoicePickerScreen
    private val disposables: CompositeDisposable = CompositeDisposable()
    val screenStack: ScreenStack

    init {
        this.screenStack = screenStack
        this.choiceAuthentificationScreen = choiceAuthentificationScreen
        this.choicePickerScreen = choicePickerScreen
    }

    fun attachChoiceAuthentification() {
        // instantiateElement is called before pushScreen so the screen is prepared by the time the
        // stack shows it.
        choiceAuthentificationScreen.instantiateElement()
        screenStack.pushScreen(this.choiceAuthentificationScreen)

    }

    fun detachChoiceAuthentification() {
        // Calls popScreen with no screen argument, unlike detachChoicePicker, which names the
        // screen to pop.
        screenStack.popScreen()
    }

    fun attachChoicePicker(input: ChoicePickerInput) {
        // The input is handed to the screen before the push, so each opening can carry its own set
        // of choices and listener.
        choicePickerScreen.instantiateElement(input)
        screenStack.pushScreen(this.choicePickerScreen)
    }

    fun detachChoicePicker() {
        screenStack.popScreen(this.choicePickerScreen)
    }

    /**
     * Each child's router is read inside the event handler, not captured at subscription, so a
     * router built after attachment is still the one that receives the events.
     */
    override fun willAttach() {
        // Forward the child screens' lifecycle events to their routers
        disposables.addAll(
            choiceAuthentificationScreen.lifecycle()
                .subscribe { event ->
                    handleScreenEvents(choiceAuthentificationScreen.router, event)
                },

            choicePickerScreen.let {
                it.lifecycle()
                    .subscribe { event ->
                        handleScreenEvents(it.router, event)
                    }
            }
        )
    }
}
