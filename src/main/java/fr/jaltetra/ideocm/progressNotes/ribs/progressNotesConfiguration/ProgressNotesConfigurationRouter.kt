/*
 * Routes the progress-notes configuration screen and mounts a choice picker as a child inside its
 * view. On attach it subscribes to the picker screen's lifecycle and passes each event, together
 * with that screen's router, to handleScreenEvents. On detach the subscription is cleared.
 * detachChoicePicker only acts after attachChoicePicker has filled choicePickerRouter.
 */
package fr.jaltetra.ideocm.progressNotes.ribs.progressNotesConfiguration

import android.view.ViewGroup

import io.reactivex.disposables.CompositeDisposable

import fr.jaltetra.ideocm.core.common.choice_picker.ChoicePickerInput
import fr.jaltetra.ideocm.core.common.choice_picker.ribs.ChoicePickerRouter
import fr.jaltetra.ideocm.core.common.choice_picker.ribs.ChoicePickerScreen
import fr.jaltetra.ideocm.core.common.choice_picker.ribs.ChoicePickerView
import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.core.screenstack.ViewRouterExtended

class ProgressNotesConfigurationRouter(
    view: ProgressNotesConfigurationView,
    interactor: ProgressNotesConfigurationInteractor,
    component: ProgressNotesConfigurationBuilder.Component,
    val screenStack: ScreenStack,
    val choicePickerScreen: ChoicePickerScreen
) : ViewRouterExtended<ProgressNotesConfigurationView, ProgressNotesConfigurationInteractor, ProgressNotesConfigurationBuilder.Component>(view, interactor, component) {

    /**
     * Holds the picker router last built by attachChoicePicker; detachChoicePicker does nothing
     * while it is null.
     */
    var choicePickerRouter: ChoicePickerRouter? = null
    private val disposables = CompositeDisposable()

    override fun willAttach() {
        // The router is read from choicePickerScreen at each event rather than captured here, so
        // events after a later attachChoicePicker use the newly built router.
        disposables.add(
            choicePickerScreen.lifecycle().subscribe(
                { event ->
                    handleScreenEvents(choicePickerScreen.router, event)
                }
            )
        )
    }

    override fun willDetach() {
        super.willDetach()
        disposables.clear()
    }

    fun attachChoicePicker(input: ChoicePickerInput) {
        choicePickerScreen.instantiateElement(input)
        choicePickerScreen.buildView(view as ViewGroup)
        choicePickerRouter = choicePickerScreen.router
        choicePickerRouter?.let { router ->
            attachChild(router)
        }
        view.addView(choicePickerRouter!!.view as ChoicePickerView)
    }

    fun detachChoicePicker() {
        choicePickerRouter?.let { router ->
            val choicePickerView = router.view as ChoicePickerView
            detachChild(router)
            view.removeView(choicePickerView)
        }
    }
}
