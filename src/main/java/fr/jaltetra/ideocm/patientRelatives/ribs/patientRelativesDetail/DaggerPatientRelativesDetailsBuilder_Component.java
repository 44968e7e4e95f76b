/*
 * Wires up the objects behind the patient-relatives detail screen. A caller gives the Builder an
 * interactor, a view, an input and a parent component, and build() checks that all four were set
 * before handing them to ComponentImpl. ComponentImpl wraps each one in a Provider inside
 * initialize(), reuses the view as the presenter, and asks the parent for the ScreenStack only
 * when it is needed. Passing the interactor to inject() fills in its presenter, root interaction
 * and input. Router() builds the router on its first call and returns that same router afterwards.
 */
package fr.jaltetra.ideocm.patientRelatives.ribs.patientRelativesDetail;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;
import fr.jaltetra.ideocm.patientRelatives.objects.PatientRelativesDetailsInput;
import fr.jaltetra.ideocm.root.managers.RootManager;


import java.util.Objects;

@DaggerGenerated
public final class DaggerPatientRelativesDetailsBuilder_Component {
    private DaggerPatientRelativesDetailsBuilder_Component() {
    }

    /**
     * Each call returns a new, empty Builder, so values set on one builder never leak into
     * another.
     */
    public static PatientRelativesDetailsBuilder.Component.Builder builder() {
        return new Builder();
    }

    /**
     * Setters may be called in any order and more than once, and the last value wins. Each setter
     * rejects null with a NullPointerException at the call, not later at build().
     */
    public static final class Builder implements PatientRelativesDetailsBuilder.Component.Builder {
        private PatientRelativesDetailsInput input;

        private PatientRelativesDetailsInteractor interactor;

        private PatientRelativesDetailsBuilder.ParentComponent parentComponent;

        private PatientRelativesDetailsView view;

        private Builder() {
        }

        @Override
        public PatientRelativesDetailsBuilder.Component build() {
            // Each check throws IllegalStateException naming the missing type, so build() fails if
            // any of the four setters was never called.
            Preconditions.checkBuilderRequirement(this.interactor, PatientRelativesDetailsInteractor.class);
            Preconditions.checkBuilderRequirement(this.view, PatientRelativesDetailsView.class);
            Preconditions.checkBuilderRequirement(this.input, PatientRelativesDetailsInput.class);
            Preconditions.checkBuilderRequirement(this.parentComponent, PatientRelativesDetailsBuilder.ParentComponent.class);
            return new ComponentImpl(parentComponent, interactor, view, input);
        }

        @Override
        public Builder input(PatientRelativesDetailsInput input) {
            this.input = Objects.requireNonNull(input);
            return this;
        }

        @Override
        public Builder interactor(PatientRelativesDetailsInteractor interactor) {
            this.interactor = Objects.requireNonNull(interactor);
            return this;
        }

        @Override
        public Builder parentComponent(PatientRelativesDetailsBuilder.ParentComponent parentComponent) {
            this.parentComponent = Objects.requireNonNull(parentComponent);
            return this;
        }

        @Override
        public Builder view(PatientRelativesDetailsView view) {
            this.view = Objects.requireNonNull(view);
            return this;
        }
    }

    /**
     * Holds the bindings for one built component. The parent component and input are plain fields
     * because injection reads them directly, while the rest sit behind providers.
     */
    public static final class ComponentImpl implements PatientRelativesDetailsBuilder.Component {
        private Provider interactorProvider;

        private Provider componentProvider;

        private Provider presenter$app_monaco_prodReleaseProvider;

        private Provider router$app_monaco_prodReleaseProvider;

        private Provider screenStackProvider;

        private Provider viewProvider;

        private final PatientRelativesDetailsBuilder.ParentComponent parentComponent;

        private final PatientRelativesDetailsInput input;

        /**
         * Field initializers run before the constructor body, so this self reference is already
         * set when initialize() wraps it as the component binding.
         */
        private final ComponentImpl componentImpl = this;

        private ComponentImpl(PatientRelativesDetailsBuilder.ParentComponent parentComponent, PatientRelativesDetailsInteractor interactorParam, PatientRelativesDetailsView viewParam, PatientRelativesDetailsInput inputParam) {

            this.parentComponent = parentComponent;
            this.input = inputParam;
            // Runs last in the constructor so that every provider is assigned before inject() or
            // Router() can read it.
            initialize(parentComponent, interactorParam, viewParam, inputParam);
        }

        @Override
        public void inject(PatientRelativesDetailsInteractor patientRelativesDetailsInteractor) {
            injectPatientRelativesDetailsInteractor(patientRelativesDetailsInteractor);
        }

        @SuppressWarnings("unchecked")
        private void initialize(final PatientRelativesDetailsBuilder.ParentComponent parentComponent, final PatientRelativesDetailsInteractor interactorParam, final PatientRelativesDetailsView viewParam, final PatientRelativesDetailsInput inputParam) {
            // The view binding is the exact object given to the builder. The presenter and router
            // bindings below read this provider, so it has to be created first.
            this.viewProvider = InstanceFactory.create(viewParam);
            // The presenter is the view object itself, memoized by DoubleCheck so every get()
            // returns one instance. Injection casts it to the presenter type.
            this.presenter$app_monaco_prodReleaseProvider = DoubleCheck.provider(this.viewProvider);
            // The parent is not queried yet. screenStack() is fetched on each get(), which for the
            // router happens only once because of the DoubleCheck wrapper below.
            this.screenStackProvider = new ScreenStackProvider(parentComponent);
            // The router factory is handed this component itself, rather than a new one.
            this.componentProvider = InstanceFactory.create(componentImpl);
            this.interactorProvider = InstanceFactory.create(interactorParam);
            // Router creation is deferred and memoized. The first Router() call resolves the
            // screen stack, component, view and interactor, and later calls reuse that router.
            this.router$app_monaco_prodReleaseProvider = DoubleCheck.provider(PatientRelativesDetailsBuilder_Module_Router$app_monaco_prodReleaseFactory.create(screenStackProvider, componentProvider, viewProvider, interactorProvider));
        }

        @CanIgnoreReturnValue
        private PatientRelativesDetailsInteractor injectPatientRelativesDetailsInteractor(PatientRelativesDetailsInteractor instance) {
            // Both presenter fields get the same memoized view instance: one by direct assignment,
            // the other through the injector helper.
            instance.injectedPresenter = (PatientRelativesDetailsInteractor.PatientRelativesDetailsRibPresenter) presenter$app_monaco_prodReleaseProvider.get();
            PatientRelativesDetailsInteractor_MembersInjector.injectPresenter(instance, (PatientRelativesDetailsInteractor.PatientRelativesDetailsRibPresenter) presenter$app_monaco_prodReleaseProvider.get());
            RootManager.RootInteraction rootInteraction = parentComponent.rootInteraction();
            // Throws NullPointerException if the parent's rootInteraction() returns null.
            // Injection then stops before rootInteraction and input are assigned, although both
            // presenter fields are already set.
            Preconditions.checkNotNullFromComponent(rootInteraction);
            PatientRelativesDetailsInteractor_MembersInjector.injectRootInteraction(instance, rootInteraction);
            // Uses the input stored at build time with no provider lookup, so every interactor
            // injected by this component gets the same input object.
            PatientRelativesDetailsInteractor_MembersInjector.injectInput(instance, input);
            return instance;
        }

        @Override
        public PatientRelativesDetailsRouter Router() {
            // The cast is needed because the provider is raw. The first call runs the router
            // factory, and later calls return the cached router.
            return (PatientRelativesDetailsRouter) router$app_monaco_prodReleaseProvider.get();
        }

        /**
         * Adapts the parent's screenStack() accessor to a Provider. It caches nothing, so each
         * get() asks the parent again.
         */
        public static final class ScreenStackProvider implements Provider {
            private final PatientRelativesDetailsBuilder.ParentComponent parentComponent;

            public ScreenStackProvider(PatientRelativesDetailsBuilder.ParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public ScreenStack get() {
                ScreenStack screenStack = parentComponent.screenStack();
                // A null screen stack from the parent throws NullPointerException here instead of
                // reaching the router.
                Preconditions.checkNotNullFromComponent(screenStack);
                return screenStack;
            }
        }
    }
}
