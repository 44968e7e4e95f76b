/*
 * Routes the participant form to a choice picker screen on the shared screen stack.
 * attachChoicePicker hands the picker its input and pushes it, and detachChoicePicker pops the top
 * screen. While the router is attached, every lifecycle event of the picker goes to
 * handleScreenEvents along with the picker's router.
 */
package fr.jaltetra.ideocm.participants.ribs.participant_details.participant_info.participant_form

import io.reactivex.disposables.CompositeDisposable
import fr.jaltetra.ideocm.core.common.choice_picker.ChoicePickerInput
import fr.jaltetra.ideocm.core.common.choice_picker.ribs.ChoicePickerScreen
import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.core.screenstack.ViewRouterExtended

class ParticipantFormRouter(
    val screenStack: ScreenStack,
    // SCREENS
    val choicePickerScreen: ChoicePickerScreen,
    view: ParticipantFormView,
    interactor: ParticipantFormInteractor,
    component: ParticipantFormBuilder.Component

) : ViewRouterExtended<ParticipantFormView, ParticipantFormInteractor, ParticipantFormBuilder.Component>(view, interactor, component) {


    /**
     * Holds the subscription to the picker's lifecycle made in willAttach.
     */
    private val disposables = CompositeDisposable()

    override fun willAttach() {
        // Forward the choice picker lifecycle events to the screen event handling
        disposables.add(choicePickerScreen.lifecycle().subscribe { event ->
            handleScreenEvents(choicePickerScreen.router, event)
        })
    }

    override fun willDetach() {
    }

    //SCREENSTACK UTILITIES:

    fun attachChoicePicker(input: ChoicePickerInput) {
        // The input is stored before the push so that it is already in place when the stack shows
        // the picker.
        choicePickerScreen.instantiateElement(input)
        screenStack.pushScreen(choicePickerScreen)
    }

    fun detachChoicePicker() {
        // Pops whatever screen is on top, which is the picker only if nothing was pushed after it.
        screenStack.popScreen()
    }

}
