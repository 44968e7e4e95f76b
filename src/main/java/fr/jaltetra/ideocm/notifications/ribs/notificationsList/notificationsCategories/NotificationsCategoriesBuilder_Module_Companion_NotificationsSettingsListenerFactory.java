/*
 * Turns an interactor provider into the notifications settings listener by calling the companion
 * object's notificationsSettingsListener method and refusing a null result. get() looks up the
 * interactor each time and builds a fresh listener; the scope annotation records the intended
 * scope, but caching only happens when a component wraps this factory in DoubleCheck.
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
public final class NotificationsCategoriesBuilder_Module_Companion_NotificationsSettingsListenerFactory
implements Factory {
    private final Provider<NotificationsCategoriesInteractor> notificationsCategoriesInteractorProvider;

    public NotificationsCategoriesBuilder_Module_Companion_NotificationsSettingsListenerFactory(Provider<NotificationsCategoriesInteractor> provider) {
        this.notificationsCategoriesInteractorProvider = provider;
    }

    public static NotificationsCategoriesBuilder_Module_Companion_NotificationsSettingsListenerFactory create(Provider<NotificationsCategoriesInteractor> provider) {
        return new NotificationsCategoriesBuilder_Module_Companion_NotificationsSettingsListenerFactory(provider);
    }

    /**
     * Usable without a factory instance; it delegates to the Module companion and throws
     * NullPointerException if that returns null, so a null listener never enters the graph.
     */
    public static NotificationsSettingsInteractor.NotificationsSettingsListener notificationsSettingsListener(NotificationsCategoriesInteractor notificationsCategoriesInteractor) {
        NotificationsSettingsInteractor.NotificationsSettingsListener notificationsSettingsListener = NotificationsCategoriesBuilder.Module.Companion.notificationsSettingsListener(notificationsCategoriesInteractor);
        Preconditions.checkNotNullFromProvides(notificationsSettingsListener);
        return notificationsSettingsListener;
    }

    @Override
    public NotificationsSettingsInteractor.NotificationsSettingsListener get() {
        // The interactor provider is queried on every call, so no result is kept between calls.
        return NotificationsCategoriesBuilder_Module_Companion_NotificationsSettingsListenerFactory.notificationsSettingsListener(this.notificationsCategoriesInteractorProvider.get());
    }
}
