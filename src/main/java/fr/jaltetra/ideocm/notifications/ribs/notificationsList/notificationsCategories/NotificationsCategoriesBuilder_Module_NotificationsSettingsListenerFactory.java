/*
 * Supplies the notifications settings listener by passing the interactor from its provider to the
 * Module's own notificationsSettingsListener method, where the companion variant calls
 * Module.Companion instead. The categories component builds this factory in initialize and wraps
 * it in DoubleCheck, so in that graph the listener is made once per component.
 */
package fr.jaltetra.ideocm.notifications.ribs.notificationsList.notificationsCategories;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.notifications.ribs.notificationsList.notificationsCategories.notificationsSettings.NotificationsSettingsInteractor;

import javax.inject.Provider;


@QualifierMetadata
@ScopeMetadata(value="fr.jaltetra.ideocm.notifications.ribs.notificationsList.notificationsCategories.NotificationsCategoriesBuilder.NotificationsCategoriesScope")
@DaggerGenerated
public final class NotificationsCategoriesBuilder_Module_NotificationsSettingsListenerFactory
implements Factory {
    /**
     * Kept as a provider and only resolved inside get, so the interactor is fetched lazily.
     */
    private final Provider<NotificationsCategoriesInteractor> notificationsCategoriesInteractorProvider;

    public NotificationsCategoriesBuilder_Module_NotificationsSettingsListenerFactory(Provider<NotificationsCategoriesInteractor> provider) {
        this.notificationsCategoriesInteractorProvider = provider;
    }

    public static NotificationsCategoriesBuilder_Module_NotificationsSettingsListenerFactory create(Provider<NotificationsCategoriesInteractor> provider) {
        return new NotificationsCategoriesBuilder_Module_NotificationsSettingsListenerFactory(provider);
    }

    /**
     * Delegates to the module and throws NullPointerException on a null listener before returning.
     */
    public static NotificationsSettingsInteractor.NotificationsSettingsListener notificationsSettingsListener(NotificationsCategoriesInteractor notificationsCategoriesInteractor) {
        NotificationsSettingsInteractor.NotificationsSettingsListener notificationsSettingsListener = NotificationsCategoriesBuilder.Module.notificationsSettingsListener(notificationsCategoriesInteractor);
        Preconditions.checkNotNullFromProvides(notificationsSettingsListener);
        return notificationsSettingsListener;
    }

    @Override
    public NotificationsSettingsInteractor.NotificationsSettingsListener get() {
        // Each call fetches the interactor and makes a new module call; memoization is left to the
        // caller.
        return NotificationsCategoriesBuilder_Module_NotificationsSettingsListenerFactory.notificationsSettingsListener(this.notificationsCategoriesInteractorProvider.get());
    }
}
