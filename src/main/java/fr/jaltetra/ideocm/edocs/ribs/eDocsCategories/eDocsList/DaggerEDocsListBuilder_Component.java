/*
 * Assembles the dependency graph for the document list screen from values handed to a builder. The
 * caller sets all ten inputs on Builder, and build() checks that each one is present before
 * passing them to ComponentImpl. ComponentImpl's constructor keeps the plain values and then wires
 * the providers in initialize(). Those providers serve the router, the three listeners and the
 * presenter, while the screen stack, the root interaction and the list listener are read from the
 * parent component on each request. inject() copies the presenter, the parent's list listener and
 * the stored values into an EDocsListInteractor.
 */
package fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.eDocsList;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.uber.rib.core.Interactor;

import dagger.internal.DaggerGenerated;

import fr.jaltetra.ideocm.core.EnumAjoutDocAvailable;
import fr.jaltetra.ideocm.core.EnumEdocListAffichageDoc;
import fr.jaltetra.ideocm.core.database.objects.PatientObject_Couchbase;
import fr.jaltetra.ideocm.core.screenstack.ScreenStack;
import fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.eDocsAdd.EDocsAddInteractor;
import fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.eDocsAdd.eDocsCreation.EDocsCreationInteractor;
import fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.eDocsList.EDocsDetail.EDocsDetailInteractor;
import fr.jaltetra.ideocm.root.managers.RootManager;

import java.util.List;
import java.util.Objects;

import kotlin.Pair;


/**
 * The private constructor leaves the static builder() method as the only way to obtain a
 * component.
 */
@DaggerGenerated
public final class DaggerEDocsListBuilder_Component {
    private DaggerEDocsListBuilder_Component() {
    }

    public static EDocsListBuilder.Component.Builder builder() {
        return new Builder();
    }

    /**
     * Each setter returns the same builder, so calls can be chained, and setting a value twice
     * keeps the last one.
     */
    public static final class Builder implements EDocsListBuilder.Component.Builder {
        private EnumAjoutDocAvailable ajoutAvailable;
        private Object contextCreation;
        private EDocsListInteractor interactor;
        private EnumEdocListAffichageDoc listAffichageDoc;
        private List<String> listIdDocs;
        private EDocsListBuilder.ParentComponent parentComponent;
        private Object parentDocId;
        private PatientObject_Couchbase patientObject;
        private Pair typeCode;
        private EDocsListView view;

        private Builder() {
        }

        @Override
        public Builder contextCreation(Object contextCreation) {
            // Null is rejected with a NullPointerException at set time, so build() can only find
            // fields that were never set, never fields set to null.
            Objects.requireNonNull(contextCreation);
            this.contextCreation = contextCreation;
            return this;
        }

        @Override
        public Builder ajoutAvailable(EnumAjoutDocAvailable enumAjoutDocAvailable) {
            Objects.requireNonNull(enumAjoutDocAvailable);
            this.ajoutAvailable = enumAjoutDocAvailable;
            return this;
        }

        @Override
        public Builder listAffichageDoc(EnumEdocListAffichageDoc enumEdocListAffichageDoc) {
            Objects.requireNonNull(enumEdocListAffichageDoc);
            this.listAffichageDoc = enumEdocListAffichageDoc;
            return this;
        }

        @Override
        public Builder parentDocId(Object parentDocId) {
            Objects.requireNonNull(parentDocId);
            this.parentDocId = parentDocId;
            return this;
        }

        @Override
        public Builder typeCode(Pair typeCode) {
            Objects.requireNonNull(typeCode);
            this.typeCode = typeCode;
            return this;
        }

        @Override
        public Builder listIdDocs(List<String> list) {
            Objects.requireNonNull(list);
            // The cast only drops the generic type, and the list reference is stored as it was
            // given.
            this.listIdDocs = (List) list;
            return this;
        }

        @Override
        public Builder patientObject(PatientObject_Couchbase patientObject_Couchbase) {
            Objects.requireNonNull(patientObject_Couchbase);
            this.patientObject = patientObject_Couchbase;
            return this;
        }

        @Override
        public Builder parentComponent(EDocsListBuilder.ParentComponent parentComponent) {
            Objects.requireNonNull(parentComponent);
            this.parentComponent = parentComponent;
            return this;
        }

        @Override
        public Builder view(EDocsListView eDocsListView) {
            Objects.requireNonNull(eDocsListView);
            this.view = eDocsListView;
            return this;
        }

        @Override
        public Builder interactor(EDocsListInteractor eDocsListInteractor) {
            Objects.requireNonNull(eDocsListInteractor);
            this.interactor = eDocsListInteractor;
            return this;
        }

        /**
         * Ten setters feed build(), and a missing one makes checkBuilderRequirement throw before
         * any provider exists, so a partly filled builder never yields a component.
         */
        @Override
        public EDocsListBuilder.Component build() {
            Preconditions.checkBuilderRequirement(this.interactor, EDocsListInteractor.class);
            Preconditions.checkBuilderRequirement(this.view, EDocsListView.class);
            Preconditions.checkBuilderRequirement(this.parentComponent, EDocsListBuilder.ParentComponent.class);
            Preconditions.checkBuilderRequirement(this.patientObject, PatientObject_Couchbase.class);
            Preconditions.checkBuilderRequirement(this.listIdDocs, List.class);
            Preconditions.checkBuilderRequirement(this.typeCode, Pair.class);
            Preconditions.checkBuilderRequirement(this.listAffichageDoc, EnumEdocListAffichageDoc.class);
            Preconditions.checkBuilderRequirement(this.ajoutAvailable, EnumAjoutDocAvailable.class);
            Preconditions.checkBuilderRequirement(this.parentDocId, Object.class);
            Preconditions.checkBuilderRequirement(this.contextCreation, Object.class);
            // The argument order differs from the order of the checks above and must match the
            // ComponentImpl constructor: parent, interactor, view, patient, ids, type code,
            // display mode, add flag, parent doc id, creation context.
            return new ComponentImpl(this.parentComponent, this.interactor, this.view, this.patientObject, this.listIdDocs, this.typeCode, this.listAffichageDoc, this.ajoutAvailable, this.parentDocId, this.contextCreation);
        }
    }

    /**
     * Holds the runtime values for injection and builds every provider once, in initialize(). The
     * router and the three listeners sit behind DoubleCheck wrappers.
     */
    public static final class ComponentImpl implements EDocsListBuilder.Component {
        private Provider componentProvider;
        private Provider edocsAddListenerProvider;
        private Provider edocsCreationListenerProvider;
        private Provider edocsDetailListenerProvider;
        private Provider interactorProvider;
        private final List<String> listIdDocs;
        private final EnumEdocListAffichageDoc listAffichageDoc;
        private final PatientObject_Couchbase patientObject;
        private Provider presenter$app_monaco_prodReleaseProvider;
        private final EnumAjoutDocAvailable ajoutAvailable;
        private final Object contextCreation;
        /**
         * This self reference is handed to InstanceFactory in initialize() so the router factory
         * can receive this component as its EDocsListBuilder.Component.
         */
        private final ComponentImpl componentImpl = this;
        private final EDocsListBuilder.ParentComponent parentComponent;
        private Provider router$app_monaco_prodReleaseProvider;
        private Provider screenStackProvider;
        private final Pair typeCode;
        private Provider viewProvider;
        private final Object parentDocId;

        public void inject(EDocsListInteractor eDocsListInteractor) {
            injectEDocsListInteractor(eDocsListInteractor);
        }

        /**
         * This is the generic RIB entry point, and the cast throws ClassCastException if any other
         * Interactor subclass is passed.
         */
        public void inject(Interactor interactor) {
            inject((EDocsListInteractor) interactor);
        }

        /**
         * The interactor and the view are not kept as fields; they reach the graph only through
         * the providers built in initialize(), which runs last.
         */
        private ComponentImpl(EDocsListBuilder.ParentComponent parentComponent, EDocsListInteractor eDocsListInteractor, EDocsListView eDocsListView, PatientObject_Couchbase patientObject_Couchbase, List<String> list, Pair typeCode, EnumEdocListAffichageDoc enumEdocListAffichageDoc, EnumAjoutDocAvailable enumAjoutDocAvailable, Object parentDocId, Object contextCreation) {
            this.parentComponent = parentComponent;
            this.patientObject = patientObject_Couchbase;
            this.listIdDocs = list;
            this.typeCode = typeCode;
            this.ajoutAvailable = enumAjoutDocAvailable;
            this.listAffichageDoc = enumEdocListAffichageDoc;
            this.parentDocId = parentDocId;
            this.contextCreation = contextCreation;
            initialize(parentComponent, eDocsListInteractor, eDocsListView, patientObject_Couchbase, list, typeCode, enumEdocListAffichageDoc, enumAjoutDocAvailable, parentDocId, contextCreation);
        }

        /**
         * Reads the screen stack from the parent on every get() without caching it, and fails with
         * a NullPointerException if the parent returns null.
         */
        public static final class ScreenStackProvider implements Provider {
            private final EDocsListBuilder.ParentComponent parentComponent;

            public ScreenStackProvider(EDocsListBuilder.ParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public ScreenStack get() {
                ScreenStack stack = this.parentComponent.screenStack();
                Preconditions.checkNotNullFromComponent(stack);
                return stack;
            }
        }

        private void initialize(EDocsListBuilder.ParentComponent parentComponent, EDocsListInteractor eDocsListInteractor, EDocsListView eDocsListView, PatientObject_Couchbase patientObject_Couchbase, List<String> list, Pair typeCode, EnumEdocListAffichageDoc enumEdocListAffichageDoc, EnumAjoutDocAvailable enumAjoutDocAvailable, Object parentDocId, Object contextCreation) {
            Provider viewInstance = InstanceFactory.create(eDocsListView);
            this.viewProvider = viewInstance;
            // The presenter is the view instance itself, because a DoubleCheck over an
            // InstanceFactory returns that same object on every get().
            this.presenter$app_monaco_prodReleaseProvider = DoubleCheck.provider(viewInstance);
            this.screenStackProvider = new ScreenStackProvider(parentComponent);
            this.componentProvider = InstanceFactory.create(this.componentImpl);
            // The interactor provider is stored in the field and also kept in a local, so the
            // router factory and the three listener factories all draw the same interactor.
            Provider interactorInstance = (Provider) (this.interactorProvider = InstanceFactory.create(eDocsListInteractor));
            // The router is built lazily on the first get() from the screen stack, this component,
            // the view and the interactor, and is then reused; the argument order matches the
            // router factory's parameters.
            this.router$app_monaco_prodReleaseProvider = DoubleCheck.provider(EDocsListBuilder_Module_Router$app_monaco_prodReleaseFactory.create(this.screenStackProvider, this.componentProvider, this.viewProvider, interactorInstance));
            // Each listener is produced from the interactor once and then cached, so repeated
            // lookups of the same listener return one object.
            this.edocsDetailListenerProvider = DoubleCheck.provider(EDocsListBuilder_Module_EdocsDetailListenerFactory.create(this.interactorProvider));
            this.edocsAddListenerProvider = DoubleCheck.provider(EDocsListBuilder_Module_EdocsAddListenerFactory.create(this.interactorProvider));
            this.edocsCreationListenerProvider = DoubleCheck.provider(EDocsListBuilder_Module_EdocsCreationListenerFactory.create(this.interactorProvider));
        }

        @CanIgnoreReturnValue
        private EDocsListInteractor injectEDocsListInteractor(EDocsListInteractor eDocsListInteractor) {
            // The presenter is written twice, once straight into the field and once through the
            // members injector, and both writes receive the same view because the provider caches
            // it.
            eDocsListInteractor.injectedPresenter = (EDocsListInteractor.EDocsListPresenter) this.presenter$app_monaco_prodReleaseProvider.get();
            EDocsListInteractor_MembersInjector.injectPresenter(eDocsListInteractor, (EDocsListInteractor.EDocsListPresenter) this.presenter$app_monaco_prodReleaseProvider.get());
            // The list listener is fetched from the parent at injection time, and a null result
            // throws before any later member is written.
            EDocsListInteractor.EDocsListListener listener = this.parentComponent.eDocsListListener();
            Preconditions.checkNotNullFromComponent(listener);
            EDocsListInteractor_MembersInjector.injectListener(eDocsListInteractor, listener);
            // The remaining injections pass the builder's values unchanged, with the display mode
            // going to injectContextAffichageDoc and the id list going to injectListIdDocument.
            EDocsListInteractor_MembersInjector.injectPatientObject(eDocsListInteractor, this.patientObject);
            EDocsListInteractor_MembersInjector.injectListIdDocument(eDocsListInteractor, this.listIdDocs);
            EDocsListInteractor_MembersInjector.injectTypeCode(eDocsListInteractor, this.typeCode);
            EDocsListInteractor_MembersInjector.injectAjoutAvailable(eDocsListInteractor, this.ajoutAvailable);
            EDocsListInteractor_MembersInjector.injectContextAffichageDoc(eDocsListInteractor, this.listAffichageDoc);
            EDocsListInteractor_MembersInjector.injectParentDocId(eDocsListInteractor, this.parentDocId);
            EDocsListInteractor_MembersInjector.injectContextCreation(eDocsListInteractor, this.contextCreation);
            return eDocsListInteractor;
        }

        @Override
        public EDocsListInteractor.EDocsListListener eDocsListListener() {
            // The listener is not cached here, so each call asks the parent again and checks the
            // result for null.
            EDocsListInteractor.EDocsListListener listener = this.parentComponent.eDocsListListener();
            Preconditions.checkNotNullFromComponent(listener);
            return listener;
        }

        @Override
        public EDocsAddInteractor.EDocsAddListener edocsAddListener() {
            // The first call to any of these three listener getters creates that listener from the
            // interactor, and later calls return the cached one.
            return (EDocsAddInteractor.EDocsAddListener) this.edocsAddListenerProvider.get();
        }

        @Override
        public EDocsCreationInteractor.EDocsCreationListener edocsCreationListener() {
            return (EDocsCreationInteractor.EDocsCreationListener) this.edocsCreationListenerProvider.get();
        }

        @Override
        public EDocsDetailInteractor.EDocsDetailListener edocsDetailListener() {
            return (EDocsDetailInteractor.EDocsDetailListener) this.edocsDetailListenerProvider.get();
        }

        @Override
        public EDocsListRouter edocslistRouter() {
            // The first call builds the router, which needs this component, the view and the
            // interactor that initialize() has already wired.
            return (EDocsListRouter) this.router$app_monaco_prodReleaseProvider.get();
        }

        @Override
        public RootManager.RootInteraction rootInteraction() {
            // The root interaction is passed through from the parent with the same null check as
            // the screen stack.
            RootManager.RootInteraction interaction = this.parentComponent.rootInteraction();
            Preconditions.checkNotNullFromComponent(interaction);
            return interaction;
        }

        @Override
        public ScreenStack screenStack() {
            ScreenStack stack = this.parentComponent.screenStack();
            Preconditions.checkNotNullFromComponent(stack);
            return stack;
        }
    }
}
