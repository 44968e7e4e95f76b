/*
 * Builds an InstantMessagingGroupMembersListInteractor for tests by setting its presenter and
 * input fields directly, without any injector or component.
 */
package fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList.instantMessagingDetail.instantMessagingInformation.instant_messaging_group_members_list;

import fr.jaltetra.ideocm.instantmessaging.objects.GroupMembersInput;

/**
 * Facilitates testing an [InstantMessagingGroupMembersListInteractor].
 */
public class TestInstantMessagingGroupMembersListInteractor {
  private TestInstantMessagingGroupMembersListInteractor() {
  }

  /**
   * Creates a new [InstantMessagingGroupMembersListInteractor] for testing.
   */
  public static InstantMessagingGroupMembersListInteractor create(
      InstantMessagingGroupMembersListInteractor.InstantMessagingGroupMembersListPresenter presenter, GroupMembersInput input) {
    // The no-argument constructor is used, and the two fields are then set by hand in place of
    // injection.
    InstantMessagingGroupMembersListInteractor interactor = new InstantMessagingGroupMembersListInteractor();
    interactor.presenter = presenter;
    interactor.input = input;
    return interactor;
  }
}
