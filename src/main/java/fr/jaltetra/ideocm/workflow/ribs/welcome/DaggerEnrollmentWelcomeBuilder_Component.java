/*
 * Assembles the enrollment welcome screen's object graph: a fluent Builder collects the
 * interactor, view, input and parent component, and build() checks that all four are set before
 * passing them to ComponentImpl. ComponentImpl wires its providers once, in its constructor. The
 * view instance doubles as the presenter, and a single router is built on first request from the
 * parent's screen stack, the component itself, the view and the interactor. inject() fills the
 * interactor's fields from these providers and from the parent component, and Router() hands out
 * the cached router.
 */
package fr.jaltetra.ideocm.workflow.ribs.welcome;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;
import fr.jaltetra.ideocm.root.managers.RootManager;
import fr.jaltetra.ideocm.workflow.managers.WorkflowProcessManager;


import java.util.Objects;

@DaggerGenerated
public final class DaggerEnrollmentWelcomeBuilder_Component {
    private DaggerEnrollmentWelcomeBuilder_Component() {
    }

    /**
     * Each call returns a fresh Builder with all four inputs unset, so one Builder yields one
     * component.
     */
    public static EnrollmentWelcomeBuilder.Component.Builder builder() {
        return new Builder();
    }

    /**
     * Setters may be called in any order; a second call to the same setter replaces the earlier
     * value.
     */
    public static final class Builder implements EnrollmentWelcomeBuilder.Component.Builder {
        private WelcomeInput input;
        private EnrollmentWelcomeInteractor interactor;
        private EnrollmentWelcomeBuilder.ParentComponent parentComponent;
        private EnrollmentWelcomeView view;

        private Builder() {
        }

        @Override
        public EnrollmentWelcomeBuilder.Component build() {
            // The checks run in this order, so a Builder missing both the interactor and the view
            // fails with an IllegalStateException that names the interactor first.
            Preconditions.checkBuilderRequirement(this.interactor, EnrollmentWelcomeInteractor.class);
            Preconditions.checkBuilderRequirement(this.view, EnrollmentWelcomeView.class);
            Preconditions.checkBuilderRequirement(this.input, WelcomeInput.class);
            Preconditions.checkBuilderRequirement(this.parentComponent, EnrollmentWelcomeBuilder.ParentComponent.class);
            return new ComponentImpl(this.parentComponent, this.interactor, this.view, this.input);
        }

        @Override // fr.jaltetra.ideocm.workflow.ribs.welcome.EnrollmentWelcomeBuilder.Component.Builder
        public Builder input(WelcomeInput welcomeInput) {
            // A null argument throws NullPointerException here, at the setter, rather than later
            // in build().
            this.input = Objects.requireNonNull(welcomeInput);
            return this;
        }

        @Override
        // fr.jaltetra.ideocm.workflow.ribs.welcome.EnrollmentWelcomeBuilder.Component.Builder
        public Builder interactor(EnrollmentWelcomeInteractor enrollmentWelcomeInteractor) {
            this.interactor = Objects.requireNonNull(enrollmentWelcomeInteractor);
            return this;
        }

        @Override
        // fr.jaltetra.ideocm.workflow.ribs.welcome.EnrollmentWelcomeBuilder.Component.Builder
        public Builder parentComponent(EnrollmentWelcomeBuilder.ParentComponent parentComponent) {
            this.parentComponent = Objects.requireNonNull(parentComponent);
            return this;
        }

        @Override
        // fr.jaltetra.ideocm.workflow.ribs.welcome.EnrollmentWelcomeBuilder.Component.Builder
        public Builder view(EnrollmentWelcomeView enrollmentWelcomeView) {
            this.view = Objects.requireNonNull(enrollmentWelcomeView);
            return this;
        }
    }

    /**
     * One instance serves one welcome screen: its providers are fixed at construction and shared
     * by inject() and Router().
     */
    public static final class ComponentImpl implements EnrollmentWelcomeBuilder.Component {
        /**
         * This self reference lets initialize wrap the component in an InstanceFactory for the
         * router factory.
         */
        private final ComponentImpl componentImpl;
        private final EnrollmentWelcomeBuilder.ParentComponent parentComponent;
        private final WelcomeInput input;
        /**
         * DoubleCheck over the view provider means every get() returns the same view object, typed
         * as the presenter.
         */
        private Provider presenter$app_monaco_prodReleaseProvider;
        /**
         * DoubleCheck runs the router factory at most once, so repeated Router() calls return one
         * router.
         */
        private Provider router$app_monaco_prodReleaseProvider;
        private Provider screenStackProvider;
        private Provider viewProvider;
        private Provider componentProvider;
        private Provider interactorProvider;

        private ComponentImpl(EnrollmentWelcomeBuilder.ParentComponent parentComponent, EnrollmentWelcomeInteractor enrollmentWelcomeInteractor, EnrollmentWelcomeView enrollmentWelcomeView, WelcomeInput welcomeInput) {
            // initialize reads componentImpl, so this assignment must come before the call below.
            this.componentImpl = this;
            this.parentComponent = parentComponent;
            this.input = welcomeInput;
            initialize(parentComponent, enrollmentWelcomeInteractor, enrollmentWelcomeView, welcomeInput);
        }

        @CanIgnoreReturnValue
        private EnrollmentWelcomeInteractor injectEnrollmentWelcomeInteractor(EnrollmentWelcomeInteractor enrollmentWelcomeInteractor) {
            // The presenter provider is read twice, but DoubleCheck returns the same view both
            // times, so injectedPresenter and presenter end up holding one object.
            enrollmentWelcomeInteractor.injectedPresenter = (EnrollmentWelcomeInteractor.EnrollmentWelcomePresenter) this.presenter$app_monaco_prodReleaseProvider.get();
            EnrollmentWelcomeInteractor_MembersInjector.injectPresenter(enrollmentWelcomeInteractor, (EnrollmentWelcomeInteractor.EnrollmentWelcomePresenter) this.presenter$app_monaco_prodReleaseProvider.get());
            // The parent bindings are fetched again on each inject call. A null throws
            // NullPointerException here, after the presenter fields are already set.
            RootManager.RootInteraction rootInteraction = this.parentComponent.rootInteraction();
            Preconditions.checkNotNullFromComponent(rootInteraction);
            EnrollmentWelcomeInteractor_MembersInjector.injectRootInteraction(enrollmentWelcomeInteractor, rootInteraction);
            WorkflowProcessManager.WorkflowMasterInteraction workflowMasterInteraction = this.parentComponent.masterInteraction();
            Preconditions.checkNotNullFromComponent(workflowMasterInteraction);
            EnrollmentWelcomeInteractor_MembersInjector.injectMasterInteraction(enrollmentWelcomeInteractor, workflowMasterInteraction);
            // The input comes from the value captured at construction, not from a provider.
            EnrollmentWelcomeInteractor_MembersInjector.injectInput(enrollmentWelcomeInteractor, this.input);
            return enrollmentWelcomeInteractor;
        }

        private void initialize(EnrollmentWelcomeBuilder.ParentComponent parentComponent, EnrollmentWelcomeInteractor enrollmentWelcomeInteractor, EnrollmentWelcomeView enrollmentWelcomeView, WelcomeInput welcomeInput) {
            // Order matters: the presenter and router providers wrap viewProvider, and the router
            // factory needs the screen stack, component, view and interactor providers in place
            // first.
            this.viewProvider = InstanceFactory.create(enrollmentWelcomeView);
            this.presenter$app_monaco_prodReleaseProvider = DoubleCheck.provider(this.viewProvider);
            // This provider does not cache, but the router's DoubleCheck means it is asked at most
            // once per component.
            this.screenStackProvider = new ScreenStackProvider(parentComponent);
            this.componentProvider = InstanceFactory.create(this.componentImpl);
            Provider interactorFactory = InstanceFactory.create(enrollmentWelcomeInteractor);
            this.interactorProvider = interactorFactory;
            this.router$app_monaco_prodReleaseProvider = DoubleCheck.provider(EnrollmentWelcomeBuilder_Module_Router$app_monaco_prodReleaseFactory.create(this.screenStackProvider, this.componentProvider, this.viewProvider, interactorFactory));
        }

        @Override
        public void inject(EnrollmentWelcomeInteractor enrollmentWelcomeInteractor) {
            injectEnrollmentWelcomeInteractor(enrollmentWelcomeInteractor);
        }

        @Override // fr.jaltetra.ideocm.workflow.ribs.welcome.EnrollmentWelcomeBuilder.Component
        public EnrollmentWelcomeRouter Router() {
            return (EnrollmentWelcomeRouter) this.router$app_monaco_prodReleaseProvider.get();
        }

        /**
         * Each get() reads the screen stack from the parent and turns a null result into a
         * NullPointerException.
         */
        public static final class ScreenStackProvider implements Provider {
            private final EnrollmentWelcomeBuilder.ParentComponent parentComponent;

            public ScreenStackProvider(EnrollmentWelcomeBuilder.ParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public ScreenStack get() {
                ScreenStack screenStack = this.parentComponent.screenStack();
                Preconditions.checkNotNullFromComponent(screenStack);
                return screenStack;
            }
        }
    }
}
