/*
 * Routes the form RIB to its choice picker child through the shared screen stack. The lifecycle of
 * that child screen is observed once and forwarded to handleScreenEvents.
 */
package fr.jaltetra.ideocm.patientRelatives.ribs.patientRelativesForm

import io.reactivex.disposables.CompositeDisposable
import fr.jaltetra.ideocm.core.common.choice_picker.ChoicePickerInput
import fr.jaltetra.ideocm.core.common.choice_picker.ribs.ChoicePickerScreen
import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.core.screenstack.ViewRouterExtended

class PatientRelativesFormRouter(
    view: PatientRelativesFormView,
    interactor: PatientRelativesFormInteractor,
    component: PatientRelativesFormBuilder.Component,
    val screenStack: ScreenStack,
    private val choicePickerScreen: ChoicePickerScreen
) : ViewRouterExtended<
        PatientRelativesFormView,
        PatientRelativesFormInteractor,
        PatientRelativesFormBuilder.Component
        >(view, interactor, component) {

    private val disposables = CompositeDisposable()

    // Hands the input to the picker screen first, then pushes that screen so the stack shows it.
    fun attachChoicePicker(input: ChoicePickerInput) {
        choicePickerScreen.instantiateElement(input)
        screenStack.pushScreen(choicePickerScreen)
    }

    override fun willAttach() {
        // Subscribe to the choice picker lifecycle only once
        if (disposables.size() != 0) return

        disposables.addAll(
            choicePickerScreen.lifecycle().subscribe {
                // Passes each picker lifecycle event, with the picker's current router, to the
                // shared handling in ViewRouterExtended.
                handleScreenEvents(choicePickerScreen.router, it)
            }
        )
    }

    override fun willDetach() {

    }

}
