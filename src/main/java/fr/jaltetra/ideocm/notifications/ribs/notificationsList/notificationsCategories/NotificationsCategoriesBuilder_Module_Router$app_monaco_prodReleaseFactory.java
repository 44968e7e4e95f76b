/*
 * Builds the notifications categories router by passing screen stack, component, view and
 * interactor to NotificationsCategoriesBuilder.Module's router method, rejecting a null result.
 * The categories component creates this factory with its own providers and wraps it in
 * DoubleCheck, so in that graph get runs once and the same router is returned afterwards; this
 * class alone caches nothing.
 */
package fr.jaltetra.ideocm.notifications.ribs.notificationsList.notificationsCategories;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;

import javax.inject.Provider;


@QualifierMetadata
@ScopeMetadata(value="fr.jaltetra.ideocm.notifications.ribs.notificationsList.notificationsCategories.NotificationsCategoriesBuilder.NotificationsCategoriesScope")
@DaggerGenerated
public final class NotificationsCategoriesBuilder_Module_Router$app_monaco_prodReleaseFactory
implements Factory {
    /**
     * Declared in name order, while constructor parameters follow screen stack, component, view,
     * interactor.
     */
    private final Provider<NotificationsCategoriesBuilder.Component> componentProvider;
    private final Provider<NotificationsCategoriesInteractor> interactorProvider;
    private final Provider<ScreenStack> screenStackProvider;
    private final Provider<NotificationsCategoriesView> viewProvider;

    /**
     * Positional parameters: the component in this package passes raw Providers here, so type
     * checking does not guard the order.
     */
    public NotificationsCategoriesBuilder_Module_Router$app_monaco_prodReleaseFactory(Provider<ScreenStack> provider, Provider<NotificationsCategoriesBuilder.Component> provider2, Provider<NotificationsCategoriesView> provider3, Provider<NotificationsCategoriesInteractor> provider4) {
        this.screenStackProvider = provider;
        this.componentProvider = provider2;
        this.viewProvider = provider3;
        this.interactorProvider = provider4;
    }

    /**
     * Static factory equivalent to the constructor, and the form the categories component calls.
     */
    public static NotificationsCategoriesBuilder_Module_Router$app_monaco_prodReleaseFactory create(Provider<ScreenStack> provider, Provider<NotificationsCategoriesBuilder.Component> provider2, Provider<NotificationsCategoriesView> provider3, Provider<NotificationsCategoriesInteractor> provider4) {
        return new NotificationsCategoriesBuilder_Module_Router$app_monaco_prodReleaseFactory(provider, provider2, provider3, provider4);
    }

    /**
     * Callable directly with ready objects; a null router from the module raises
     * NullPointerException.
     */
    public static NotificationsCategoriesRouter router$app_monaco_prodRelease(ScreenStack screenStack, NotificationsCategoriesBuilder.Component component, NotificationsCategoriesView notificationsCategoriesView, NotificationsCategoriesInteractor notificationsCategoriesInteractor) {
        NotificationsCategoriesRouter notificationsCategoriesRouter = NotificationsCategoriesBuilder.Module.router$app_monaco_prodRelease(screenStack, component, notificationsCategoriesView, notificationsCategoriesInteractor);
        Preconditions.checkNotNullFromProvides(notificationsCategoriesRouter);
        return notificationsCategoriesRouter;
    }

    @Override
    public NotificationsCategoriesRouter get() {
        // Each of the four providers is asked once per call, screen stack first.
        return NotificationsCategoriesBuilder_Module_Router$app_monaco_prodReleaseFactory.router$app_monaco_prodRelease(this.screenStackProvider.get(), this.componentProvider.get(), this.viewProvider.get(), this.interactorProvider.get());
    }
}
