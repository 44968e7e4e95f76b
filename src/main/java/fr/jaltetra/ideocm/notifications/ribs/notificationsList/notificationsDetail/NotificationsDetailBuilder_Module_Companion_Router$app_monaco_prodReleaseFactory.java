/*
 * Supplies a NotificationsDetailRouter by resolving a component, a view and an interactor from
 * three providers and passing them to the router method on
 * NotificationsDetailBuilder.Module.Companion. get() resolves the providers on every call and
 * builds a new router each time; any caching is left to whoever holds the factory, for example by
 * wrapping it in DoubleCheck. The static router method can also be called directly with ready
 * values, skipping the providers.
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
public final class NotificationsDetailBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory implements Factory<NotificationsDetailRouter> {
    private final Provider<NotificationsDetailBuilder.Component> componentProvider;

    private final Provider<NotificationsDetailView> viewProvider;

    private final Provider<NotificationsDetailInteractor> interactorProvider;

    public NotificationsDetailBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(
            Provider<NotificationsDetailBuilder.Component> componentProvider, Provider<NotificationsDetailView> viewProvider,
            Provider<NotificationsDetailInteractor> interactorProvider) {
        this.componentProvider = componentProvider;
        this.viewProvider = viewProvider;
        this.interactorProvider = interactorProvider;
    }

    /**
     * Calls get() on each provider in component, view, interactor order, then delegates; nothing
     * is cached here.
     */
    @Override
    public NotificationsDetailRouter get() {
        return router$app_monaco_prodRelease(componentProvider.get(), viewProvider.get(), interactorProvider.get());
    }

    public static NotificationsDetailBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory create(Provider<NotificationsDetailBuilder.Component> componentProvider, Provider<NotificationsDetailView> viewProvider, Provider<NotificationsDetailInteractor> interactorProvider) {
        return new NotificationsDetailBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(componentProvider, viewProvider, interactorProvider);
    }

    /**
     * Throws if the module method returns null, so callers never receive a null router.
     */
    public static NotificationsDetailRouter router$app_monaco_prodRelease(NotificationsDetailBuilder.Component component,
                                                                          NotificationsDetailView view, NotificationsDetailInteractor interactor) {
        NotificationsDetailRouter router = NotificationsDetailBuilder.Module.Companion.router$app_monaco_prodRelease(component, view, interactor);
        Preconditions.checkNotNullFromProvides(router);
        return router;
    }
}
