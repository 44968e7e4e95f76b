/*
 * Routes from the room list to the room participant list screen. Attaching fills that screen with
 * a RoomInfo and pushes it on the shared ScreenStack. Detaching pops the top screen. willAttach
 * relays the screen's lifecycle events to its router.
 */
package fr.jaltetra.ideocm.tlmRoomList.ribs

import com.jaltetra.product.mrd.proxymobile.api.android.visio.model.RoomInfo
import io.reactivex.disposables.CompositeDisposable
import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.core.screenstack.ViewRouterExtended
import fr.jaltetra.ideocm.tlmRoomList.ribs.roomParticipantList.RoomParticipantListScreen

class TLMRoomListRouter internal constructor(
    private val roomParticipantListScreen: RoomParticipantListScreen,
    val screenStack: ScreenStack,
    view: TLMRoomListView,
    interactor: TLMRoomListInteractor,
    component: TLMRoomListBuilder.Component
) : ViewRouterExtended<TLMRoomListView, TLMRoomListInteractor, TLMRoomListBuilder.Component>(
    view,
    interactor,
    component
) {
    /**
     * Holds the lifecycle subscription made in willAttach.
     */
    private val disposables = CompositeDisposable()

    /* Room Participant List Screen */

    fun attachRoomParticipantList(roomInfo: RoomInfo) {
        // instantiateElement runs before pushScreen, so the screen already holds the room when the
        // stack takes it.
        roomParticipantListScreen.instantiateElement(roomInfo)
        screenStack.pushScreen(roomParticipantListScreen)
    }

    fun detachRoomParticipantList() {
        // This pops whatever screen is on top, so it removes the participant list only while that
        // list is the top screen.
        screenStack.popScreen()
    }

    override fun willAttach() {
        // Forward the participant list screen's lifecycle events to its router
        disposables.add(roomParticipantListScreen.lifecycle().subscribe { event ->
            handleScreenEvents(roomParticipantListScreen.router, event)
        })
    }
}
