/*
 * Routes the instant messaging detail screen to three child screens: discussion information,
 * document viewer and attachment detail. It pushes them on the shared ScreenStack and pops them
 * off again. Each attach method first hands the screen its input through instantiateElement and
 * only then pushes it, so the screen already holds its data when it is shown. willAttach
 * subscribes to the lifecycle stream of each child screen and passes every event, together with
 * that screen's router, to handleScreenEvents.
 */
package fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList.instantMessagingDetail

import fr.jaltetra.ideocm.core.common.documentviewer.objects.DocumentViewerInput
import fr.jaltetra.ideocm.core.common.documentviewer.ribs.DocumentViewerScreen
import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.core.screenstack.ViewRouterExtended
import fr.jaltetra.ideocm.instantmessaging.database.objects.AttachmentObject_Couchbase
import fr.jaltetra.ideocm.instantmessaging.database.objects.DiscussionObject_Couchbase
import fr.jaltetra.ideocm.instantmessaging.database.objects.MessageObject_Couchbase
import fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList.instantMessagingDetail.instantMessagingAttachmentDetail.InstantMessagingAttachmentDetailScreen
import fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList.instantMessagingDetail.instantMessagingInformation.InstantMessagingInformationScreen
import io.reactivex.disposables.CompositeDisposable

class InstantMessagingDetailRouter constructor(
        view: InstantMessagingDetailView,
        interactor: InstantMessagingDetailInteractor,
        component: InstantMessagingDetailBuilder.Component,
        val screenStack: ScreenStack,
        val instantMessagingInformationScreen: InstantMessagingInformationScreen,
        val documentViewerScreen: DocumentViewerScreen,
        val attachmentDetailScreen: InstantMessagingAttachmentDetailScreen
) : ViewRouterExtended<InstantMessagingDetailView, InstantMessagingDetailInteractor, InstantMessagingDetailBuilder.Component>(view, interactor, component) {

    /**
     * Holds the three lifecycle subscriptions made in willAttach.
     */
    val disposables: CompositeDisposable = CompositeDisposable()

    override fun willAttach() {
        // gère les évènements venant du screen information
        disposables.add(instantMessagingInformationScreen.lifecycle().subscribe { event ->
            handleScreenEvents(instantMessagingInformationScreen.router, event)
        })
        // gère les évènements venant du screen document
        disposables.addAll(documentViewerScreen.lifecycle().subscribe { event ->
            handleScreenEvents(documentViewerScreen.getRouter(), event)
        })
        // The router is read inside the lambda, so it is taken when each event arrives and not
        // once at subscription time. The same holds for the two subscriptions above.
        disposables.add(attachmentDetailScreen.lifecycle().subscribe { event ->
            handleScreenEvents(attachmentDetailScreen.router, event)
        })

    }

    override fun willDetach() {
        super.willDetach()
    }

    fun attachInstantMessagingInformation(discussion: DiscussionObject_Couchbase) {
        instantMessagingInformationScreen.instantiateElement(discussion)
        screenStack.pushScreen(instantMessagingInformationScreen)
    }

    /**
     * popScreen takes no argument, so each detach method removes whatever screen is on top of the
     * stack. It removes the matching child only while that child is still the top screen.
     */
    fun detachInstantMessagingInformation() {
        screenStack.popScreen()
    }

    fun attachDocumentViewer(input: DocumentViewerInput) {
        documentViewerScreen.instantiateElement(input)
        screenStack.pushScreen(documentViewerScreen)
    }

    fun detachDocumentViewer() {
        screenStack.popScreen()
    }

    fun attachAttachmentDetail(message: MessageObject_Couchbase, attachment: AttachmentObject_Couchbase) {
        attachmentDetailScreen.instantiateElement(message, attachment)
        screenStack.pushScreen(attachmentDetailScreen)
    }

    fun detachAttachmentDetail() {
        screenStack.popScreen()
    }
}
