/*
 * Supplies the categories listener by passing an interactor from its provider to
 * EnrollmentNotifPrefsBuilder.Module.Companion.categoriesListener. The constructor and create()
 * only store the provider, and get() reads it once on each call. The static categoriesListener
 * method holds the delegation and the null check, so code that already has an interactor can call
 * it directly. Nothing is cached here, and every get() asks the companion method again.
 */
package fr.jaltetra.ideocm.workflow.ribs.notifications_preferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.notifications.ribs.notificationsList.notificationsCategories.NotificationsCategoriesInteractor;

import javax.inject.Provider;

/**
 * The scope annotation records the screen's scope name. Instances of this class still hold no
 * listener between calls.
 */
@ScopeMetadata("fr.jaltetra.ideocm.workflow.ribs.notifications_preferences.EnrollmentNotifPrefsBuilder.EnrollmentNotifPrefsScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({

        "unchecked",
        "rawtypes"
})
public final class EnrollmentNotifPrefsBuilder_Module_Companion_CategoriesListenerFactory implements Factory {
    // The provider is stored at construction and not read until get() runs.
    private final Provider<EnrollmentNotifPrefsInteractor> interactorProvider;

    public EnrollmentNotifPrefsBuilder_Module_Companion_CategoriesListenerFactory(
            Provider<EnrollmentNotifPrefsInteractor> interactorProvider) {

        this.interactorProvider = interactorProvider;
    }

    @Override
    public NotificationsCategoriesInteractor.NotificationsCategoriesListener get() {
        // If the provider throws, the companion method is never called and no listener is
        // produced.
        return categoriesListener(interactorProvider.get());
    }

    public static EnrollmentNotifPrefsBuilder_Module_Companion_CategoriesListenerFactory create(
            Provider<EnrollmentNotifPrefsInteractor> interactorProvider) {
        // Does the same as the public constructor and adds no validation of the provider.
        return new EnrollmentNotifPrefsBuilder_Module_Companion_CategoriesListenerFactory(interactorProvider);
    }

    // The interactor argument is passed through unchanged. The listener from the companion method
    // goes through Preconditions.checkNotNullFromProvides before it is returned.
    public static NotificationsCategoriesInteractor.NotificationsCategoriesListener categoriesListener(
            EnrollmentNotifPrefsInteractor interactor) {
        NotificationsCategoriesInteractor.NotificationsCategoriesListener listener =
                EnrollmentNotifPrefsBuilder.Module.Companion.categoriesListener(interactor);
        Preconditions.checkNotNullFromProvides(listener);
        return listener;
    }
}
