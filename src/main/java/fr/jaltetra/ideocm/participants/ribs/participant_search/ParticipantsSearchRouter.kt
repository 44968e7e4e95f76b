/*
 * Routes the participant search RIB to its children. The ODS search panel is attached directly as
 * a child router, while the participant info and form screens are pushed on the shared screen
 * stack. willAttach subscribes to both screens' lifecycles, so each event reaches
 * handleScreenEvents together with that screen's current router. odsMasterRouter holds the ODS
 * child between attachOds and detachOds.
 */
package fr.jaltetra.ideocm.participants.ribs.participant_search

import android.view.ViewGroup

import com.jaltetra.product.mrd.proxymobile.api.android.ods.model.SearchCardsFilterCondition

import io.reactivex.disposables.CompositeDisposable

import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.core.screenstack.ViewRouterExtended
import fr.jaltetra.ideocm.core.urbanisation.ods.ribs.ODSMasterBuilder
import fr.jaltetra.ideocm.core.urbanisation.ods.ribs.ODSMasterInteractor
import fr.jaltetra.ideocm.core.urbanisation.ods.ribs.ODSMasterRouter
import fr.jaltetra.ideocm.participants.ribs.participant_details.participant_info.ParticipantInfoScreen
import fr.jaltetra.ideocm.participants.ribs.participant_details.participant_info.objects.ParticipantsInfoInput
import fr.jaltetra.ideocm.participants.ribs.participant_details.participant_info.participant_form.ParticipantFormInteractor
import fr.jaltetra.ideocm.participants.ribs.participant_details.participant_info.participant_form.ParticipantFormScreen
import fr.jaltetra.ideocm.participants.ribs.participant_details.participant_info.participant_form.objects.ParticipantFormInput

class ParticipantsSearchRouter(
    view: ParticipantsSearchView,
    interactor: ParticipantsSearchInteractor,
    component: ParticipantsSearchBuilder.Component,
    val screenStack: ScreenStack,
    val participantInfoScreen: ParticipantInfoScreen,
    val odsMasterBuilder: ODSMasterBuilder,
    val participantFormScreen: ParticipantFormScreen
) : ViewRouterExtended<ParticipantsSearchView, ParticipantsSearchInteractor, ParticipantsSearchBuilder.Component>(view, interactor, component) {

    /**
     * Non-null only while an ODS child is attached. detachOds clears it.
     */
    var odsMasterRouter: ODSMasterRouter? = null

    private val disposables = CompositeDisposable()

    override fun willAttach() {
        disposables.addAll(
            participantInfoScreen.lifecycle().subscribe { event -> handleScreenEvents(participantInfoScreen.router, event) },
            participantFormScreen.lifecycle().subscribe { event -> handleScreenEvents(participantFormScreen.router, event) }
        )
    }

    override fun willDetach() {
    }

    // --------------------------------------- ODS ---------------------------------------------- //

    fun attachOds(listener: ODSMasterInteractor.SearchResultListener, formId: String, odsMedicalRecordListener: ODSMasterInteractor.ODSRecordCustomListener?, odsFilterCondition: List<SearchCardsFilterCondition>?) {
        // The ODS view takes this RIB's view as parent. The child is attached before
        // openSearchAndResult is called, so its interactor is already live when the search opens.
        odsMasterRouter = odsMasterBuilder.build(view as ViewGroup)
        attachChild(odsMasterRouter!!)
        odsMasterRouter?.interactor?.openSearchAndResult(listener, formId, odsMedicalRecordListener, false, null, null, odsFilterCondition)
    }

    fun detachOds() {
        // Copied to a local so the null check and the detach use the same reference. The call does
        // nothing when no ODS child is attached.
        val router = odsMasterRouter
        if (router != null) {
            detachChild(router)
            odsMasterRouter = null
        }
    }

    // --------------------------------------- PARTICIPANT FORM --------------------------------- //

    fun attachParticipantForm(participantFormInput: ParticipantFormInput) {
        // resetData runs first. The input is then set before pushScreen, because the screen may
        // build its view from that input when it is pushed.
        ParticipantFormInteractor.resetData()
        participantFormScreen.instantiateElement(participantFormInput)
        screenStack.pushScreen(participantFormScreen)
    }

    // --------------- PARTICIPANT INFO -------------//

    fun attachParticipantInfo(input: ParticipantsInfoInput) {
        // Same order as the form: set the input, then push the screen.
        participantInfoScreen.instantiateElement(input)
        screenStack.pushScreen(participantInfoScreen)
    }
}
