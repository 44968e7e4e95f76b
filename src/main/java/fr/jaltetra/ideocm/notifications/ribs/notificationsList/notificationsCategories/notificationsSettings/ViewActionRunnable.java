/*
 * Wraps one of three NotificationsSettingsView actions in a Runnable so it can be scheduled; kind
 * chooses refresh, show loader or hide loader when run() executes.
 */
package fr.jaltetra.ideocm.notifications.ribs.notificationsList.notificationsCategories.notificationsSettings;

public final class ViewActionRunnable implements Runnable {
    // Selects which view action is run.
    public final int kind;
    public final NotificationsSettingsView view;

    public ViewActionRunnable(NotificationsSettingsView view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                NotificationsSettingsView.refreshPreferences ( this.view);
                break;
            case 1:
                NotificationsSettingsView.showDataLoaderView ( this.view);
                break;
            // Every kind other than 0 or 1, such as 2 or -1, hides the loader.
            default:
                NotificationsSettingsView.hideDataLoaderView ( this.view);
                break;
        }
    }
}
