/*
 * Builds a NotificationsCategoriesInteractor by hand, without any Dagger component, for code that
 * supplies its own collaborators.
 */
package fr.jaltetra.ideocm.notifications.ribs.notificationsList.notificationsCategories;

public class TestNotificationsCategoriesInteractor {
    private TestNotificationsCategoriesInteractor() {
    }

    /**
     * Sets presenter, listener and input directly; injectedPresenter is left untouched, and null
     * arguments are stored as given.
     */
    public static NotificationsCategoriesInteractor create(NotificationsCategoriesInteractor.NotificationsCategoriesPresenter presenter, NotificationsCategoriesInteractor.NotificationsCategoriesListener listener, NotifCategoriesInput notifCategoriesInput) {
        NotificationsCategoriesInteractor notificationsCategoriesInteractor = new NotificationsCategoriesInteractor();
        notificationsCategoriesInteractor.presenter = presenter;
        notificationsCategoriesInteractor.listener = listener;
        notificationsCategoriesInteractor.input = notifCategoriesInput;
        return notificationsCategoriesInteractor;
    }
}
