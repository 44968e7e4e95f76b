/*
 * Fills the injectable fields of an EDocsCreationInteractor from nine providers. It does this
 * either through injectMembers or through the static inject methods, which ComponentImpl calls one
 * at a time with values it already holds. Each static method writes one field with no null check.
 * The @Named qualifiers context_creation, document, file, patient_key and patient_object separate
 * bindings such as file and document that share the type Object. create and the constructor take
 * the providers by position, and injectMembers writes the fields in that same order.
 */
package fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.eDocsAdd.eDocsCreation;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.jaltetra.ideocm.core.EnumContextCreation;
import fr.jaltetra.ideocm.core.database.objects.PatientObject_Couchbase;
import fr.jaltetra.ideocm.root.managers.RootManager;

import javax.inject.Named;
import javax.inject.Provider;

/**
 * The only qualifier used on the injected fields is javax.inject.Named.
 */
@QualifierMetadata({"javax.inject.Named"})
@DaggerGenerated
public final class EDocsCreationInteractor_MembersInjector implements MembersInjector<EDocsCreationInteractor> {
    // documentProvider and fileProvider are both Provider<Object>. Swapping provider3 and
    // provider4 at construction still compiles and silently swaps the two fields.
    private final Provider<Object> documentProvider;
    private final Provider<Object> fileProvider;
    private final Provider<EDocsCreationInteractor.EDocsCreationListener> listenerProvider;
    private final Provider<String> patientKeyDCRProvider;
    private final Provider<PatientObject_Couchbase> patientObjectProvider;
    // injectedPresenter and presenter are filled from separate providers. They hold the same
    // object only if the two providers return the same instance, as they do in ComponentImpl,
    // which reads one DoubleCheck provider twice.
    private final Provider<EDocsCreationInteractor.EDocsCreationPresenter> presenterProvider;
    private final Provider<EDocsCreationInteractor.EDocsCreationPresenter> injectedPresenterProvider;
    private final Provider<RootManager.RootInteraction> rootInteractionProvider;
    private final Provider<EnumContextCreation> contextCreationProvider;

    // The constructor takes the injected presenter, presenter, file, document, patient object,
    // context creation, patient key, root interaction and listener, in that order.
    public EDocsCreationInteractor_MembersInjector(Provider<EDocsCreationInteractor.EDocsCreationPresenter> provider, Provider<EDocsCreationInteractor.EDocsCreationPresenter> provider2, Provider<Object> provider3, Provider<Object> provider4, Provider<PatientObject_Couchbase> provider5, Provider<EnumContextCreation> provider6, Provider<String> provider7, Provider<RootManager.RootInteraction> provider8, Provider<EDocsCreationInteractor.EDocsCreationListener> provider9) {
        this.injectedPresenterProvider = provider;
        this.presenterProvider = provider2;
        this.fileProvider = provider3;
        this.documentProvider = provider4;
        this.patientObjectProvider = provider5;
        this.contextCreationProvider = provider6;
        this.patientKeyDCRProvider = provider7;
        this.rootInteractionProvider = provider8;
        this.listenerProvider = provider9;
    }

    // Mirrors the constructor's argument order exactly and adds no checks.
    public static MembersInjector<EDocsCreationInteractor> create(Provider<EDocsCreationInteractor.EDocsCreationPresenter> provider, Provider<EDocsCreationInteractor.EDocsCreationPresenter> provider2, Provider<Object> provider3, Provider<Object> provider4, Provider<PatientObject_Couchbase> provider5, Provider<EnumContextCreation> provider6, Provider<String> provider7, Provider<RootManager.RootInteraction> provider8, Provider<EDocsCreationInteractor.EDocsCreationListener> provider9) {
        return new EDocsCreationInteractor_MembersInjector(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9);
    }

    @InjectedFieldSignature("fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.eDocsAdd.eDocsCreation.EDocsCreationInteractor.contextCreation")
    @Named("context_creation")
    public static void injectContextCreation(EDocsCreationInteractor eDocsCreationInteractor, EnumContextCreation enumContextCreation) {
        // Stores the value as is, null included. Only the Dagger builder's setters reject null.
        eDocsCreationInteractor.contextCreation = enumContextCreation;
    }

    @InjectedFieldSignature("fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.eDocsAdd.eDocsCreation.EDocsCreationInteractor.document")
    @Named("document")
    public static void injectDocument(EDocsCreationInteractor eDocsCreationInteractor, Object document) {
        eDocsCreationInteractor.document = document;
    }

    @InjectedFieldSignature("fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.eDocsAdd.eDocsCreation.EDocsCreationInteractor.file")
    @Named("file")
    public static void injectFile(EDocsCreationInteractor eDocsCreationInteractor, Object file) {
        eDocsCreationInteractor.file = file;
    }

    // listener, presenter and rootInteraction carry no @Named, so each is matched by type alone.
    @InjectedFieldSignature("fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.eDocsAdd.eDocsCreation.EDocsCreationInteractor.listener")
    public static void injectListener(EDocsCreationInteractor eDocsCreationInteractor, EDocsCreationInteractor.EDocsCreationListener eDocsCreationListener) {
        eDocsCreationInteractor.listener = eDocsCreationListener;
    }

    @InjectedFieldSignature("fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.eDocsAdd.eDocsCreation.EDocsCreationInteractor.patientKeyDCR")
    @Named("patient_key")
    public static void injectPatientKeyDCR(EDocsCreationInteractor eDocsCreationInteractor, String patientKeyDCR) {
        eDocsCreationInteractor.patientKeyDCR = patientKeyDCR;
    }

    @InjectedFieldSignature("fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.eDocsAdd.eDocsCreation.EDocsCreationInteractor.patientObject")
    @Named("patient_object")
    public static void injectPatientObject(EDocsCreationInteractor eDocsCreationInteractor, PatientObject_Couchbase patientObject_Couchbase) {
        eDocsCreationInteractor.patientObject = patientObject_Couchbase;
    }

    @InjectedFieldSignature("fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.eDocsAdd.eDocsCreation.EDocsCreationInteractor.presenter")
    public static void injectPresenter(EDocsCreationInteractor eDocsCreationInteractor, EDocsCreationInteractor.EDocsCreationPresenter eDocsCreationPresenter) {
        eDocsCreationInteractor.presenter = eDocsCreationPresenter;
    }

    @InjectedFieldSignature("fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.eDocsAdd.eDocsCreation.EDocsCreationInteractor.rootInteraction")
    public static void injectRootInteraction(EDocsCreationInteractor eDocsCreationInteractor, RootManager.RootInteraction rootInteraction) {
        eDocsCreationInteractor.rootInteraction = rootInteraction;
    }

    // Fields are set in the same order as ComponentImpl.injectEDocsCreationInteractor. Here
    // rootInteraction and the listener come from providers and are not passed to Preconditions.checkNotNullFromComponent.
    @Override
    public void injectMembers(EDocsCreationInteractor eDocsCreationInteractor) {
        // injectedPresenter has no static inject method, so it is written directly with a cast.
        // Each provider's get is called once per injectMembers call, so an unscoped provider
        // supplies a fresh value for every injection.
        eDocsCreationInteractor.injectedPresenter = (EDocsCreationInteractor.EDocsCreationPresenter) this.injectedPresenterProvider.get();
        injectPresenter(eDocsCreationInteractor, this.presenterProvider.get());
        injectFile(eDocsCreationInteractor, this.fileProvider.get());
        injectDocument(eDocsCreationInteractor, this.documentProvider.get());
        injectPatientObject(eDocsCreationInteractor, this.patientObjectProvider.get());
        injectContextCreation(eDocsCreationInteractor, this.contextCreationProvider.get());
        injectPatientKeyDCR(eDocsCreationInteractor, this.patientKeyDCRProvider.get());
        injectRootInteraction(eDocsCreationInteractor, this.rootInteractionProvider.get());
        injectListener(eDocsCreationInteractor, this.listenerProvider.get());
    }
}
