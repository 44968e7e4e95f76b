/*
 * Creates the notifications categories router from four providers through the Module companion's
 * router method. get() resolves the screen stack, component, view and interactor on every call, in
 * that order, and passes them positionally, so each call yields whatever the companion method
 * returns for that fresh set; it caches nothing itself.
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
public final class NotificationsCategoriesBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory
implements Factory {
    /**
     * Fields are declared in name order, but the constructor and create take the screen stack
     * first, then component, view and interactor.
     */
    private final Provider<NotificationsCategoriesBuilder.Component> componentProvider;
    private final Provider<NotificationsCategoriesInteractor> interactorProvider;
    private final Provider<ScreenStack> screenStackProvider;
    private final Provider<NotificationsCategoriesView> viewProvider;

    /**
     * Each provider argument is stored as is; no null check happens until get dereferences it.
     */
    public NotificationsCategoriesBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(Provider<ScreenStack> provider, Provider<NotificationsCategoriesBuilder.Component> provider2, Provider<NotificationsCategoriesView> provider3, Provider<NotificationsCategoriesInteractor> provider4) {
        this.screenStackProvider = provider;
        this.componentProvider = provider2;
        this.viewProvider = provider3;
        this.interactorProvider = provider4;
    }

    public static NotificationsCategoriesBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory create(Provider<ScreenStack> provider, Provider<NotificationsCategoriesBuilder.Component> provider2, Provider<NotificationsCategoriesView> provider3, Provider<NotificationsCategoriesInteractor> provider4) {
        return new NotificationsCategoriesBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(provider, provider2, provider3, provider4);
    }

    /**
     * Static path for callers that already hold all four objects; it forwards them unchanged to
     * the Module companion.
     */
    public static NotificationsCategoriesRouter router$app_monaco_prodRelease(ScreenStack screenStack, NotificationsCategoriesBuilder.Component component, NotificationsCategoriesView notificationsCategoriesView, NotificationsCategoriesInteractor notificationsCategoriesInteractor) {
        NotificationsCategoriesRouter notificationsCategoriesRouter = NotificationsCategoriesBuilder.Module.Companion.router$app_monaco_prodRelease(screenStack, component, notificationsCategoriesView, notificationsCategoriesInteractor);
        // A null router from the module throws NullPointerException here rather than surfacing
        // later.
        Preconditions.checkNotNullFromProvides(notificationsCategoriesRouter);
        return notificationsCategoriesRouter;
    }

    @Override
    public NotificationsCategoriesRouter get() {
        // Argument order mirrors the companion method's parameters; the typed provider fields keep
        // a swap from compiling.
        return NotificationsCategoriesBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory.router$app_monaco_prodRelease(this.screenStackProvider.get(), this.componentProvider.get(), this.viewProvider.get(), this.interactorProvider.get());
    }
}
