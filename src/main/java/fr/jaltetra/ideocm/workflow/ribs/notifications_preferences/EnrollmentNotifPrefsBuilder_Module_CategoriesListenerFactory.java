/*
 * Supplies the categories listener for the enrollment notification preferences scope. It asks an
 * interactor provider for an interactor and passes it to
 * EnrollmentNotifPrefsBuilder.Module.categoriesListener. create() and the constructor only store
 * the provider, and the work happens in get(). get() delegates to the static categoriesListener
 * method, so a caller that already holds an interactor can call that method without a provider. If
 * the module returns a null listener, the Preconditions check fails rather than returning it.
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
 * The scope annotation records the screen's scope name. This class keeps no listener between get()
 * calls.
 */
@ScopeMetadata("fr.jaltetra.ideocm.workflow.ribs.notifications_preferences.EnrollmentNotifPrefsBuilder.EnrollmentNotifPrefsScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({

        "unchecked",
        "rawtypes"
})
public final class EnrollmentNotifPrefsBuilder_Module_CategoriesListenerFactory implements Factory {
    // This provider is not read until get(), so construction has no side effects on the
    // interactor.
    private final Provider<EnrollmentNotifPrefsInteractor> interactorProvider;

    public EnrollmentNotifPrefsBuilder_Module_CategoriesListenerFactory(
            Provider<EnrollmentNotifPrefsInteractor> interactorProvider) {

        this.interactorProvider = interactorProvider;
    }

    @Override
    public NotificationsCategoriesInteractor.NotificationsCategoriesListener get() {
        // Each call builds a new listener from the module. Any reuse depends on a wrapper such as
        // the DoubleCheck in ComponentImpl.
        return categoriesListener(interactorProvider.get());
    }

    public static EnrollmentNotifPrefsBuilder_Module_CategoriesListenerFactory create(
            Provider<EnrollmentNotifPrefsInteractor> interactorProvider) {
        // Does the same as the public constructor and only stores the provider.
        return new EnrollmentNotifPrefsBuilder_Module_CategoriesListenerFactory(interactorProvider);
    }

    // Delegates to EnrollmentNotifPrefsBuilder.Module.categoriesListener and passes the result to
    // Preconditions.checkNotNullFromProvides before returning it. get() calls the interactor provider again on every call.
    public static NotificationsCategoriesInteractor.NotificationsCategoriesListener categoriesListener(
            EnrollmentNotifPrefsInteractor interactor) {
        NotificationsCategoriesInteractor.NotificationsCategoriesListener listener =
                EnrollmentNotifPrefsBuilder.Module.categoriesListener(interactor);
        Preconditions.checkNotNullFromProvides(listener);
        return listener;
    }
}
