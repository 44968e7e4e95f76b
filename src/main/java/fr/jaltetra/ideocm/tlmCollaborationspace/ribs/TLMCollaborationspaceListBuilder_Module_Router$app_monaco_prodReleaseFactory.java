/*
 * Supplies the list router by calling the static
 * TLMCollaborationspaceListBuilder.Module.router$app_monaco_prodRelease with a component, a view
 * and an interactor read from three providers. DaggerTLMCollaborationspaceListBuilder_Component
 * wraps this factory in DoubleCheck, so within that component get() runs once and its router is
 * shared.
 */
package fr.jaltetra.ideocm.tlmCollaborationspace.ribs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("fr.jaltetra.ideocm.tlmCollaborationspace.ribs.TLMCollaborationspaceListBuilder.TLMCollaborationspaceListScope")
public final class TLMCollaborationspaceListBuilder_Module_Router$app_monaco_prodReleaseFactory implements Factory {
    private final Provider<TLMCollaborationspaceListBuilder.Component> componentProvider;
    private final Provider<TLMCollaborationspaceListInteractor> interactorProvider;
    private final Provider<TLMCollaborationspaceListView> viewProvider;

    public TLMCollaborationspaceListBuilder_Module_Router$app_monaco_prodReleaseFactory(Provider<TLMCollaborationspaceListBuilder.Component> componentProvider, Provider<TLMCollaborationspaceListView> viewProvider, Provider<TLMCollaborationspaceListInteractor> interactorProvider) {
        this.componentProvider = componentProvider;
        this.viewProvider = viewProvider;
        this.interactorProvider = interactorProvider;
    }

    @Override
    public TLMCollaborationspaceListRouter get() {
        // Reads the providers in component, view, interactor order to match the static method;
        // without outside memoization each get() creates a new router.
        return router$app_monaco_prodRelease(this.componentProvider.get(), this.viewProvider.get(), this.interactorProvider.get());
    }

    public static TLMCollaborationspaceListBuilder_Module_Router$app_monaco_prodReleaseFactory create(Provider<TLMCollaborationspaceListBuilder.Component> componentProvider, Provider<TLMCollaborationspaceListView> viewProvider, Provider<TLMCollaborationspaceListInteractor> interactorProvider) {
        // The component passes its own component, view and interactor providers here, in this
        // parameter order.
        return new TLMCollaborationspaceListBuilder_Module_Router$app_monaco_prodReleaseFactory(componentProvider, viewProvider, interactorProvider);
    }

    /**
     * The router from Module passes through Preconditions.checkNotNullFromProvides before it is returned. The constructor takes
     * view before interactor, unlike the field order.
     */
    public static TLMCollaborationspaceListRouter router$app_monaco_prodRelease(TLMCollaborationspaceListBuilder.Component component, TLMCollaborationspaceListView view, TLMCollaborationspaceListInteractor interactor) {
        // Calls the router method on Module directly, whereas the Companion factory goes through
        // Module.Companion.
        TLMCollaborationspaceListRouter router = TLMCollaborationspaceListBuilder.Module.router$app_monaco_prodRelease(component, view, interactor);
        Preconditions.checkNotNullFromProvides(router);
        return router;
    }
}
