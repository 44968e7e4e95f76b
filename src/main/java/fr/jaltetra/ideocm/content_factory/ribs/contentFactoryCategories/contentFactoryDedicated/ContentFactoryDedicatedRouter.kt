/*
 * Routes to a child choice picker through the shared screen stack. attachChoicePicker first gives
 * the picker screen its input and then pushes it. detachChoicePicker calls popScreen without
 * naming the picker, so it relies on the picker being the screen pushed last. In willAttach, the
 * router subscribes to the picker screen's lifecycle, and each event is passed with the picker's
 * current router to handleScreenEvents.
 */
package fr.jaltetra.ideocm.content_factory.ribs.contentFactoryCategories.contentFactoryDedicated

import io.reactivex.disposables.CompositeDisposable
import fr.jaltetra.ideocm.core.common.choice_picker.ChoicePickerInput
import fr.jaltetra.ideocm.core.common.choice_picker.ribs.ChoicePickerScreen
import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.core.screenstack.ViewRouterExtended

class ContentFactoryDedicatedRouter(view: ContentFactoryDedicatedView,
                                    interactor: ContentFactoryDedicatedInteractor,
                                    component: ContentFactoryDedicatedBuilder.Component,
                                    val screenStack : ScreenStack,
                                    val choicePickerScreen: ChoicePickerScreen
)
    : ViewRouterExtended<ContentFactoryDedicatedView, ContentFactoryDedicatedInteractor, ContentFactoryDedicatedBuilder.Component>(view, interactor, component) {

    /**
     * Holds the picker lifecycle subscription created in willAttach.
     */
    private val disposables = CompositeDisposable()

    fun attachChoicePicker(input : ChoicePickerInput){
        // The input is set before the push so the screen already carries it when the stack shows
        // it.
        choicePickerScreen.instantiateElement(input)
        screenStack.pushScreen(choicePickerScreen)
    }

    fun detachChoicePicker() {
        screenStack.popScreen()
    }

    override fun willAttach() {
        // Link Child Screen Lifecycle
        disposables.add(choicePickerScreen.lifecycle().subscribe { event ->
            handleScreenEvents(choicePickerScreen.router, event)
        })
    }

}
