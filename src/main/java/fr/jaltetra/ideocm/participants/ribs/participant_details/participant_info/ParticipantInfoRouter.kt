/*
 * Opens the participant form for the info screen by pushing a form screen onto the shared screen
 * stack. While this router is attached, it passes the form screen's lifecycle events to
 * handleScreenEvents together with that screen's router.
 */
package fr.jaltetra.ideocm.participants.ribs.participant_details.participant_info

import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.core.screenstack.ViewRouterExtended
import fr.jaltetra.ideocm.participants.ribs.participant_details.participant_info.participant_form.ParticipantFormInteractor
import fr.jaltetra.ideocm.participants.ribs.participant_details.participant_info.participant_form.ParticipantFormScreen
import fr.jaltetra.ideocm.participants.ribs.participant_details.participant_info.participant_form.objects.ParticipantFormInput
import io.reactivex.disposables.CompositeDisposable

class ParticipantInfoRouter(view: ParticipantInfoView,
                            interactor: ParticipantInfoInteractor,
                            component: ParticipantInfoBuilder.Component,
                            val screenStack: ScreenStack,
                            val participantFormScreen: ParticipantFormScreen
) : ViewRouterExtended<ParticipantInfoView, ParticipantInfoInteractor, ParticipantInfoBuilder.Component>(view, interactor, component) {

    val disposables = CompositeDisposable()

    /**
     * First resets ParticipantFormInteractor's data, then hands the input to the screen, then
     * pushes it. This way the screen has its input before the stack shows it.
     */
    fun attachParticipantForm(input: ParticipantFormInput) {
        ParticipantFormInteractor.resetData()
        participantFormScreen.instantiateElement(input)
        screenStack.pushScreen(participantFormScreen)
    }

    /**
     * The subscription is kept in disposables, so form lifecycle events reach handleScreenEvents
     * from attachment onward.
     */
    override fun willAttach() {
        disposables.add(
            participantFormScreen.lifecycle().subscribe { event -> handleScreenEvents(participantFormScreen.router, event) }
        )
    }

}
