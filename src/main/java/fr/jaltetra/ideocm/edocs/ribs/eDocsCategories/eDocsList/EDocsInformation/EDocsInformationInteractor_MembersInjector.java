/*
 * Fills the three injectable fields of an EDocsInformationInteractor after it has been
 * constructed: injectedPresenter, presenter, and the document qualified by @Named("document"). An
 * instance made through create or the constructor keeps one provider per field. injectMembers asks
 * each provider for a value once and writes the values in that order. The static injectPresenter
 * and injectDocument setters can also be used alone, as the component does, so a caller can supply
 * values without providers.
 */
package fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.eDocsList.EDocsInformation;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.jaltetra.ideocm.edocs.database.objects.DocumentObject_Couchbase;

import javax.inject.Named;
import javax.inject.Provider;

@QualifierMetadata({
    "javax.inject.Named"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EDocsInformationInteractor_MembersInjector implements MembersInjector<EDocsInformationInteractor> {
  // Two separate presenter providers are kept, so the two presenter fields hold the same object
  // only if both providers return the same instance.
  private final Provider<EDocsInformationInteractor.EDocsInformationPresenter> injectedPresenterProvider;

  private final Provider<EDocsInformationInteractor.EDocsInformationPresenter> presenterProvider;

  private final Provider<DocumentObject_Couchbase> documentProvider;

  public EDocsInformationInteractor_MembersInjector(
      Provider<EDocsInformationInteractor.EDocsInformationPresenter> injectedPresenterProvider,
      Provider<EDocsInformationInteractor.EDocsInformationPresenter> presenterProvider,
      Provider<DocumentObject_Couchbase> documentProvider) {
    this.injectedPresenterProvider = injectedPresenterProvider;
    this.presenterProvider = presenterProvider;
    this.documentProvider = documentProvider;
  }

  public static MembersInjector<EDocsInformationInteractor> create(
      Provider<EDocsInformationInteractor.EDocsInformationPresenter> injectedPresenterProvider,
      Provider<EDocsInformationInteractor.EDocsInformationPresenter> presenterProvider,
      Provider<DocumentObject_Couchbase> documentProvider) {
    return new EDocsInformationInteractor_MembersInjector(injectedPresenterProvider, presenterProvider, documentProvider);
  }

  @Override
  public void injectMembers(EDocsInformationInteractor instance) {
    // injectedPresenter is assigned directly here, while presenter and document go through the
    // static setters that the component also calls.
    instance.injectedPresenter = injectedPresenterProvider.get();
      injectPresenter(instance, presenterProvider.get());
    injectDocument(instance, documentProvider.get());
  }

  // Writes straight into the interactor's presenter field, so that field must not be private and
  // must be reachable from this package.
  @InjectedFieldSignature("fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.eDocsList.EDocsInformation.EDocsInformationInteractor.presenter")
  public static void injectPresenter(EDocsInformationInteractor instance,
      EDocsInformationInteractor.EDocsInformationPresenter presenter) {
    instance.presenter = presenter;
  }

  // The Named qualifier marks which DocumentObject_Couchbase binding feeds this field. The setter
  // itself assigns whatever it is given, including null.
  @InjectedFieldSignature("fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.eDocsList.EDocsInformation.EDocsInformationInteractor.document")
  @Named("document")
  public static void injectDocument(EDocsInformationInteractor instance,
      DocumentObject_Couchbase document) {
    instance.document = document;
  }
}
