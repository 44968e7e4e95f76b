/*
 * Fills the seven injectable fields of an add interactor from seven providers. The constructor and
 * `create` only store the providers, and `injectMembers` queries each one exactly once per call.
 * The static setters write the fields directly, and the component calls those setters rather than
 * `injectMembers`. The `@Named` qualifiers tell apart the inputs that share a type, such as the
 * two Strings.
 */
package fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.eDocsAdd;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.jaltetra.ideocm.core.EnumContextCreation;
import fr.jaltetra.ideocm.core.database.objects.PatientObject_Couchbase;

import javax.inject.Named;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata({
    "javax.inject.Named"
})
public final class EDocsAddInteractor_MembersInjector implements MembersInjector<EDocsAddInteractor> {
  // Both presenter providers have the same type but feed different fields, `injectedPresenter` and
  // `presenter`. Supplying the same provider twice puts the same object into both fields.
  private final Provider<EDocsAddInteractor.EDocsAddPresenter> injectedPresenterProvider;

  private final Provider<EDocsAddInteractor.EDocsAddPresenter> presenterProvider;

  private final Provider<String> parentDocumentIdProvider;

  private final Provider<PatientObject_Couchbase> patientObjectProvider;

  private final Provider<EnumContextCreation> contextCreationProvider;

  private final Provider<String> patientKeyDCRProvider;

  private final Provider<EDocsAddInteractor.EDocsAddListener> listenerProvider;

  // The parameter order must match `create` and the field order. Swapping the two String providers
  // would silently exchange the parent document id and the patient key, because the types cannot
  // catch it.
  public EDocsAddInteractor_MembersInjector(
      Provider<EDocsAddInteractor.EDocsAddPresenter> injectedPresenterProvider,
      Provider<EDocsAddInteractor.EDocsAddPresenter> presenterProvider,
      Provider<String> parentDocumentIdProvider,
      Provider<PatientObject_Couchbase> patientObjectProvider,
      Provider<EnumContextCreation> contextCreationProvider,
      Provider<String> patientKeyDCRProvider, Provider<EDocsAddInteractor.EDocsAddListener> listenerProvider) {
    this.injectedPresenterProvider = injectedPresenterProvider;
    this.presenterProvider = presenterProvider;
    this.parentDocumentIdProvider = parentDocumentIdProvider;
    this.patientObjectProvider = patientObjectProvider;
    this.contextCreationProvider = contextCreationProvider;
    this.patientKeyDCRProvider = patientKeyDCRProvider;
    this.listenerProvider = listenerProvider;
  }

  // The order is fixed: presenters first, then the parent id, patient, context, key, and finally
  // the listener. If a provider throws, the fields already written stay set and the later ones
  // stay unset.
  @Override
  public void injectMembers(EDocsAddInteractor instance) {
    instance.injectedPresenter = injectedPresenterProvider.get();
    injectPresenter(instance, presenterProvider.get());
    injectParentDocumentId(instance, parentDocumentIdProvider.get());
    injectPatientObject(instance, patientObjectProvider.get());
    injectContextCreation(instance, contextCreationProvider.get());
    injectPatientKeyDCR(instance, patientKeyDCRProvider.get());
    injectListener(instance, listenerProvider.get());
  }

  // This is a thin wrapper over the constructor that returns the instance as the `MembersInjector`
  // interface.
  public static MembersInjector<EDocsAddInteractor> create(
      Provider<EDocsAddInteractor.EDocsAddPresenter> injectedPresenterProvider,
      Provider<EDocsAddInteractor.EDocsAddPresenter> presenterProvider,
      Provider<String> parentDocumentIdProvider, Provider<PatientObject_Couchbase> patientObjectProvider,
      Provider<EnumContextCreation> contextCreationProvider,
      Provider<String> patientKeyDCRProvider,
      Provider<EDocsAddInteractor.EDocsAddListener> listenerProvider) {
    return new EDocsAddInteractor_MembersInjector(injectedPresenterProvider, presenterProvider, parentDocumentIdProvider, patientObjectProvider, contextCreationProvider, patientKeyDCRProvider, listenerProvider);
  }

  // Qualified as `context_creation`. The value is written as given, with no null check here.
  @InjectedFieldSignature("fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.eDocsAdd.EDocsAddInteractor.contextCreation")
  @Named("context_creation")
  public static void injectContextCreation(EDocsAddInteractor instance,
      EnumContextCreation contextCreation) {
    instance.contextCreation = contextCreation;
  }

  // The only setter without a name qualifier, because its type alone identifies the binding.
  @InjectedFieldSignature("fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.eDocsAdd.EDocsAddInteractor.listener")
  public static void injectListener(EDocsAddInteractor instance, EDocsAddInteractor.EDocsAddListener listener) {
    instance.listener = listener;
  }

  // Qualified as `parent_document_id`, which separates it from the other String input,
  // `patient_key`.
  @InjectedFieldSignature("fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.eDocsAdd.EDocsAddInteractor.parentDocumentId")
  @Named("parent_document_id")
  public static void injectParentDocumentId(EDocsAddInteractor instance, String parentDocumentId) {
    instance.parentDocumentId = parentDocumentId;
  }

  // Qualified as `patient_key`. A plain String binding would clash with the parent document id.
  @InjectedFieldSignature("fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.eDocsAdd.EDocsAddInteractor.patientKeyDCR")
  @Named("patient_key")
  public static void injectPatientKeyDCR(EDocsAddInteractor instance, String patientKeyDCR) {
    instance.patientKeyDCR = patientKeyDCR;
  }

  // Qualified as `patient_object`. It stores the reference as given, without copying.
  @InjectedFieldSignature("fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.eDocsAdd.EDocsAddInteractor.patientObject")
  @Named("patient_object")
  public static void injectPatientObject(EDocsAddInteractor instance,
      PatientObject_Couchbase patientObject) {
    instance.patientObject = patientObject;
  }

  // Sets only `presenter`. The `injectedPresenter` field is written directly by the callers
  // instead.
  @InjectedFieldSignature("fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.eDocsAdd.EDocsAddInteractor.presenter")
  public static void injectPresenter(EDocsAddInteractor instance, EDocsAddInteractor.EDocsAddPresenter presenter) {
    instance.presenter = presenter;
  }
}
