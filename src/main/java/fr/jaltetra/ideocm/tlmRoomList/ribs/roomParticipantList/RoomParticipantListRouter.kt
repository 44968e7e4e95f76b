/*
 * Router that ties the participant-list view and interactor to the builder's component and adds no
 * children or behaviour.
 */
package fr.jaltetra.ideocm.tlmRoomList.ribs.roomParticipantList

import com.uber.rib.core.ViewRouter

class RoomParticipantListRouter(
        view: RoomParticipantListView,
        interactor: RoomParticipantListInteractor,
        component: RoomParticipantListBuilder.Component)
    : ViewRouter<RoomParticipantListView, RoomParticipantListInteractor, RoomParticipantListBuilder.Component>(view, interactor, component)
