/*
 * Assembles the dependency graph for the enrollment objective detail screen. Builder collects the
 * interactor, view, input and parent component, and build() hands them to ComponentImpl, which
 * wires its providers once in its constructor. The router is created lazily on the first Router()
 * call from the screen stack, this component, the view and the interactor, and is then reused.
 * inject() fills the interactor's fields from the view (as presenter), the stored input and two
 * objects fetched from the parent component. So all four builder values must be set before
 * build(), and the parent must return non-null values when asked.
 */
package fr.jaltetra.ideocm.workflow.ribs.objective_detail;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.uber.rib.core.Interactor;

import dagger.internal.DaggerGenerated;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;
import fr.jaltetra.ideocm.root.managers.RootManager;
import fr.jaltetra.ideocm.workflow.managers.WorkflowProcessManager;

import java.util.Objects;


@DaggerGenerated
public final class DaggerEnrollmentObjectiveDetailBuilder_Component {
    private DaggerEnrollmentObjectiveDetailBuilder_Component() {
    }

    /**
     * Each call returns a fresh Builder, so two screens being built never share collected inputs.
     */
    public static EnrollmentObjectiveDetailBuilder.Component.Builder builder() {
        return new Builder();
    }

    /**
     * Setters may be called in any order, and calling one again overwrites its value. Each rejects
     * null at once with NullPointerException, so a missing value can only come from never calling
     * its setter.
     */
    public static final class Builder implements EnrollmentObjectiveDetailBuilder.Component.Builder {
        private ObjectiveDetailInput input;

        private EnrollmentObjectiveDetailInteractor interactor;

        private EnrollmentObjectiveDetailBuilder.ParentComponent parentComponent;

        private EnrollmentObjectiveDetailView view;

        private Builder() {
        }

        @Override
        public Builder interactor(EnrollmentObjectiveDetailInteractor builderInteractor) {
            this.interactor = Objects.requireNonNull(builderInteractor);
            return this;
        }

        @Override
        public Builder view(EnrollmentObjectiveDetailView builderView) {
            this.view = Objects.requireNonNull(builderView);
            return this;
        }

        @Override
        public Builder parentComponent(EnrollmentObjectiveDetailBuilder.ParentComponent builderParentComponent) {
            this.parentComponent = Objects.requireNonNull(builderParentComponent);
            return this;
        }

        @Override
        public Builder input(ObjectiveDetailInput builderArgument) {
            this.input = Objects.requireNonNull(builderArgument);
            return this;
        }

        /**
         * Throws IllegalStateException for the first unset requirement, checked in the order
         * interactor, view, input, parent component; omitting both view and input reports only the
         * view. The builder keeps its fields, so calling build() twice yields two independent
         * components sharing the same inputs.
         */
        @Override
        public EnrollmentObjectiveDetailBuilder.Component build() {
            Preconditions.checkBuilderRequirement(interactor, EnrollmentObjectiveDetailInteractor.class);
            Preconditions.checkBuilderRequirement(view, EnrollmentObjectiveDetailView.class);
            Preconditions.checkBuilderRequirement(input, ObjectiveDetailInput.class);
            Preconditions.checkBuilderRequirement(parentComponent, EnrollmentObjectiveDetailBuilder.ParentComponent.class);
            return new ComponentImpl(parentComponent, interactor, view, input);
        }
    }

    public static final class ComponentImpl implements EnrollmentObjectiveDetailBuilder.Component {
        private final EnrollmentObjectiveDetailBuilder.ParentComponent parentComponent;

        private final ObjectiveDetailInput input;

        /**
         * Field initializers run before the constructor body, so this self-reference is already
         * set when initialize() wraps it in componentProvider.
         */
        private final ComponentImpl componentImpl = this;

        private Provider interactorProvider;

        private Provider viewProvider;

        private Provider componentProvider;

        private Provider presenter$app_monaco_prodReleaseProvider;

        private Provider screenStackProvider;

        private Provider router$app_monaco_prodReleaseProvider;

        private ComponentImpl(EnrollmentObjectiveDetailBuilder.ParentComponent pParentComponent, EnrollmentObjectiveDetailInteractor pInteractor, EnrollmentObjectiveDetailView pView, ObjectiveDetailInput pInput
) {
            this.parentComponent = pParentComponent;
            this.input = pInput;
            // Only parentComponent and input are kept as fields; the interactor and view live on
            // solely inside their providers.
            initialize(pParentComponent, pInteractor, pView, pInput);
        }

        @SuppressWarnings("unchecked")
        private void initialize(final EnrollmentObjectiveDetailBuilder.ParentComponent pParentComponent, EnrollmentObjectiveDetailInteractor pInteractor, EnrollmentObjectiveDetailView pView, final ObjectiveDetailInput pInput) {
            interactorProvider = InstanceFactory.create(pInteractor);
            viewProvider = InstanceFactory.create(pView);
            // Wraps viewProvider, so the presenter handed to the interactor is the very view
            // object given to the builder. That view must therefore implement
            // EnrollmentObjectiveChoiceDetailPresenter, or injection throws ClassCastException.
            presenter$app_monaco_prodReleaseProvider = DoubleCheck.provider(viewProvider);
            // Reads the screen stack from the parent on each get() instead of caching it; because
            // the router provider below is cached, that read happens once per router.
            this.screenStackProvider = new ScreenStackProvider(pParentComponent);
            componentProvider = InstanceFactory.create(componentImpl);
            // DoubleCheck memoizes the router. The first Router() call runs the module's factory
            // method, and later calls, including ones from other threads, return that same
            // instance.
            router$app_monaco_prodReleaseProvider = DoubleCheck.provider(EnrollmentObjectiveDetailBuilder_Module_Router$app_monaco_prodReleaseFactory.create(screenStackProvider, componentProvider, viewProvider, interactorProvider));
        }

        @Override
        public void inject(Interactor pInteractor) {
            // Casts to the concrete interactor, so passing any other Interactor subclass throws
            // ClassCastException.
            injectEnrollmentObjectiveDetailInteractor(EnrollmentObjectiveDetailInteractor.class.cast(pInteractor));
        }

        public void inject(EnrollmentObjectiveDetailInteractor interactor) {
            injectEnrollmentObjectiveDetailInteractor(interactor);
        }

        @Override
        public EnrollmentObjectiveDetailRouter Router() {
            // The cast is needed because the provider fields are raw types; it cannot fail, since
            // the wrapped factory returns EnrollmentObjectiveDetailRouter.
            return (EnrollmentObjectiveDetailRouter) router$app_monaco_prodReleaseProvider.get();
        }

        @Override
        public RootManager.RootInteraction rootInteraction() {
            // Fetched from the parent on every call rather than cached; a null from the parent
            // throws NullPointerException here instead of spreading further.
            RootManager.RootInteraction rootInteraction = parentComponent.rootInteraction();
            Preconditions.checkNotNullFromComponent(rootInteraction);
            return rootInteraction;
        }

        @Override
        public ScreenStack screenStack() {
            // Same pattern as rootInteraction(): there is no caching, and a null from the parent
            // is rejected.
            ScreenStack screenStack = parentComponent.screenStack();
            Preconditions.checkNotNullFromComponent(screenStack);
            return screenStack;
        }

        @CanIgnoreReturnValue
        private EnrollmentObjectiveDetailInteractor injectEnrollmentObjectiveDetailInteractor(EnrollmentObjectiveDetailInteractor instance) {
            // Both presenter fields receive the same object, because
            // presenter$app_monaco_prodReleaseProvider memoizes the view.
            instance.injectedPresenter = (EnrollmentObjectiveDetailInteractor.EnrollmentObjectiveChoiceDetailPresenter) presenter$app_monaco_prodReleaseProvider.get();
            EnrollmentObjectiveDetailInteractor_MembersInjector.injectPresenter(instance, (EnrollmentObjectiveDetailInteractor.EnrollmentObjectiveChoiceDetailPresenter) presenter$app_monaco_prodReleaseProvider.get());
            // Fields are set in the order presenter, rootInteraction, input, masterInteraction. If
            // the parent returns null for masterInteraction, the exception is thrown after the
            // first three fields are already assigned.
            RootManager.RootInteraction rootInteraction = parentComponent.rootInteraction();
            Preconditions.checkNotNullFromComponent(rootInteraction);
            EnrollmentObjectiveDetailInteractor_MembersInjector.injectRootInteraction(instance, rootInteraction);
            // Assigned without a check here, since the builder already rejected a null input.
            EnrollmentObjectiveDetailInteractor_MembersInjector.injectInput(instance, input);
            WorkflowProcessManager.WorkflowMasterInteraction masterInteraction = parentComponent.masterInteraction();
            Preconditions.checkNotNullFromComponent(masterInteraction);
            EnrollmentObjectiveDetailInteractor_MembersInjector.injectMasterInteraction(instance, masterInteraction);
            return instance;
        }

        /**
         * Adapts the parent's screenStack() accessor to a Provider, so the router factory can take
         * it alongside the other providers.
         */
        public static final class ScreenStackProvider implements Provider {
            private final EnrollmentObjectiveDetailBuilder.ParentComponent parentComponent;

            public ScreenStackProvider(EnrollmentObjectiveDetailBuilder.ParentComponent pParentComponent) {
                this.parentComponent = pParentComponent;
            }

            @Override
            public ScreenStack get() {
                ScreenStack screenStack = parentComponent.screenStack();
                Preconditions.checkNotNullFromComponent(screenStack);
                return screenStack;
            }
        }
    }
}
