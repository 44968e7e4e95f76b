/*
 * Assembles the object graph for the theme-choice detail screen. The Builder collects four
 * required pieces: input, interactor, parent component and view. build() checks that each one was
 * set and passes them to ComponentImpl, whose constructor wires every provider once, in
 * initialize. Router() then hands out a single shared router, and inject() fills an interactor's
 * fields from the view (as presenter), the parent component's root and master interactions, and
 * the input. Call the setters in any order, then build(), then Router() or inject().
 */
package fr.jaltetra.ideocm.workflow.ribs.theme_choice_list.theme_choice_detail;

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


/**
 * The constructor is private, so nothing can create an instance; the only entry point is
 * builder().
 */
@DaggerGenerated
public final class DaggerEnrollmentThemeChoiceDetailBuilder_Component {
    private DaggerEnrollmentThemeChoiceDetailBuilder_Component() {
    }

    public static EnrollmentThemeChoiceDetailBuilder.Component.Builder builder() {
        return new Builder();
    }

    /**
     * Each setter rejects null at once through Objects.requireNonNull and returns the same Builder
     * so calls can be chained. Setting a value twice keeps the last one.
     */
    public static final class Builder implements EnrollmentThemeChoiceDetailBuilder.Component.Builder {
        private EnrollmentThemeDetailInput input;
        private EnrollmentThemeChoiceDetailInteractor interactor;
        private EnrollmentThemeChoiceDetailBuilder.ParentComponent parentComponent;
        private EnrollmentThemeChoiceDetailView view;

        private Builder() {
        }

        @Override
        public Builder input(EnrollmentThemeDetailInput input) {
            this.input = Objects.requireNonNull(input);
            return this;
        }

        @Override
        public Builder interactor(EnrollmentThemeChoiceDetailInteractor interactor) {
            this.interactor = Objects.requireNonNull(interactor);
            return this;
        }

        @Override
        public Builder parentComponent(EnrollmentThemeChoiceDetailBuilder.ParentComponent parentComponent) {
            this.parentComponent = Objects.requireNonNull(parentComponent);
            return this;
        }

        @Override
        public Builder view(EnrollmentThemeChoiceDetailView view) {
            this.view = Objects.requireNonNull(view);
            return this;
        }

        @Override
        public EnrollmentThemeChoiceDetailBuilder.Component build() {
            // A skipped setter makes build() fail here before any component exists. Dagger's
            // checkBuilderRequirement reports the class of the missing piece.
            Preconditions.checkBuilderRequirement(this.interactor, EnrollmentThemeChoiceDetailInteractor.class);
            Preconditions.checkBuilderRequirement(this.view, EnrollmentThemeChoiceDetailView.class);
            Preconditions.checkBuilderRequirement(this.input, EnrollmentThemeDetailInput.class);
            Preconditions.checkBuilderRequirement(this.parentComponent, EnrollmentThemeChoiceDetailBuilder.ParentComponent.class);
            // The constructor takes parentComponent, interactor, view, input, which is a different
            // order from the checks above.
            return new DaggerEnrollmentThemeChoiceDetailBuilder_Component.ComponentImpl(this.parentComponent, this.interactor, this.view, this.input);
        }
    }

    public static final class ComponentImpl implements EnrollmentThemeChoiceDetailBuilder.Component {
        /**
         * This self reference lets initialize wrap the component as a provided value, so the
         * router factory can receive the component that built it.
         */
        private final ComponentImpl componentImpl = this;
        private Provider componentProvider;
        private final EnrollmentThemeDetailInput input;
        private Provider interactorProvider;
        private final EnrollmentThemeChoiceDetailBuilder.ParentComponent parentComponent;
        private Provider presenter$app_monaco_prodReleaseProvider;
        private Provider router$app_monaco_prodReleaseProvider;
        private Provider screenStackProvider;
        private Provider viewProvider;

        private ComponentImpl(EnrollmentThemeChoiceDetailBuilder.ParentComponent parentComponent, EnrollmentThemeChoiceDetailInteractor interactor, EnrollmentThemeChoiceDetailView view, EnrollmentThemeDetailInput input) {
            // parentComponent and input are kept in fields because
            // injectEnrollmentThemeChoiceDetailInteractor reads them on every inject() call, after
            // construction.
            this.parentComponent = parentComponent;
            this.input = input;
            this.initialize(parentComponent, interactor, view, input);
        }

        /**
         * Reads the presenter provider twice, but DoubleCheck caches the first result, so
         * injectedPresenter and presenter receive the same object. Root and master interactions
         * are fetched fresh from the parent on each call, and a null from the parent fails through
         * checkNotNullFromComponent before the field is written.
         */
        @CanIgnoreReturnValue
        private EnrollmentThemeChoiceDetailInteractor injectEnrollmentThemeChoiceDetailInteractor(EnrollmentThemeChoiceDetailInteractor interactor) {
            interactor.injectedPresenter = (EnrollmentThemeChoiceDetailInteractor.EnrollmentThemeChoiceDetailPresenter) this.presenter$app_monaco_prodReleaseProvider.get();
            EnrollmentThemeChoiceDetailInteractor_MembersInjector.injectPresenter(interactor, (EnrollmentThemeChoiceDetailInteractor.EnrollmentThemeChoiceDetailPresenter) this.presenter$app_monaco_prodReleaseProvider.get());
            RootManager.RootInteraction rootInteraction = this.parentComponent.rootInteraction();
            Preconditions.checkNotNullFromComponent(rootInteraction);
            EnrollmentThemeChoiceDetailInteractor_MembersInjector.injectRootInteraction(interactor, rootInteraction);
            WorkflowProcessManager.WorkflowMasterInteraction masterInteraction = this.parentComponent.masterInteraction();
            Preconditions.checkNotNullFromComponent(masterInteraction);
            EnrollmentThemeChoiceDetailInteractor_MembersInjector.injectMasterInteraction(interactor, masterInteraction);
            EnrollmentThemeChoiceDetailInteractor_MembersInjector.injectInput(interactor, this.input);
            return interactor;
        }

        private void initialize(EnrollmentThemeChoiceDetailBuilder.ParentComponent parentComponent, EnrollmentThemeChoiceDetailInteractor interactor, EnrollmentThemeChoiceDetailView view, EnrollmentThemeDetailInput input) {
            // Initialization order matters: viewProvider must exist before the presenter provider
            // wraps it, and all four providers must exist before the router factory is created
            // from them.
            this.viewProvider = InstanceFactory.create(view);
            // The presenter is the view object itself. The cast in the injection method therefore
            // requires the view to implement EnrollmentThemeChoiceDetailPresenter, or it fails
            // with a ClassCastException.
            this.presenter$app_monaco_prodReleaseProvider = DoubleCheck.provider(this.viewProvider);
            // The screen stack is not cached, so each get() asks the parent component again.
            this.screenStackProvider = new DaggerEnrollmentThemeChoiceDetailBuilder_Component.ComponentImpl.ScreenStackProvider(parentComponent);
            this.componentProvider = InstanceFactory.create(this.componentImpl);
            this.interactorProvider = InstanceFactory.create(interactor);
            // DoubleCheck makes the router lazy and single: the factory runs only on the first
            // get(), and later calls return that same instance.
            this.router$app_monaco_prodReleaseProvider = DoubleCheck.provider(EnrollmentThemeChoiceDetailBuilder_Module_Router$app_monaco_prodReleaseFactory.create(this.screenStackProvider, this.componentProvider, this.viewProvider, this.interactorProvider));
        }

        /**
         * The first call creates the router from the screen stack, this component, the view and
         * the interactor; later calls reuse it.
         */
        @Override
        public EnrollmentThemeChoiceDetailRouter Router() {
            return (EnrollmentThemeChoiceDetailRouter) this.router$app_monaco_prodReleaseProvider.get();
        }

        @Override
        public void inject(EnrollmentThemeChoiceDetailInteractor interactor) {
            this.injectEnrollmentThemeChoiceDetailInteractor(interactor);
        }

        /**
         * Fetches the screen stack from the parent component on every get(). A null from the
         * parent fails through checkNotNullFromComponent instead of being returned.
         */
        public static final class ScreenStackProvider implements Provider {
            private final EnrollmentThemeChoiceDetailBuilder.ParentComponent parentComponent;

            public ScreenStackProvider(EnrollmentThemeChoiceDetailBuilder.ParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public ScreenStack get() {
                ScreenStack stack = this.parentComponent.screenStack();
                Preconditions.checkNotNullFromComponent(stack);
                return stack;
            }
        }
    }
}
