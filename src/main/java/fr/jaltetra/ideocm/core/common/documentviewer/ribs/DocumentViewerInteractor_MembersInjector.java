/*
 * Fills the three injectable fields of a DocumentViewerInteractor: injectedPresenter, presenter
 * and input. InjectMembers reads one value from each provider and assigns the fields in that
 * order. The two static helpers let a component set presenter and input directly without provider
 * objects, as ComponentImpl does. The two presenter fields have separate providers, so through
 * injectMembers they can receive different objects.
 */
package fr.jaltetra.ideocm.core.common.documentviewer.ribs;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.jaltetra.ideocm.core.common.documentviewer.objects.DocumentViewerInput;

import javax.inject.Named;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata({"javax.inject.Named"})
public final class DocumentViewerInteractor_MembersInjector implements MembersInjector<DocumentViewerInteractor> {
    private final Provider<DocumentViewerInput> inputProvider;
    private final Provider<DocumentViewerInteractor.DocumentViewerPresenter> injectedPresenterProvider;
    private final Provider<DocumentViewerInteractor.DocumentViewerPresenter> presenterProvider;

    public DocumentViewerInteractor_MembersInjector(Provider<DocumentViewerInteractor.DocumentViewerPresenter> injectedPresenterProvider, Provider<DocumentViewerInteractor.DocumentViewerPresenter> presenterProvider, Provider<DocumentViewerInput> inputProvider) {
        this.injectedPresenterProvider = injectedPresenterProvider;
        this.presenterProvider = presenterProvider;
        this.inputProvider = inputProvider;
    }

    public static MembersInjector<DocumentViewerInteractor> create(Provider<DocumentViewerInteractor.DocumentViewerPresenter> injectedPresenterProvider, Provider<DocumentViewerInteractor.DocumentViewerPresenter> presenterProvider, Provider<DocumentViewerInput> inputProvider) {
        return new DocumentViewerInteractor_MembersInjector(injectedPresenterProvider, presenterProvider, inputProvider);
    }

    @InjectedFieldSignature("fr.jaltetra.ideocm.core.common.documentviewer.ribs.DocumentViewerInteractor.input")
    @Named("input")
    public static void injectInput(DocumentViewerInteractor documentViewerInteractor, DocumentViewerInput documentViewerInput) {
        documentViewerInteractor.input = documentViewerInput;
    }

    @InjectedFieldSignature("fr.jaltetra.ideocm.core.common.documentviewer.ribs.DocumentViewerInteractor.presenter")
    public static void injectPresenter(DocumentViewerInteractor documentViewerInteractor, DocumentViewerInteractor.DocumentViewerPresenter documentViewerPresenter) {
        documentViewerInteractor.presenter = documentViewerPresenter;
    }

    @Override
    public void injectMembers(DocumentViewerInteractor documentViewerInteractor) {
        documentViewerInteractor.injectedPresenter = this.injectedPresenterProvider.get();
        injectPresenter(documentViewerInteractor, this.presenterProvider.get());
        injectInput(documentViewerInteractor, this.inputProvider.get());
    }
}
