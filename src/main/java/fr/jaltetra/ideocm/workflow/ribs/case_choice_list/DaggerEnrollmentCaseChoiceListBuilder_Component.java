/*
 * Builds the object graph for the case-choice-list screen. The Builder collects the interactor,
 * view, input and parent component, and build turns them into a ComponentImpl. Inside
 * ComponentImpl, initialize wires the providers: the view also serves as the presenter, and the
 * router is made once, on first request, from the screen stack, the component itself, the view and
 * the interactor. The screen stack, master interaction and root interaction come from the parent
 * component on every request, and a null from the parent throws. A caller builds the component
 * first, then calls inject on the interactor, which fills its fields from these sources.
 */
package fr.jaltetra.ideocm.workflow.ribs.case_choice_list;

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
public final class DaggerEnrollmentCaseChoiceListBuilder_Component {
    private DaggerEnrollmentCaseChoiceListBuilder_Component() {
    }

    /**
     * Returns a new Builder with every field unset. All four setters must be called before build,
     * in any order.
     */
    public static EnrollmentCaseChoiceListBuilder.Component.Builder builder() {
        return new Builder();
    }

    public static final class Builder implements EnrollmentCaseChoiceListBuilder.Component.Builder {
        private CaseChoiceListInput input;
        private EnrollmentCaseChoiceListInteractor interactor;
        private EnrollmentCaseChoiceListBuilder.ParentComponent parentComponent;
        private EnrollmentCaseChoiceListView view;

        @Override
        public Builder interactor(EnrollmentCaseChoiceListInteractor enrollmentCaseChoiceListInteractor) {
            // requireNonNull throws NullPointerException at the setter, so a null never reaches a
            // field. build therefore only has to detect values that were never set at all.
            this.interactor = Objects.requireNonNull(enrollmentCaseChoiceListInteractor);
            return this;
        }

        @Override
        public Builder parentComponent(EnrollmentCaseChoiceListBuilder.ParentComponent parentComponent) {
            this.parentComponent = Objects.requireNonNull(parentComponent);
            return this;
        }

        @Override
        public Builder view(EnrollmentCaseChoiceListView enrollmentCaseChoiceListView) {
            this.view = Objects.requireNonNull(enrollmentCaseChoiceListView);
            return this;
        }

        @Override
        public Builder input(CaseChoiceListInput caseChoiceListInput) {
            this.input = Objects.requireNonNull(caseChoiceListInput);
            return this;
        }

        private Builder() {
        }

        /**
         * All four values are handed with their classes to Preconditions.checkBuilderRequirement before the component is made,
         * the parent component last. The constructor takes them in the order parent, interactor,
         * view, input, which is not the setter order.
         */
        @Override
        public EnrollmentCaseChoiceListBuilder.Component build() {
            // A setter that was never called leaves its field null, and checkBuilderRequirement
            // then throws IllegalStateException naming the missing class. Nothing is constructed
            // until all four checks pass.
            Preconditions.checkBuilderRequirement(this.interactor, EnrollmentCaseChoiceListInteractor.class);
            Preconditions.checkBuilderRequirement(this.view, EnrollmentCaseChoiceListView.class);
            Preconditions.checkBuilderRequirement(this.input, CaseChoiceListInput.class);
            Preconditions.checkBuilderRequirement(this.parentComponent, EnrollmentCaseChoiceListBuilder.ParentComponent.class);
            return new ComponentImpl(this.parentComponent, this.interactor, this.view, this.input);
        }
    }

    public static final class ComponentImpl implements EnrollmentCaseChoiceListBuilder.Component {
        /**
         * Wraps this very component so the router factory can receive it as one of its inputs.
         */
        private Provider componentProvider;
        /**
         * Self reference, so initialize can wrap the component before the constructor finishes.
         */
        private final ComponentImpl componentImpl = this;
        private final EnrollmentCaseChoiceListBuilder.ParentComponent parentComponent;
        private Provider presenter$app_monaco_prodReleaseProvider;
        private Provider interactorProvider;
        private Provider viewProvider;
        private final CaseChoiceListInput input;
        private Provider router$app_monaco_prodReleaseProvider;
        private Provider screenStackProvider;

        /**
         * Order matters here. The view, screen stack, component and interactor providers must all
         * exist before the router factory is built from them; otherwise the factory would capture
         * null providers and fail on first use.
         */
        private void initialize(EnrollmentCaseChoiceListBuilder.ParentComponent parentComponent, EnrollmentCaseChoiceListInteractor enrollmentCaseChoiceListInteractor, EnrollmentCaseChoiceListView enrollmentCaseChoiceListView, CaseChoiceListInput caseChoiceListInput) {
            Provider viewFactory = InstanceFactory.create(enrollmentCaseChoiceListView);
            this.viewProvider = viewFactory;
            // DoubleCheck over the view factory means the presenter handed out is always the same
            // view object that was passed to the builder.
            this.presenter$app_monaco_prodReleaseProvider = DoubleCheck.provider(viewFactory);
            // Asks the parent for the screen stack only when get is called. Here its only user is
            // the router factory, behind the router's DoubleCheck.
            this.screenStackProvider = new ScreenStackProvider(parentComponent);
            Provider create = InstanceFactory.create(this.componentImpl);
            this.componentProvider = create;
            Provider interactorFactory = InstanceFactory.create(enrollmentCaseChoiceListInteractor);
            this.interactorProvider = interactorFactory;
            // The factory receives providers, not values, so nothing is built yet. DoubleCheck
            // keeps the first router made, so every Router() call on this component returns that
            // one instance.
            this.router$app_monaco_prodReleaseProvider = DoubleCheck.provider(EnrollmentCaseChoiceListBuilder_Module_Router$app_monaco_prodReleaseFactory.create(this.screenStackProvider, create, this.viewProvider, interactorFactory));
        }

        /**
         * Accepts the base Interactor type and casts it, so passing an interactor of any other
         * class throws ClassCastException.
         */
        public void inject(Interactor interactor) {
            injectEnrollmentCaseChoiceListInteractor((EnrollmentCaseChoiceListInteractor) interactor);
        }

        public void inject(EnrollmentCaseChoiceListInteractor enrollmentCaseChoiceListInteractor) {
            injectEnrollmentCaseChoiceListInteractor(enrollmentCaseChoiceListInteractor);
        }

        @Override
        public ScreenStack screenStack() {
            // The result is not cached: each call goes back to the parent component, and a null
            // from the parent throws NullPointerException.
            ScreenStack screenStack = this.parentComponent.screenStack();
            Preconditions.checkNotNullFromComponent(screenStack);
            return screenStack;
        }

        private ComponentImpl(EnrollmentCaseChoiceListBuilder.ParentComponent parentComponent, EnrollmentCaseChoiceListInteractor enrollmentCaseChoiceListInteractor, EnrollmentCaseChoiceListView enrollmentCaseChoiceListView, CaseChoiceListInput caseChoiceListInput) {
            this.parentComponent = parentComponent;
            this.input = caseChoiceListInput;
            // The parentComponent and input fields are assigned before initialize, so they are
            // ready for screenStack(), the other parent accessors and inject, which read them
            // later.
            initialize(parentComponent, enrollmentCaseChoiceListInteractor, enrollmentCaseChoiceListView, caseChoiceListInput);
        }

        @Override
        public EnrollmentCaseChoiceListRouter Router() {
            // The first call builds the router through the module, and later calls return the
            // cached instance. The cast matches the type the factory produces.
            return (EnrollmentCaseChoiceListRouter) this.router$app_monaco_prodReleaseProvider.get();
        }

        @Override
        public WorkflowProcessManager.WorkflowMasterInteraction masterInteraction() {
            WorkflowProcessManager.WorkflowMasterInteraction masterInteraction = this.parentComponent.masterInteraction();
            Preconditions.checkNotNullFromComponent(masterInteraction);
            return masterInteraction;
        }

        @Override
        public RootManager.RootInteraction rootInteraction() {
            RootManager.RootInteraction rootInteraction = this.parentComponent.rootInteraction();
            Preconditions.checkNotNullFromComponent(rootInteraction);
            return rootInteraction;
        }

        @CanIgnoreReturnValue
        private EnrollmentCaseChoiceListInteractor injectEnrollmentCaseChoiceListInteractor(EnrollmentCaseChoiceListInteractor enrollmentCaseChoiceListInteractor) {
            // Both injectedPresenter and presenter take their value from the same cached presenter
            // provider, so each ends up holding the builder's view.
            enrollmentCaseChoiceListInteractor.injectedPresenter = (EnrollmentCaseChoiceListInteractor.EnrollmentCaseChoiceListPresenter) this.presenter$app_monaco_prodReleaseProvider.get();
            EnrollmentCaseChoiceListInteractor_MembersInjector.injectPresenter(enrollmentCaseChoiceListInteractor, (EnrollmentCaseChoiceListInteractor.EnrollmentCaseChoiceListPresenter) this.presenter$app_monaco_prodReleaseProvider.get());
            // The root and master interactions are fetched fresh from the parent on each
            // injection. A null from either throws before the matching field is written, which
            // leaves the interactor partly injected.
            RootManager.RootInteraction rootInteraction = this.parentComponent.rootInteraction();
            Preconditions.checkNotNullFromComponent(rootInteraction);
            EnrollmentCaseChoiceListInteractor_MembersInjector.injectRootInteraction(enrollmentCaseChoiceListInteractor, rootInteraction);
            EnrollmentCaseChoiceListInteractor_MembersInjector.injectInput(enrollmentCaseChoiceListInteractor, this.input);
            WorkflowProcessManager.WorkflowMasterInteraction masterInteraction = this.parentComponent.masterInteraction();
            Preconditions.checkNotNullFromComponent(masterInteraction);
            EnrollmentCaseChoiceListInteractor_MembersInjector.injectMasterInteraction(enrollmentCaseChoiceListInteractor, masterInteraction);
            return enrollmentCaseChoiceListInteractor;
        }

        /**
         * Adapts the parent component's screenStack accessor to the Provider interface that the
         * router factory expects, and adds the same null check as screenStack().
         */
        public static final class ScreenStackProvider implements Provider {
            private final EnrollmentCaseChoiceListBuilder.ParentComponent parentComponent;

            @Override
            public ScreenStack get() {
                ScreenStack screenStack = this.parentComponent.screenStack();
                Preconditions.checkNotNullFromComponent(screenStack);
                return screenStack;
            }

            public ScreenStackProvider(EnrollmentCaseChoiceListBuilder.ParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }
        }
    }
}
