/*
 * Assembles the dependency graph for the e-document creation screen. The Builder collects eight
 * bindings, build() turns them into a ComponentImpl, and that impl hands out a router and fills
 * the fields of an EDocsCreationInteractor. Each setter rejects null at once, and build() then
 * fails for any binding that was never set, so a caller must call all eight setters before
 * build(). ComponentImpl wires its providers in initialize and wraps the presenter and router
 * providers in DoubleCheck, so one ComponentImpl reuses a single presenter and a single router.
 * inject asks the parent component for the root interaction and the listener on every call.
 */
package fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.eDocsAdd.eDocsCreation;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;

import fr.jaltetra.ideocm.core.EnumContextCreation;
import fr.jaltetra.ideocm.core.database.objects.PatientObject_Couchbase;
import fr.jaltetra.ideocm.core.screenstack.ScreenStack;
import fr.jaltetra.ideocm.root.managers.RootManager;

import java.util.Objects;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@DaggerGenerated
public final class DaggerEDocsCreationBuilder_Component {
    private DaggerEDocsCreationBuilder_Component() {
    }

    /**
     * Returns a new, empty Builder, so each call starts a separate graph with nothing set.
     */
    public static EDocsCreationBuilder.Component.Builder builder() {
        return new Builder(0);
    }

    /**
     * Each setter stores its argument and returns this, so calls chain in any order. Calling a
     * setter twice keeps the last value.
     */
    public static final class Builder implements EDocsCreationBuilder.Component.Builder {

        private EnumContextCreation contextCreation;

        /**
         * document and file are both typed Object, so no type check can tell them apart. Only the
         * setter used decides which field a value lands in.
         */
        private Object document;

        private Object file;

        private EDocsCreationInteractor interactor;

        private EDocsCreationBuilder.ParentComponent parentComponent;

        private String patientKey;

        private PatientObject_Couchbase patientObject;

        private EDocsCreationView view;

        @Override
        public EDocsCreationBuilder.Component build() {
            // Every binding goes through Preconditions.checkBuilderRequirement before the graph is built, in the same order as
            // the ComponentImpl arguments.
            Preconditions.checkBuilderRequirement(this.interactor, EDocsCreationInteractor.class);
            Preconditions.checkBuilderRequirement(this.view, EDocsCreationView.class);
            Preconditions.checkBuilderRequirement(this.parentComponent, EDocsCreationBuilder.ParentComponent.class);
            Preconditions.checkBuilderRequirement(this.file, Object.class);
            Preconditions.checkBuilderRequirement(this.document, Object.class);
            Preconditions.checkBuilderRequirement(this.patientObject, PatientObject_Couchbase.class);
            Preconditions.checkBuilderRequirement(this.patientKey, String.class);
            Preconditions.checkBuilderRequirement(this.contextCreation, EnumContextCreation.class);
            // The trailing 0 selects the public ComponentImpl constructor, whose int argument is
            // never read.
            return new ComponentImpl(this.parentComponent, this.interactor, this.view, this.file, this.document, this.patientObject, this.patientKey, this.contextCreation, 0);
        }

        @Override
        public Builder contextCreation(EnumContextCreation enumContextCreation) {
            // requireNonNull throws NullPointerException here, when the value is set, instead of
            // later in build().
            this.contextCreation = Objects.requireNonNull(enumContextCreation);
            return this;
        }

        @Override
        public Builder document(Object object) {
            this.document = Objects.requireNonNull(object);
            return this;
        }

        @Override
        public Builder file(Object object) {
            this.file = Objects.requireNonNull(object);
            return this;
        }

        @Override
        public Builder interactor(EDocsCreationInteractor eDocsCreationInteractor) {
            this.interactor = Objects.requireNonNull(eDocsCreationInteractor);
            return this;
        }

        @Override
        public Builder parentComponent(EDocsCreationBuilder.ParentComponent parentComponent) {
            this.parentComponent = Objects.requireNonNull(parentComponent);
            return this;
        }

        @Override
        public Builder patientKey(String patientKey) {
            this.patientKey = Objects.requireNonNull(patientKey);
            return this;
        }

        @Override
        public Builder patientObject(PatientObject_Couchbase patientObject_Couchbase) {
            this.patientObject = Objects.requireNonNull(patientObject_Couchbase);
            return this;
        }

        @Override
        public Builder view(EDocsCreationView eDocsCreationView) {
            this.view = Objects.requireNonNull(eDocsCreationView);
            return this;
        }

        private Builder() {
        }

        /**
         * The int parameter is not read. This constructor only delegates to the private one.
         */
        public Builder(int i) {
            this();
        }
    }

    /**
     * Keeps the builder values as final fields for field injection, and the providers that build
     * the router and presenter on demand.
     */
    public static final class ComponentImpl implements EDocsCreationBuilder.Component {
        /**
         * The provider fields are assigned in initialize rather than in the constructor, which is
         * why they are not final.
         */
        private Provider componentProvider;
        private final ComponentImpl componentImpl;
        private final Object document;
        private final Object file;
        private Provider interactorProvider;
        private final EnumContextCreation contextCreation;
        private final PatientObject_Couchbase patientObject;
        private final String patientKey;

        /**
         * Kept so that injectEDocsCreationInteractor can ask the parent for the root interaction
         * and the listener at each inject.
         */
        private final EDocsCreationBuilder.ParentComponent parentComponent;

        private Provider presenter$app_monaco_prodReleaseProvider;

        private Provider router$app_monaco_prodReleaseProvider;
        private Provider screenStackProvider;
        private Provider viewProvider;

        private ComponentImpl(EDocsCreationBuilder.ParentComponent parentComponent, EDocsCreationInteractor eDocsCreationInteractor, EDocsCreationView eDocsCreationView, Object file, Object document, PatientObject_Couchbase patientObject_Couchbase, String patientKey, EnumContextCreation enumContextCreation) {
            // This must be assigned before initialize runs. componentProvider wraps this field,
            // and reading it any earlier would hand null to InstanceFactory.create.
            this.componentImpl = this;
            this.file = file;
            this.document = document;
            this.patientObject = patientObject_Couchbase;
            this.contextCreation = enumContextCreation;
            this.patientKey = patientKey;
            this.parentComponent = parentComponent;
            initialize(parentComponent, eDocsCreationInteractor, eDocsCreationView, file, document, patientObject_Couchbase, patientKey, enumContextCreation);
        }

        public void inject(EDocsCreationInteractor eDocsCreationInteractor) {
            injectEDocsCreationInteractor(eDocsCreationInteractor);
        }

        /**
         * The order matters. viewProvider must exist before the presenter and router providers
         * wrap it, and componentProvider and screenStackProvider must exist before the router
         * factory receives them. Nothing is built yet, because DoubleCheck defers creating the
         * router until its first get.
         */
        private void initialize(EDocsCreationBuilder.ParentComponent parentComponent, EDocsCreationInteractor eDocsCreationInteractor, EDocsCreationView eDocsCreationView, Object file, Object document, PatientObject_Couchbase patientObject_Couchbase, String patientKey, EnumContextCreation enumContextCreation) {
            Provider viewInstanceProvider = InstanceFactory.create(eDocsCreationView);
            this.viewProvider = viewInstanceProvider;
            // The presenter provider wraps the view provider, so the presenter is the view
            // instance itself. Injection casts it to EDocsCreationPresenter, so a view that does
            // not implement that interface fails with ClassCastException at inject, not here.
            this.presenter$app_monaco_prodReleaseProvider = DoubleCheck.provider(viewInstanceProvider);
            this.componentProvider = InstanceFactory.create(this.componentImpl);
            // The screen stack is not read from the parent now. ScreenStackProvider asks for it
            // each time get is called.
            this.screenStackProvider = new ScreenStackProvider(parentComponent);
            Provider interactorInstanceProvider = InstanceFactory.create(eDocsCreationInteractor);
            this.interactorProvider = interactorInstanceProvider;
            // The router factory receives the component, view, screen-stack and interactor
            // providers in that order. DoubleCheck makes the first edocscreationRouter call build
            // the router, and later calls return that same router.
            this.router$app_monaco_prodReleaseProvider = DoubleCheck.provider(EDocsCreationBuilder_Module_Router$app_monaco_prodReleaseFactory.create(this.componentProvider, this.viewProvider, this.screenStackProvider, interactorInstanceProvider));
        }

        @CanIgnoreReturnValue
        private EDocsCreationInteractor injectEDocsCreationInteractor(EDocsCreationInteractor eDocsCreationInteractor) {
            // Both presenter fields receive the same object, because the DoubleCheck provider
            // returns its cached value on the second get.
            eDocsCreationInteractor.injectedPresenter = (EDocsCreationInteractor.EDocsCreationPresenter) this.presenter$app_monaco_prodReleaseProvider.get();
            EDocsCreationInteractor_MembersInjector.injectPresenter(eDocsCreationInteractor, (EDocsCreationInteractor.EDocsCreationPresenter) this.presenter$app_monaco_prodReleaseProvider.get());
            // file, document, patientObject, contextCreation and patientKey are the builder values
            // captured in the constructor. None of them is re-read from the parent.
            EDocsCreationInteractor_MembersInjector.injectFile(eDocsCreationInteractor, this.file);
            EDocsCreationInteractor_MembersInjector.injectDocument(eDocsCreationInteractor, this.document);
            EDocsCreationInteractor_MembersInjector.injectPatientObject(eDocsCreationInteractor, this.patientObject);
            EDocsCreationInteractor_MembersInjector.injectContextCreation(eDocsCreationInteractor, this.contextCreation);
            EDocsCreationInteractor_MembersInjector.injectPatientKeyDCR(eDocsCreationInteractor, this.patientKey);
            // These parent lookups run at every inject call. If either returns null,
            // checkNotNullFromComponent throws after the earlier fields were already written,
            // which leaves the interactor partly filled.
            RootManager.RootInteraction rootInteraction = this.parentComponent.rootInteraction();
            Preconditions.checkNotNullFromComponent(rootInteraction);
            EDocsCreationInteractor_MembersInjector.injectRootInteraction(eDocsCreationInteractor, rootInteraction);
            EDocsCreationInteractor.EDocsCreationListener listener = this.parentComponent.edocsCreationListener();
            Preconditions.checkNotNullFromComponent(listener);
            EDocsCreationInteractor_MembersInjector.injectListener(eDocsCreationInteractor, listener);
            return eDocsCreationInteractor;
        }

        @Override
        public EDocsCreationRouter edocscreationRouter() {
            return (EDocsCreationRouter) this.router$app_monaco_prodReleaseProvider.get();
        }

        /**
         * Does not cache. Each get calls parentComponent.screenStack() again and rejects a null
         * result.
         */
        public static final class ScreenStackProvider implements Provider {
            private final EDocsCreationBuilder.ParentComponent parentComponent;

            public ScreenStackProvider(EDocsCreationBuilder.ParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public ScreenStack get() {
                ScreenStack screenStack = this.parentComponent.screenStack();
                Preconditions.checkNotNullFromComponent(screenStack);
                return screenStack;
            }
        }

        /**
         * This is the entry point Builder.build uses. The int argument is not read.
         */
        public ComponentImpl(EDocsCreationBuilder.ParentComponent parentComponent, EDocsCreationInteractor eDocsCreationInteractor, EDocsCreationView eDocsCreationView, Object file, Object document, PatientObject_Couchbase patientObject_Couchbase, String patientKey, EnumContextCreation enumContextCreation, int i) {
            this(parentComponent, eDocsCreationInteractor, eDocsCreationView, file, document, patientObject_Couchbase, patientKey, enumContextCreation);
        }
    }
}
