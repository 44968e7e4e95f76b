/*
 * Router that ties the group members list view, interactor and builder component together. It adds
 * nothing to ViewRouterExtended.
 */
package fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList.instantMessagingDetail.instantMessagingInformation.instant_messaging_group_members_list

import fr.jaltetra.ideocm.core.screenstack.ViewRouterExtended

class InstantMessagingGroupMembersListRouter(
        view: InstantMessagingGroupMembersListView,
        interactor: InstantMessagingGroupMembersListInteractor,
        component: InstantMessagingGroupMembersListBuilder.Component) :
        ViewRouterExtended<InstantMessagingGroupMembersListView, InstantMessagingGroupMembersListInteractor, InstantMessagingGroupMembersListBuilder.Component>(view, interactor, component)
