/*
 * Supplies a NotificationsDetailRouter by resolving a component, a view and an interactor from
 * three providers and passing them to NotificationsDetailBuilder.Module's router method.
 * DaggerNotificationsDetailBuilder_Component creates this factory in initialize() and wraps it in
 * DoubleCheck, and that wrapper is what makes the router shared; the factory itself builds a new
 * router on every get().
 */
package fr.jaltetra.ideocm.notifications.ribs.notificationsList.notificationsDetail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;


@DaggerGenerated
@ScopeMetadata("fr.jaltetra.ideocm.notifications.ribs.notificationsList.notificationsDetail.NotificationsDetailBuilder.NotificationsDetailScope")
@QualifierMetadata
public final class NotificationsDetailBuilder_Module_Router$app_monaco_prodReleaseFactory implements Factory<NotificationsDetailRouter> {
    private final Provider<NotificationsDetailBuilder.Component> componentProvider;

    private final Provider<NotificationsDetailView> viewProvider;

    private final Provider<NotificationsDetailInteractor> interactorProvider;

    public NotificationsDetailBuilder_Module_Router$app_monaco_prodReleaseFactory(
            Provider<NotificationsDetailBuilder.Component> componentProvider, Provider<NotificationsDetailView> viewProvider,
            Provider<NotificationsDetailInteractor> interactorProvider) {
        this.componentProvider = componentProvider;
        this.viewProvider = viewProvider;
        this.interactorProvider = interactorProvider;
    }

    /**
     * Each call resolves all three providers afresh and delegates to the static method, with no
     * caching.
     */
    @Override
    public NotificationsDetailRouter get() {
        return router$app_monaco_prodRelease(componentProvider.get(), viewProvider.get(), interactorProvider.get());
    }

    public static NotificationsDetailBuilder_Module_Router$app_monaco_prodReleaseFactory create(Provider<NotificationsDetailBuilder.Component> componentProvider, Provider<NotificationsDetailView> viewProvider, Provider<NotificationsDetailInteractor> interactorProvider) {
        return new NotificationsDetailBuilder_Module_Router$app_monaco_prodReleaseFactory(componentProvider, viewProvider, interactorProvider);
    }

    /**
     * checkNotNullFromProvides throws when the module returns null, turning a missing router into
     * an immediate failure instead of a later NullPointerException.
     */
    public static NotificationsDetailRouter router$app_monaco_prodRelease(NotificationsDetailBuilder.Component component,
                                                                          NotificationsDetailView view, NotificationsDetailInteractor interactor) {
        NotificationsDetailRouter router = NotificationsDetailBuilder.Module.router$app_monaco_prodRelease(component, view, interactor);
        Preconditions.checkNotNullFromProvides(router);
        return router;
    }
}
