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
public final class DocumentViewerBuilder_Module_Router$app_monaco_prodReleaseFactory implements Factory {
    private final Provider<DocumentViewerBuilder.Component> componentProvider;
    private final Provider<DocumentViewerInteractor> interactorProvider;
    private final Provider<DocumentViewerView> viewProvider;

    /**
     * The parameter order is component, view, interactor. Passing the interactor second would not
     * match the types.
     */
    public DocumentViewerBuilder_Module_Router$app_monaco_prodReleaseFactory(Provider<DocumentViewerBuilder.Component> component, Provider<DocumentViewerView> provider, Provider<DocumentViewerInteractor> provider2) {
        this.componentProvider = component;
        this.viewProvider = provider;
        this.interactorProvider = provider2;
    }

    public static DocumentViewerBuilder_Module_Router$app_monaco_prodReleaseFactory create(Provider<DocumentViewerBuilder.Component> component, Provider<DocumentViewerView> provider, Provider<DocumentViewerInteractor> provider2) {
        return new DocumentViewerBuilder_Module_Router$app_monaco_prodReleaseFactory(component, provider, provider2);
    }

    public static DocumentViewerRouter router$app_monaco_prodRelease(DocumentViewerBuilder.Component component, DocumentViewerView documentViewerView, DocumentViewerInteractor documentViewerInteractor) {
        DocumentViewerRouter router = DocumentViewerBuilder.Module.router$app_monaco_prodRelease(component, documentViewerView, documentViewerInteractor);
        Preconditions.checkNotNullFromProvides(router);
        return router;
    }

    @Override
    public DocumentViewerRouter get() {
        // Each call builds a new router from fresh provider values. Nothing is kept between calls.
        return router$app_monaco_prodRelease(this.componentProvider.get(), this.viewProvider.get(), this.interactorProvider.get());
    }
}
