/*
 * Builds a NotificationsSettingsInteractor without Dagger by setting its presenter,
 * settingsCallback and input fields directly, so tests can pass in stubs.
 */
package fr.jaltetra.ideocm.notifications.ribs.notificationsList.notificationsCategories.notificationsSettings;

import fr.jaltetra.ideocm.notifications.objects.NotificationSettingsInput;
import fr.jaltetra.ideocm.notifications.ribs.notificationsList.notificationsCategories.notificationsSettings.NotificationsSettingsInteractor.NotificationsSettingsListener;
import fr.jaltetra.ideocm.notifications.ribs.notificationsList.notificationsCategories.notificationsSettings.NotificationsSettingsInteractor.NotificationsSettingsPresenter;

public class TestNotificationsSettingsInteractor {
    /**
     * The private constructor means the class only holds the static create().
     */
    private TestNotificationsSettingsInteractor() {
    }

    public static NotificationsSettingsInteractor create (NotificationsSettingsPresenter presenter,
                                                          NotificationsSettingsListener settingsCallback,
                                                          NotificationSettingsInput input ) {
        NotificationsSettingsInteractor interactor = new NotificationsSettingsInteractor();
        // injectedPresenter is not assigned here, unlike in ComponentImpl, so it keeps whatever
        // value the interactor's constructor leaves. None of the arguments are null-checked.
        interactor.presenter = presenter;
        interactor.settingsCallback = settingsCallback;
        interactor.input = input;
        return interactor;
    }
}
