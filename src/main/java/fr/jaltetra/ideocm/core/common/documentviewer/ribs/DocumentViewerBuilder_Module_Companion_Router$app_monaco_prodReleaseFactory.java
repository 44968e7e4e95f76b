/*
 * Supplies a DocumentViewerRouter by delegating to the router method on the companion object of
 * DocumentViewerBuilder.Module. Get pulls the component, view and interactor from three providers
 * on every call and passes them to the static router$app_monaco_prodRelease, which rejects a null
 * result. The factory caches nothing itself, so each get builds a new router unless a caching
 * provider wraps it.
 */
package fr.jaltetra.ideocm.core.common.documentviewer.ribs;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("fr.jaltetra.ideocm.core.common.documentviewer.ribs.DocumentViewerBuilder.DocumentViewerScope")
public final class DocumentViewerBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory implements Factory {
    private final Provider<DocumentViewerBuilder.Component> componentProvider;
    private final Provider<DocumentViewerInteractor> interactorProvider;
    private final Provider<DocumentViewerView> viewProvider;

    /**
     * Takes the providers in component, view, interactor order, which differs from the order the
     * fields are declared in. Create and get follow the same component, view, interactor order.
     */
    public DocumentViewerBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(Provider<DocumentViewerBuilder.Component> componentProvider, Provider<DocumentViewerView> viewProvider, Provider<DocumentViewerInteractor> interactorProvider) {
        this.componentProvider = componentProvider;
        this.viewProvider = viewProvider;
        this.interactorProvider = interactorProvider;
    }

    public static DocumentViewerBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory create(Provider<DocumentViewerBuilder.Component> componentProvider, Provider<DocumentViewerView> viewProvider, Provider<DocumentViewerInteractor> interactorProvider) {
        return new DocumentViewerBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(componentProvider, viewProvider, interactorProvider);
    }

    public static DocumentViewerRouter router$app_monaco_prodRelease(DocumentViewerBuilder.Component component, DocumentViewerView documentViewerView, DocumentViewerInteractor documentViewerInteractor) {
        DocumentViewerRouter router = DocumentViewerBuilder.Module.Companion.router$app_monaco_prodRelease(component, documentViewerView, documentViewerInteractor);
        // Throws NullPointerException if the companion method returns null, so a caller of this
        // method or of get never receives a null router.
        Preconditions.checkNotNullFromProvides(router);
        return router;
    }

    @Override
    public DocumentViewerRouter get() {
        return router$app_monaco_prodRelease(this.componentProvider.get(), this.viewProvider.get(), this.interactorProvider.get());
    }
}
