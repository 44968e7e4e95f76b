/*
 * Shows the instant messaging detail screen inside this screen's screen stack and removes it
 * again. The attach call builds the screen's input from a discussion, a list type and optional
 * creation data or new message, hands it to the screen, then pushes the screen. Push and pop both
 * run through the UI-thread helper. On attach, the router subscribes once to the detail screen's
 * lifecycle and passes every event, with that screen's router, to handleScreenEvents.
 */
package fr.jaltetra.ideocm.tlmRecordMessaging.ribs

import android.view.ViewGroup

import io.reactivex.disposables.CompositeDisposable

import fr.jaltetra.ideocm.core.ListType
import fr.jaltetra.ideocm.core.screenstack.RouterExtended
import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.core.utils.HandlerUtils
import fr.jaltetra.ideocm.instantmessaging.database.objects.DiscussionObject_Couchbase
import fr.jaltetra.ideocm.instantmessaging.objects.ChatMessage
import fr.jaltetra.ideocm.instantmessaging.objects.InstantMessagingDetailInput
import fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList.instantMessagingCreation.InstantMessagingCreationInteractor
import fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList.instantMessagingDetail.InstantMessagingDetailScreen

/**
 * Adds and removes children of the {InstantMessagingDetailScreen} instant messaging detail.
 */
class TLMRecordMessagingRouter(val parentView: ViewGroup, interactor: TLMRecordMessagingInteractor, component: TLMRecordMessagingBuilder.Component, val screenStack: ScreenStack, val instantMessagingDetailScreen: InstantMessagingDetailScreen): RouterExtended<TLMRecordMessagingInteractor, TLMRecordMessagingBuilder.Component>(interactor, component) {

    /**
     * Holds the lifecycle subscription; its size is the guard that keeps willAttach from
     * subscribing a second time.
     */
    private val disposables = CompositeDisposable()

    // Launch functions
    fun attachInstantMessagingDetail(discussion: DiscussionObject_Couchbase?, patientOrPro: ListType, newConversationData: InstantMessagingCreationInteractor.DataCreationBis? = null, newDiscussionMessage: ChatMessage? = null) = HandlerUtils.runOnUiThread {
        // The toolbar update is always off and the patient navbar always on; creation data and the
        // new message stay null unless given.
        val detailScreenInput = InstantMessagingDetailInput(updateToolbar = false, showPatientNavbar = true, discussion = discussion, discussionType = patientOrPro, dataCreationBis = newConversationData, newMessage = newDiscussionMessage)
        // The screen receives its input before it is pushed, so it is configured when shown.
        instantMessagingDetailScreen.instantiateElement(detailScreenInput)
        screenStack.pushScreen(instantMessagingDetailScreen)
    }
    fun detachInstantMessagingDetail() = HandlerUtils.runOnUiThread { screenStack.popScreen() }

    override fun willAttach() {
        // A non-empty set means the subscription already exists.
        if (disposables.size() != 0) return
        disposables.add(instantMessagingDetailScreen.lifecycle().subscribe { event -> handleScreenEvents(instantMessagingDetailScreen.getRouter(), event) })
    }

    override fun willDetach() {
    }

}
