package fr.jaltetra.ideocm.workflow.ribs.case_choice_list;

import a8.d_2;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.uber.rib.core.Interactor;

import dagger.internal.DaggerGenerated;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;
import fr.jaltetra.ideocm.root.managers.RootManager;
import fr.jaltetra.ideocm.workflow.managers.WorkflowProcessManager;

import java.util.Objects;

/**
 * Component for the enrollment case choice list. It keeps the four values given to its builder and
 * the providers built from them. Screen stack, root interaction and master interaction are read
 * from the parent component each time they are needed.
 */
@DaggerGenerated
public final class DaggerEnrollmentCaseChoiceListBuilder_Component {
    private DaggerEnrollmentCaseChoiceListBuilder_Component() {
    }

    /**
     * Returns a new Builder on every call, so builders are never shared.
     */
    public static EnrollmentCaseChoiceListBuilder.Component.Builder builder() {
        return new Builder();
    }

    /**
     * Each setter rejects null at once with NullPointerException and returns this for chaining.
     * Calling a setter again replaces the earlier value.
     */
    public static final class Builder implements EnrollmentCaseChoiceListBuilder.Component.Builder {
        private CaseChoiceListInput input;
        private EnrollmentCaseChoiceListInteractor interactor;
        private EnrollmentCaseChoiceListBuilder.ParentComponent parentComponent;
        private EnrollmentCaseChoiceListView view;

        @Override
        public Builder interactor(EnrollmentCaseChoiceListInteractor enrollmentCaseChoiceListInteractor) {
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
         * All four values are handed with their classes to v5.a_2.g before the component is made,
         * the parent component last. The constructor takes them in the order parent, interactor,
         * view, input, which is not the setter order.
         */
        @Override
        public EnrollmentCaseChoiceListBuilder.Component build() {
            v5.a_2.g(EnrollmentCaseChoiceListInteractor.class, this.interactor);
            v5.a_2.g(EnrollmentCaseChoiceListView.class, this.view);
            v5.a_2.g(CaseChoiceListInput.class, this.input);
            v5.a_2.g(EnrollmentCaseChoiceListBuilder.ParentComponent.class, this.parentComponent);
            return new ComponentImpl(this.parentComponent, this.interactor, this.view, this.input);
        }
    }

    public static final class ComponentImpl implements EnrollmentCaseChoiceListBuilder.Component {
        private d_2 componentProvider;
        /**
         * Refers to this instance so that a provider can hand out the component itself; the router
         * receives it through componentProvider.
         */
        private final ComponentImpl componentImpl = this;
        private final EnrollmentCaseChoiceListBuilder.ParentComponent parentComponent;
        private d_2 presenter$app_monaco_prodReleaseProvider;
        private d_2 interactorProvider;
        private d_2 viewProvider;
        private final CaseChoiceListInput input;
        private d_2 router$app_monaco_prodReleaseProvider;
        private d_2 screenStackProvider;

        /**
         * Order matters: the view, screen stack, component and interactor providers must exist
         * before the router provider is built from them. The input gets no provider here; the
         * constructor stores it directly.
         */
        private void initialize(EnrollmentCaseChoiceListBuilder.ParentComponent parentComponent, EnrollmentCaseChoiceListInteractor enrollmentCaseChoiceListInteractor, EnrollmentCaseChoiceListView enrollmentCaseChoiceListView, CaseChoiceListInput caseChoiceListInput) {
            a8.c_2 viewFactory = a8.c_2.a(enrollmentCaseChoiceListView);
            this.viewProvider = viewFactory;
            this.presenter$app_monaco_prodReleaseProvider = a8.a_2.a(viewFactory);
            this.screenStackProvider = new ScreenStackProvider(parentComponent);
            d_2 create = a8.c_2.a(this.componentImpl);
            this.componentProvider = create;
            a8.c_2 interactorFactory = a8.c_2.a(enrollmentCaseChoiceListInteractor);
            this.interactorProvider = interactorFactory;
            // Arguments go screen stack, component, view, interactor, matching the factory's
            // create signature.
            this.router$app_monaco_prodReleaseProvider = a8.a_2.a(EnrollmentCaseChoiceListBuilder_Module_Router$app_monaco_prodReleaseFactory.create(this.screenStackProvider, create, this.viewProvider, interactorFactory));
        }

        /**
         * Casts to EnrollmentCaseChoiceListInteractor, so any other Interactor subtype fails with
         * ClassCastException.
         */
        @Override
        public void inject(Interactor interactor) {
            injectEnrollmentCaseChoiceListInteractor((EnrollmentCaseChoiceListInteractor) interactor);
        }

        public void inject(EnrollmentCaseChoiceListInteractor enrollmentCaseChoiceListInteractor) {
            injectEnrollmentCaseChoiceListInteractor(enrollmentCaseChoiceListInteractor);
        }

        /**
         * Not cached: every call asks the parent component again.
         */
        @Override
        public ScreenStack screenStack() {
            ScreenStack screenStack = this.parentComponent.screenStack();
            v5.a_2.l(screenStack);
            return screenStack;
        }

        /**
         * parentComponent and input are assigned before initialize runs, because injection reads
         * both fields later.
         */
        private ComponentImpl(EnrollmentCaseChoiceListBuilder.ParentComponent parentComponent, EnrollmentCaseChoiceListInteractor enrollmentCaseChoiceListInteractor, EnrollmentCaseChoiceListView enrollmentCaseChoiceListView, CaseChoiceListInput caseChoiceListInput) {
            this.parentComponent = parentComponent;
            this.input = caseChoiceListInput;
            initialize(parentComponent, enrollmentCaseChoiceListInteractor, enrollmentCaseChoiceListView, caseChoiceListInput);
        }

        /**
         * Every call goes through the router provider; the router factory carries the
         * EnrollmentCaseChoiceListScope scope metadata.
         */
        @Override
        public EnrollmentCaseChoiceListRouter Router() {
            return (EnrollmentCaseChoiceListRouter) this.router$app_monaco_prodReleaseProvider.get();
        }

        @Override
        public WorkflowProcessManager.WorkflowMasterInteraction masterInteraction() {
            WorkflowProcessManager.WorkflowMasterInteraction masterInteraction = this.parentComponent.masterInteraction();
            v5.a_2.l(masterInteraction);
            return masterInteraction;
        }

        @Override
        public RootManager.RootInteraction rootInteraction() {
            RootManager.RootInteraction rootInteraction = this.parentComponent.rootInteraction();
            v5.a_2.l(rootInteraction);
            return rootInteraction;
        }

        /**
         * Fields are set in a fixed order: injectedPresenter, presenter, rootInteraction, input,
         * masterInteraction. Both presenter fields come from the same provider, which is read once
         * for each field. Root and master interactions are read from the parent on every
         * injection, while input is always the instance given to the builder.
         */
        @CanIgnoreReturnValue
        private EnrollmentCaseChoiceListInteractor injectEnrollmentCaseChoiceListInteractor(EnrollmentCaseChoiceListInteractor enrollmentCaseChoiceListInteractor) {
            enrollmentCaseChoiceListInteractor.injectedPresenter = (EnrollmentCaseChoiceListInteractor.EnrollmentCaseChoiceListPresenter) this.presenter$app_monaco_prodReleaseProvider.get();
            EnrollmentCaseChoiceListInteractor_MembersInjector.injectPresenter(enrollmentCaseChoiceListInteractor, (EnrollmentCaseChoiceListInteractor.EnrollmentCaseChoiceListPresenter) this.presenter$app_monaco_prodReleaseProvider.get());
            RootManager.RootInteraction rootInteraction = this.parentComponent.rootInteraction();
            v5.a_2.l(rootInteraction);
            EnrollmentCaseChoiceListInteractor_MembersInjector.injectRootInteraction(enrollmentCaseChoiceListInteractor, rootInteraction);
            EnrollmentCaseChoiceListInteractor_MembersInjector.injectInput(enrollmentCaseChoiceListInteractor, this.input);
            WorkflowProcessManager.WorkflowMasterInteraction masterInteraction = this.parentComponent.masterInteraction();
            v5.a_2.l(masterInteraction);
            EnrollmentCaseChoiceListInteractor_MembersInjector.injectMasterInteraction(enrollmentCaseChoiceListInteractor, masterInteraction);
            return enrollmentCaseChoiceListInteractor;
        }

        /**
         * Reads the screen stack from the parent on each get, so the router receives what the
         * parent returns when the router is built, not when this component was made.
         */
        public static final class ScreenStackProvider implements d_2 {
            private final EnrollmentCaseChoiceListBuilder.ParentComponent parentComponent;

            @Override
            public ScreenStack get() {
                ScreenStack screenStack = this.parentComponent.screenStack();
                v5.a_2.l(screenStack);
                return screenStack;
            }

            public ScreenStackProvider(EnrollmentCaseChoiceListBuilder.ParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }
        }
    }
}
