/*
 * Routes a notifications handler to the instant messaging detail screen by giving that screen its
 * input and pushing or popping it on a shared screen stack. attachInstantMessagingDetail fills the
 * one injected detail screen with a discussion, its type and optional creation data or message,
 * then pushes it. Both detach methods pop the top screen. While attached, the router listens to
 * the detail screen's lifecycle and hands each event, along with the detail screen's current
 * router, to handleScreenEvents. willDetach drops that subscription.
 */
package fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingNotificationsHandler

import android.view.ViewGroup
import io.reactivex.disposables.CompositeDisposable
import fr.jaltetra.ideocm.core.ListType
import fr.jaltetra.ideocm.core.screenstack.RouterExtended
import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.instantmessaging.database.objects.DiscussionObject_Couchbase
import fr.jaltetra.ideocm.instantmessaging.objects.ChatMessage
import fr.jaltetra.ideocm.instantmessaging.objects.InstantMessagingDetailInput
import fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList.instantMessagingCreation.InstantMessagingCreationInteractor
import fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList.instantMessagingDetail.InstantMessagingDetailScreen

class MessagingNotificationsHandlerRouter(interactor: MessagingNotificationsHandlerInteractor,
										component: MessagingNotificationsHandlerBuilder.Component,
                                        private val instantMessagingDetailScreen: InstantMessagingDetailScreen,
                                        val screenStack: ScreenStack,
                                        val viewGroup: ViewGroup) : RouterExtended<MessagingNotificationsHandlerInteractor, MessagingNotificationsHandlerBuilder.Component>(interactor, component) {

    /**
     * Holds the lifecycle subscription made in willAttach. willDetach clears it instead of
     * disposing it, so a later attach can add to it again.
     */
    val disposables: CompositeDisposable = CompositeDisposable()

    fun attachInstantMessagingDetail(discussionObjectCouchbase: DiscussionObject_Couchbase?, patientOrPro: ListType, dataCreation: InstantMessagingCreationInteractor.DataCreation? = null, dataCreationBis: InstantMessagingCreationInteractor.DataCreationBis? = null, screenChatMessage: ChatMessage? = null) {
        // The same injected screen instance is reused for every call, and its input is set before
        // it is pushed.
        instantMessagingDetailScreen.instantiateElement(InstantMessagingDetailInput(
                discussion = discussionObjectCouchbase,
                discussionType = patientOrPro,
                dataCreation = dataCreation,
                dataCreationBis = dataCreationBis,
                newMessage = screenChatMessage))
        screenStack.pushScreen(instantMessagingDetailScreen)
    }

    fun detachInstantMessagingDetail() {
        screenStack.popScreen()
    }

    //BLOCK NOTIFICATIONS ROUTER
    fun detachVisioInMessagerie() {
        // Pops whatever screen is on top, exactly as detachInstantMessagingDetail does.
        screenStack.popScreen()
    }

    //INIT
    override fun willAttach() {
        super.willAttach()

        //Screen result events
        disposables.add(instantMessagingDetailScreen.lifecycle().subscribe { event ->
            val detailRouter = instantMessagingDetailScreen.getRouter()
            handleScreenEvents(detailRouter, event)
        })

    }

    override fun willDetach() {
        super.willDetach()

        disposables.clear()

    }
}
