/*
 * Dagger MembersInjector that fills the fields of an existing EDocsListInteractor from ten
 * providers. injectMembers() reads each provider once and writes the result into the instance:
 * first injectedPresenter and presenter, then the listener, the patient object, the document id
 * list, the type code, the add availability, the display context, the parent document id and the
 * creation context. The static inject methods each set one field and can be called on their own,
 * so other wiring can set a single field without a full injector.
 */
package fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.eDocsList;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.jaltetra.ideocm.core.EnumAjoutDocAvailable;
import fr.jaltetra.ideocm.core.EnumEdocListAffichageDoc;
import fr.jaltetra.ideocm.core.database.objects.PatientObject_Couchbase;

import java.util.List;

import javax.inject.Named;
import javax.inject.Provider;

import kotlin.Pair;

@DaggerGenerated
@QualifierMetadata({ "javax.inject.Named" })
public final class EDocsListInteractor_MembersInjector implements MembersInjector<EDocsListInteractor> {
    // Feeds the injectedPresenter field, which injectMembers assigns inline because, unlike every
    // other field, it has no static inject method.
    private final Provider<EDocsListInteractor.EDocsListPresenter> injectedPresenterProvider;

    // Has the same EDocsListPresenter type as injectedPresenterProvider, but the two are separate
    // providers, so the two presenter fields need not hold the same object.
    private final Provider<EDocsListInteractor.EDocsListPresenter> presenterProvider;

    private final Provider<EDocsListInteractor.EDocsListListener> listenerProvider;

    private final Provider<PatientObject_Couchbase> patientObjectProvider;

    // Provides the list bound under the name list_id_docs; the reference is stored as given, so
    // changes made through the same list object show in the interactor.
    private final Provider<List<String>> listIdDocumentProvider;

    // Raw kotlin Pair with no type arguments, bound under type_code, so its element types are not
    // checked here.
    private final Provider<Pair> typeCodeProvider;

    private final Provider<EnumAjoutDocAvailable> ajoutAvailableProvider;

    private final Provider<EnumEdocListAffichageDoc> contextAffichageDocProvider;

    // parentDocId and contextCreation are typed Object, so any value bound under parent_doc_id or
    // context_creation is accepted, and this injector adds no type or null check of its own.
    private final Provider<Object> parentDocIdProvider;

    private final Provider<Object> contextCreationProvider;

    public EDocsListInteractor_MembersInjector(Provider<EDocsListInteractor.EDocsListPresenter> injectedPresenterProvider,
            Provider<EDocsListInteractor.EDocsListPresenter> presenterProvider,
            Provider<EDocsListInteractor.EDocsListListener> listenerProvider,
            Provider<PatientObject_Couchbase> patientObjectProvider, Provider<List<String>> listIdDocumentProvider,
            Provider<Pair> typeCodeProvider, Provider<EnumAjoutDocAvailable> ajoutAvailableProvider,
            Provider<EnumEdocListAffichageDoc> contextAffichageDocProvider, Provider<Object> parentDocIdProvider,
            Provider<Object> contextCreationProvider) {
        this.injectedPresenterProvider = injectedPresenterProvider;
        this.presenterProvider = presenterProvider;
        this.listenerProvider = listenerProvider;
        this.patientObjectProvider = patientObjectProvider;
        this.listIdDocumentProvider = listIdDocumentProvider;
        this.typeCodeProvider = typeCodeProvider;
        this.ajoutAvailableProvider = ajoutAvailableProvider;
        this.contextAffichageDocProvider = contextAffichageDocProvider;
        this.parentDocIdProvider = parentDocIdProvider;
        this.contextCreationProvider = contextCreationProvider;
    }

    public static MembersInjector<EDocsListInteractor> create(
            Provider<EDocsListInteractor.EDocsListPresenter> injectedPresenterProvider,
            Provider<EDocsListInteractor.EDocsListPresenter> presenterProvider,
            Provider<EDocsListInteractor.EDocsListListener> listenerProvider,
            Provider<PatientObject_Couchbase> patientObjectProvider, Provider<List<String>> listIdDocumentProvider,
            Provider<Pair> typeCodeProvider, Provider<EnumAjoutDocAvailable> ajoutAvailableProvider,
            Provider<EnumEdocListAffichageDoc> contextAffichageDocProvider, Provider<Object> parentDocIdProvider,
            Provider<Object> contextCreationProvider) {
        return new EDocsListInteractor_MembersInjector(injectedPresenterProvider, presenterProvider, listenerProvider,
                patientObjectProvider, listIdDocumentProvider, typeCodeProvider, ajoutAvailableProvider,
                contextAffichageDocProvider, parentDocIdProvider, contextCreationProvider);
    }

    @Override
    public void injectMembers(EDocsListInteractor instance) {
        // This value, like all those below, is stored without a null check.
        instance.injectedPresenter = injectedPresenterProvider.get();
        injectPresenter(instance, presenterProvider.get());
        injectListener(instance, listenerProvider.get());
        injectPatientObject(instance, patientObjectProvider.get());
        injectListIdDocument(instance, listIdDocumentProvider.get());
        injectTypeCode(instance, typeCodeProvider.get());
        injectAjoutAvailable(instance, ajoutAvailableProvider.get());
        injectContextAffichageDoc(instance, contextAffichageDocProvider.get());
        injectParentDocId(instance, parentDocIdProvider.get());
        injectContextCreation(instance, contextCreationProvider.get());
    }

    @InjectedFieldSignature("fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.eDocsList.EDocsListInteractor.listener")
    public static void injectListener(EDocsListInteractor instance, EDocsListInteractor.EDocsListListener listener) {
        instance.listener = listener;
    }

    // The Named value must match the qualifier on the binding, here patient_object, since Dagger
    // matches on both the type and this name.
    @Named("patient_object")
    @InjectedFieldSignature("fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.eDocsList.EDocsListInteractor.patientObject")
    public static void injectPatientObject(EDocsListInteractor instance, PatientObject_Couchbase patientObject) {
        instance.patientObject = patientObject;
    }

    @Named("list_id_docs")
    @InjectedFieldSignature("fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.eDocsList.EDocsListInteractor.listIdDocument")
    public static void injectListIdDocument(EDocsListInteractor instance, List<String> listIdDocument) {
        instance.listIdDocument = listIdDocument;
    }

    @Named("type_code")
    @InjectedFieldSignature("fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.eDocsList.EDocsListInteractor.typeCode")
    public static void injectTypeCode(EDocsListInteractor instance, Pair typeCode) {
        instance.typeCode = typeCode;
    }

    // ajout_available binds the EnumAjoutDocAvailable the interactor holds, the same enum type
    // that EDocsListAvailableViewRunnable passes to the view.
    @Named("ajout_available")
    @InjectedFieldSignature("fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.eDocsList.EDocsListInteractor.ajoutAvailable")
    public static void injectAjoutAvailable(EDocsListInteractor instance,
            EnumAjoutDocAvailable ajoutAvailable) {
        instance.ajoutAvailable = ajoutAvailable;
    }

    // list_affichage_doc qualifies the display-context enum; a binding of the same enum under
    // another name would not match.
    @Named("list_affichage_doc")
    @InjectedFieldSignature("fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.eDocsList.EDocsListInteractor.contextAffichageDoc")
    public static void injectContextAffichageDoc(EDocsListInteractor instance,
            EnumEdocListAffichageDoc contextAffichageDoc) {
        instance.contextAffichageDoc = contextAffichageDoc;
    }

    @Named("parent_doc_id")
    @InjectedFieldSignature("fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.eDocsList.EDocsListInteractor.parentDocId")
    public static void injectParentDocId(EDocsListInteractor instance, Object parentDocId) {
        instance.parentDocId = parentDocId;
    }

    @Named("context_creation")
    @InjectedFieldSignature("fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.eDocsList.EDocsListInteractor.contextCreation")
    public static void injectContextCreation(EDocsListInteractor instance, Object contextCreation) {
        instance.contextCreation = contextCreation;
    }

    // injectPresenter comes last in the class but runs second in injectMembers, right after
    // injectedPresenter is assigned.
    @InjectedFieldSignature("fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.eDocsList.EDocsListInteractor.presenter")
    public static void injectPresenter(EDocsListInteractor instance, EDocsListInteractor.EDocsListPresenter presenter) {
        instance.presenter = presenter;
    }
}
