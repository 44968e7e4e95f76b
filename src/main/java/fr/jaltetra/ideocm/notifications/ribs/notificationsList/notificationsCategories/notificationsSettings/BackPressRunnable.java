/*
 * Wraps one of two back-press outcomes for a NotificationsSettingsInteractor in a Runnable, so a
 * caller can pass it to anything that runs Runnables; the stored kind chooses the outcome when
 * run() is called.
 */
package fr.jaltetra.ideocm.notifications.ribs.notificationsList.notificationsCategories.notificationsSettings;

public final class BackPressRunnable implements Runnable {
    // Selects which back-press callback is run.
    public final int kind;
    public final NotificationsSettingsInteractor interactor;

    public BackPressRunnable(NotificationsSettingsInteractor interactor, int kind) {
        this.kind = kind;
        this.interactor = interactor;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                NotificationsSettingsInteractor$manageBackPress$2$handler$1.handleFailure ( this.interactor);
                break;

            // Every kind other than 0, such as 1 or -5, goes to handleSuccess.
            default:
                NotificationsSettingsInteractor$manageBackPress$2$handler$1.handleSuccess ( this.interactor);
                break;
        }
    }
}
