/*
 * Screen-stack entry for the participant list. `instantiateElement` stores the room, `buildView`
 * then builds the screen for that room and keeps the router, and `doOnViewRemoved` drops both.
 */
package fr.jaltetra.ideocm.tlmRoomList.ribs.roomParticipantList

import android.view.View
import android.view.ViewGroup

import com.jaltetra.product.mrd.proxymobile.api.android.visio.model.RoomInfo

import fr.jaltetra.ideocm.core.screenstack.ScreenBase

class RoomParticipantListScreen(private val builder: RoomParticipantListBuilder) :ScreenBase() {
    override fun buildView(parentView: ViewGroup): View {
        // `roomInfo` should be set by `instantiateElement` before this runs. Otherwise the list is
        // built with no room.
        val newScreenRouter = builder.build( parentView, this.roomInfo)
        router = newScreenRouter
        return newScreenRouter.view
    }

  var router: RoomParticipantListRouter? = null
    private set
    override fun doOnViewRemoved() {
        router = null
        roomInfo = null
    }
    fun instantiateElement( roomInfo: RoomInfo?){
        this.roomInfo = roomInfo

    }
    var roomInfo: RoomInfo? = null
}
