/*
 * Supplies a ReconnectionRouter by delegating to ReconnectionBuilder.Module.Companion. create() or
 * the constructor stores four providers. Each get() pulls one value from each provider, in the
 * order screen stack, component, view, interactor, and passes them to the static router method.
 * The factory keeps no cache, so holding one router per reconnection scope, the scope named in its
 * metadata, is left to whoever wraps it.
 */
package fr.jaltetra.ideocm.reconnection.ribs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;

import javax.inject.Provider;

@ScopeMetadata("fr.jaltetra.ideocm.reconnection.ribs.ReconnectionBuilder.ReconnectionScope")
@QualifierMetadata
@DaggerGenerated
public final class ReconnectionBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory implements Factory {

    /**
     * Providers are stored as given, without null checks, so a null provider fails only when get()
     * is called.
     */
    private final Provider<ScreenStack> screenStackProvider;

    private final Provider<ReconnectionBuilder.Component> componentProvider;

    private final Provider<ReconnectionView> viewProvider;

    private final Provider<ReconnectionInteractor> interactorProvider;

    public ReconnectionBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(Provider<ScreenStack> screenStackProvider, Provider<ReconnectionBuilder.Component> componentProvider, Provider<ReconnectionView> viewProvider, Provider<ReconnectionInteractor> interactorProvider) {
        this.screenStackProvider = screenStackProvider;
        this.componentProvider = componentProvider;
        this.viewProvider = viewProvider;
        this.interactorProvider = interactorProvider;
    }

    /**
     * Every call runs the module method again with fresh provider values. Two calls can therefore
     * return different routers unless the module method reuses one.
     */
    @Override
    public ReconnectionRouter get() {
        return router$app_monaco_prodRelease(screenStackProvider.get(), componentProvider.get(), viewProvider.get(), interactorProvider.get());
    }

    /**
     * Same result as the constructor, with the arguments in the same order.
     */
    public static ReconnectionBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory create(Provider<ScreenStack> screenStackProvider, Provider<ReconnectionBuilder.Component> componentProvider, Provider<ReconnectionView> viewProvider, Provider<ReconnectionInteractor> interactorProvider) {
        return new ReconnectionBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(screenStackProvider, componentProvider, viewProvider, interactorProvider);
    }

    /**
     * Static entry point that needs no providers. The router is passed through Preconditions.checkNotNullFromProvides before it
     * is returned.
     */
    public static ReconnectionRouter router$app_monaco_prodRelease(ScreenStack screenStack, ReconnectionBuilder.Component component, ReconnectionView view, ReconnectionInteractor interactor) {
        // Differs from the sibling factory only in calling through Module.Companion instead of
        // Module itself.
        ReconnectionRouter router = ReconnectionBuilder.Module.Companion.router$app_monaco_prodRelease(screenStack, component, view, interactor);
        // A null returned by the module method makes this throw here, so a caller never receives a
        // null router.
        Preconditions.checkNotNullFromProvides(router);
        return router;
    }
}
