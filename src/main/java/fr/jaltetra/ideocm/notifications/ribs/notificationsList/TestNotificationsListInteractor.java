package fr.jaltetra.ideocm.notifications.ribs.notificationsList;

/**
 * Utility class that creates a new NotificationsListInteractor instance for testing.
 */
public class TestNotificationsListInteractor {

  private TestNotificationsListInteractor() {}

  /**
   * @param presenter The presenter that will be used in the interactor.
   * @param listener The listener that will be used in the interactor.
   * @return An instance of NotificationsListInteractor with provided presenter, listener.
   */
  public static NotificationsListInteractor create(
      NotificationsListInteractor.NotificationsListPresenter presenter,
      NotificationsListInteractor.NotificationsListListener listener) {
    // Only presenter and listener are set. injectedPresenter keeps whatever the constructor
    // leaves, and no provider or component is involved.
    NotificationsListInteractor interactor = new NotificationsListInteractor();
    interactor.presenter = presenter;
    interactor.listener = listener;

    return interactor;
  }
}
