/*
 * Routes the video-conference screen's child navigation. attachChoicePicker gives the shared
 * ChoicePickerScreen its input and pushes it onto the ScreenStack, and detachChoicePicker pops the
 * stack back to VisioVideoScreen. Once willAttach has run, the picker's lifecycle events are
 * forwarded to handleScreenEvents with the picker's router. The container property reads the list
 * layout from the current view.
 */
package fr.jaltetra.ideocm.visioConference.ribs.visioVideo

import android.widget.LinearLayout

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.common.choice_picker.ChoicePickerInput
import fr.jaltetra.ideocm.core.common.choice_picker.ribs.ChoicePickerScreen
import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.core.screenstack.ViewRouterExtended

import io.reactivex.disposables.CompositeDisposable

class VisioVideoRouter(
    view: VisioVideoView,
    interactor: VisioVideoInteractor,
    val screenStack: ScreenStack,
    val choicePickerScreen: ChoicePickerScreen,
    component: VisioVideoBuilder.Component
) : ViewRouterExtended<VisioVideoView, VisioVideoInteractor, VisioVideoBuilder.Component>(
    view, interactor, component
) {

    /**
     * Holds the picker lifecycle subscription; willAttach checks its size so that it subscribes
     * only once, even if attach runs again.
     */
    private val disposables = CompositeDisposable()

    fun attachChoicePicker(input: ChoicePickerInput) {
        // The input is set on the picker before the push, so the picker already has it when the
        // stack shows it.
        choicePickerScreen.instantiateElement(input)
        screenStack.pushScreen(choicePickerScreen)
    }

    fun detachChoicePicker() {
        // Finds the screen by its class name, so the picker and any screens pushed above it are
        // removed.
        screenStack.popBackToScreenClassName(VisioVideoScreen::class.java.name)
    }

    // Looked up on the current view at each access
    val container: LinearLayout?
        get() = view.findViewById(R.id.ll_list_visio_view)


    override fun willAttach() {
        // A subscription already exists, so adding another would deliver each picker event twice.
        if (disposables.size() != 0) return

        disposables.add(choicePickerScreen.lifecycle().subscribe { event ->
            handleScreenEvents(choicePickerScreen.router, event)
        })
    }

    override fun willDetach() {
        super.willDetach()
    }
}
