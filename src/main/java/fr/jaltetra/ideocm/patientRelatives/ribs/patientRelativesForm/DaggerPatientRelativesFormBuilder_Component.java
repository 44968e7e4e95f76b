/*
 * Assembles the dependency graph for the patient relatives form. A Builder collects four required
 * objects (input, interactor, parent component and view), and build() hands them to ComponentImpl.
 * ComponentImpl wraps each object in a provider and memoizes two results: the view, which serves
 * as the presenter, and the router. It asks the parent component for the screen stack, the form
 * listener and the root interaction only when they are needed. Callers must set all four builder
 * values before build(), then call inject(interactor) to fill the interactor's fields; Router()
 * creates the router on its first call and returns that same router afterwards.
 */
package fr.jaltetra.ideocm.patientRelatives.ribs.patientRelativesForm;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;
import fr.jaltetra.ideocm.patientRelatives.objects.PatientRelativesFormInput;
import fr.jaltetra.ideocm.root.managers.RootManager;

import java.util.Objects;


@DaggerGenerated
public final class DaggerPatientRelativesFormBuilder_Component {
    private DaggerPatientRelativesFormBuilder_Component() {
    }

    /**
     * Each call returns a new Builder, so components built from separate builders share no state.
     */
    public static PatientRelativesFormBuilder.Component.Builder builder() {
        return new Builder();
    }

    /**
     * Holds the four values until build(). Setters return this, so calls chain in any order, and
     * calling a setter again before build() replaces the earlier value.
     */
    public static final class Builder implements PatientRelativesFormBuilder.Component.Builder {
        private PatientRelativesFormInput input;
        private PatientRelativesFormInteractor interactor;
        private PatientRelativesFormBuilder.ParentComponent parentComponent;
        private PatientRelativesFormView view;

        @Override
        public Builder input(PatientRelativesFormInput input) {
            // Objects.requireNonNull throws NullPointerException at once, so a null argument fails
            // here rather than at build(); the other three setters follow the same rule.
            this.input = Objects.requireNonNull(input);
            return this;
        }

        @Override
        public Builder interactor(PatientRelativesFormInteractor interactor) {
            this.interactor = Objects.requireNonNull(interactor);
            return this;
        }

        @Override
        public Builder parentComponent(PatientRelativesFormBuilder.ParentComponent parentComponent) {
            this.parentComponent = Objects.requireNonNull(parentComponent);
            return this;
        }

        @Override
        public Builder view(PatientRelativesFormView view) {
            this.view = Objects.requireNonNull(view);
            return this;
        }

        private Builder() {
        }

        @Override
        public PatientRelativesFormBuilder.Component build() {
            // Each check throws IllegalStateException if that value was never set. The checks run
            // in this order, so when several values are missing, the interactor is reported first,
            // then the view, the input and the parent component.
            Preconditions.checkBuilderRequirement(this.interactor, PatientRelativesFormInteractor.class);
            Preconditions.checkBuilderRequirement(this.view, PatientRelativesFormView.class);
            Preconditions.checkBuilderRequirement(this.input, PatientRelativesFormInput.class);
            Preconditions.checkBuilderRequirement(this.parentComponent, PatientRelativesFormBuilder.ParentComponent.class);
            // Every build() makes a new ComponentImpl, so the memoized router and presenter belong
            // to one component and are not shared across builds.
            return new ComponentImpl(this.parentComponent, this.interactor, this.view, this.input);
        }
    }

    /**
     * One instance per build(); its providers are wired once in initialize and then reused by
     * every Router() and inject call.
     */
    public static final class ComponentImpl implements PatientRelativesFormBuilder.Component {
        /**
         * Refers to this same object, so initialize can pass the component itself to the router
         * factory through a provider.
         */
        private final ComponentImpl componentImpl;
        private Provider componentProvider;
        private Provider interactorProvider;
        /**
         * Memoized provider that returns the view object, which is later cast to the presenter
         * type; every inject call receives that same instance.
         */
        private Provider presenter$app_monaco_prodReleaseProvider;
        /**
         * Memoized, so after the first successful get every later get returns the same router.
         */
        private Provider router$app_monaco_prodReleaseProvider;
        private Provider screenStackProvider;
        private Provider viewProvider;

        /**
         * Adapts the parent component's screenStack() to a provider; each get asks the parent
         * again, with no caching.
         */
        public static final class ScreenStackProvider implements Provider {
            private final PatientRelativesFormBuilder.ParentComponent parentComponent;

            public ScreenStackProvider(PatientRelativesFormBuilder.ParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public ScreenStack get() {
                ScreenStack stack = this.parentComponent.screenStack();
                // Throws NullPointerException if the parent returns null, so a missing screen
                // stack surfaces when the router is built.
                Preconditions.checkNotNullFromComponent(stack);
                return stack;
            }
        }

        @Override
        public PatientRelativesFormRouter Router() {
            // The first call builds the router through the memoized provider, using the screen
            // stack, this component, the view and the interactor; later calls return that router.
            return (PatientRelativesFormRouter) this.router$app_monaco_prodReleaseProvider.get();
        }

        private final PatientRelativesFormInput input;
        private final PatientRelativesFormBuilder.ParentComponent parentComponent;

        /**
         * Fills the given interactor's presenter, listener, root interaction and input fields;
         * call it before the interactor reads those fields.
         */
        public void inject(PatientRelativesFormInteractor interactor) {
            injectPatientRelativesFormInteractor(interactor);
        }

        @Override
        public ScreenStack screenStack() {
            // Delegates to the parent on every call rather than caching, so it returns whatever
            // stack the parent currently gives.
            ScreenStack stack = this.parentComponent.screenStack();
            Preconditions.checkNotNullFromComponent(stack);
            return stack;
        }

        private ComponentImpl(PatientRelativesFormBuilder.ParentComponent parentComponent, PatientRelativesFormInteractor interactor, PatientRelativesFormView view, PatientRelativesFormInput input) {
            // Assigned before initialize runs, because initialize wraps componentImpl in a
            // provider; running initialize first would wrap null.
            this.componentImpl = this;
            this.input = input;
            this.parentComponent = parentComponent;
            initialize(parentComponent, interactor, view, input);
        }

        private void initialize(PatientRelativesFormBuilder.ParentComponent parentComponent, PatientRelativesFormInteractor interactor, PatientRelativesFormView view, PatientRelativesFormInput input) {
            // This one view provider feeds both the presenter provider and the router factory, so
            // the router and the presenter see the same view object.
            Provider viewFactory = InstanceFactory.create(view);
            this.viewProvider = viewFactory;
            this.presenter$app_monaco_prodReleaseProvider = DoubleCheck.provider(viewFactory);
            this.screenStackProvider = new ScreenStackProvider(parentComponent);
            this.componentProvider = InstanceFactory.create(this.componentImpl);
            Provider interactorFactory = InstanceFactory.create(interactor);
            this.interactorProvider = interactorFactory;
            // Must come last, because the router factory captures the screen stack, component,
            // view and interactor providers, and all of them are assigned above.
            this.router$app_monaco_prodReleaseProvider = DoubleCheck.provider(PatientRelativesFormBuilder_Module_Router$app_monaco_prodReleaseFactory.create(this.screenStackProvider, this.componentProvider, this.viewProvider, interactorFactory));
        }

        @CanIgnoreReturnValue
        private PatientRelativesFormInteractor injectPatientRelativesFormInteractor(PatientRelativesFormInteractor patientRelativesFormInteractor) {
            // Both presenter fields receive the same memoized view instance; the cast throws
            // ClassCastException unless the view implements PatientRelativesCreationRibPresenter.
            patientRelativesFormInteractor.injectedPresenter = (PatientRelativesFormInteractor.PatientRelativesCreationRibPresenter) this.presenter$app_monaco_prodReleaseProvider.get();
            PatientRelativesFormInteractor_MembersInjector.injectPresenter(patientRelativesFormInteractor, (PatientRelativesFormInteractor.PatientRelativesCreationRibPresenter) this.presenter$app_monaco_prodReleaseProvider.get());
            // The listener and the root interaction are read from the parent on each inject call.
            // If the parent returns null, NullPointerException is thrown before the field is set,
            // and the fields after it stay unassigned.
            PatientRelativesFormInteractor.PatientRelativesFormListener listener = this.parentComponent.patientRelativesFormListener();
            Preconditions.checkNotNullFromComponent(listener);
            PatientRelativesFormInteractor_MembersInjector.injectListener(patientRelativesFormInteractor, listener);
            RootManager.RootInteraction rootInteraction = this.parentComponent.rootInteraction();
            Preconditions.checkNotNullFromComponent(rootInteraction);
            PatientRelativesFormInteractor_MembersInjector.injectRootInteraction(patientRelativesFormInteractor, rootInteraction);
            // The input comes straight from the builder, not from a provider, so every interactor
            // injected by this component gets the same input object.
            PatientRelativesFormInteractor_MembersInjector.injectInput(patientRelativesFormInteractor, this.input);
            return patientRelativesFormInteractor;
        }
    }
}
