/*
 * Shows and hides a choice picker over the content list by pushing and popping a shared picker
 * screen on the screen stack. It also passes each lifecycle event of that picker, together with
 * the picker's router, to handleScreenEvents. willAttach has to run before the picker is shown, or
 * its events go unobserved.
 */
package fr.jaltetra.ideocm.content_factory.ribs.contentFactoryNews.contentFactoryList

import io.reactivex.disposables.CompositeDisposable
import fr.jaltetra.ideocm.core.common.choice_picker.ChoicePickerInput
import fr.jaltetra.ideocm.core.common.choice_picker.ribs.ChoicePickerScreen
import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.core.screenstack.ViewRouterExtended

/**
 * Adds behavior to build, attach and detach sub-RIB.
 *
 */
class ContentFactoryListRouter(view: ContentFactoryListView,
                               interactor: ContentFactoryListInteractor,
                               component: ContentFactoryListBuilder.Component,
                               val screenStack: ScreenStack,
                               val choicePickerScreen: ChoicePickerScreen
) :
    ViewRouterExtended<ContentFactoryListView, ContentFactoryListInteractor, ContentFactoryListBuilder.Component>(
        view,
        interactor,
        component
    ) {
    /**
     * Holds the picker lifecycle subscription made in willAttach.
     */
    private val disposables = CompositeDisposable()

    override fun willAttach() {
        disposables.addAll(choicePickerScreen.lifecycle().subscribe { event ->
            handleScreenEvents(choicePickerScreen.router, event)
        })
    }

    fun attachChoicePicker(input: ChoicePickerInput) {
        // The picker gets its input before the push, so it already carries it when it reaches the
        // stack.
        choicePickerScreen.instantiateElement(input)
        screenStack.pushScreen(choicePickerScreen)
    }

    fun detachChoicePicker() {
        // Pops whatever screen is on top, which is the picker only if nothing else was pushed
        // after it.
        screenStack.popScreen()
    }
}
