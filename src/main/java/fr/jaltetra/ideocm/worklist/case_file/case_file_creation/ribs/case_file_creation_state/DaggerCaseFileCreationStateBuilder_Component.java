/*
 * Wires the case-file-creation-state scope together: a Builder collects an interactor, a view, an
 * input and a parent component, and build() turns them into a ComponentImpl. ComponentImpl sets up
 * its providers once in initialize, then serves a scoped router through Router() and fills an
 * interactor's fields through inject. The view is bound both as itself and, through a cast, as the
 * interactor's presenter, while the screen stack and root interaction are pulled from the parent
 * component on demand.
 */
package fr.jaltetra.ideocm.worklist.case_file.case_file_creation.ribs.case_file_creation_state;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;
import fr.jaltetra.ideocm.root.managers.RootManager;
import fr.jaltetra.ideocm.worklist.case_file.case_file_creation.objects.CaseFileCreationStateInput;

import java.util.Objects;

import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerCaseFileCreationStateBuilder_Component {
    private DaggerCaseFileCreationStateBuilder_Component() {
    }

    public static CaseFileCreationStateBuilder.Component.Builder builder() {
        return new Builder();
    }

    /**
     * Setters may be called in any order and a later call replaces the earlier value; each rejects
     * null at once with a NullPointerException, so build() fails only for a value that was never
     * set.
     */
    public static final class Builder implements CaseFileCreationStateBuilder.Component.Builder {
        private CaseFileCreationStateInteractor interactor;

        private CaseFileCreationStateView view;

        private CaseFileCreationStateInput input;

        private CaseFileCreationStateBuilder.ParentComponent parentComponent;

        private Builder() {
        }

        @Override
        public Builder interactor(CaseFileCreationStateInteractor interactor) {
            this.interactor = Objects.requireNonNull(interactor);
            return this;
        }

        @Override
        public Builder view(CaseFileCreationStateView view) {
            this.view = Objects.requireNonNull(view);
            return this;
        }

        @Override
        public Builder input(CaseFileCreationStateInput input) {
            this.input = Objects.requireNonNull(input);
            return this;
        }

        @Override
        public Builder parentComponent(CaseFileCreationStateBuilder.ParentComponent parentComponent) {
            this.parentComponent = Objects.requireNonNull(parentComponent);
            return this;
        }

        @Override
        public CaseFileCreationStateBuilder.Component build() {
            // checkBuilderRequirement throws an IllegalStateException naming the missing class, so
            // building without, say, the view fails here rather than on first use.
            Preconditions.checkBuilderRequirement(interactor, CaseFileCreationStateInteractor.class);
            Preconditions.checkBuilderRequirement(view, CaseFileCreationStateView.class);
            Preconditions.checkBuilderRequirement(input, CaseFileCreationStateInput.class);
            Preconditions.checkBuilderRequirement(parentComponent, CaseFileCreationStateBuilder.ParentComponent.class);
            return new ComponentImpl(parentComponent, interactor, view, input);
        }
    }

    public static final class ComponentImpl implements CaseFileCreationStateBuilder.Component {
        private final CaseFileCreationStateBuilder.ParentComponent parentComponent;

        /**
         * Initialized before the constructor body runs, so initialize() can wrap this component in
         * a provider and hand it to the router factory.
         */
        private final ComponentImpl componentImpl = this;

        private Provider<CaseFileCreationStateView> viewProvider;

        private Provider<CaseFileCreationStateInteractor> interactorProvider;

        // Backed by the view, which serves as the presenter
        private Provider presenter$app_monaco_prodReleaseProvider;

        private Provider<ScreenStack> screenStackProvider;

        private Provider<CaseFileCreationStateBuilder.Component> componentProvider;

        private Provider<CaseFileCreationStateRouter> router$app_monaco_prodReleaseProvider;

        private final CaseFileCreationStateInput input;

        private ComponentImpl(CaseFileCreationStateBuilder.ParentComponent parentComponent,
                              CaseFileCreationStateInteractor interactor, CaseFileCreationStateView view, CaseFileCreationStateInput input) {
            this.parentComponent = parentComponent;
            this.input = input;
            initialize(parentComponent, interactor, view, input);
        }

        @Override
        public void inject(CaseFileCreationStateInteractor interactor) {
            injectCaseFileCreationStateInteractor(interactor);
        }

        private void initialize(CaseFileCreationStateBuilder.ParentComponent parentComponent,
                                CaseFileCreationStateInteractor interactor, CaseFileCreationStateView view, CaseFileCreationStateInput input) {
            this.viewProvider = InstanceFactory.create(view);
            // DoubleCheck makes the presenter a single cached value; since viewProvider returns
            // the stored view each time, the presenter is that same view.
            this.presenter$app_monaco_prodReleaseProvider = DoubleCheck.provider(viewProvider);
            this.screenStackProvider = new ScreenStackProvider(parentComponent);
            this.componentProvider = InstanceFactory.create(componentImpl);
            this.interactorProvider = InstanceFactory.create(interactor);
            // The other providers are built before this line because the router factory captures
            // them; with DoubleCheck, the first Router() call builds the router and later calls
            // return that same object.
            this.router$app_monaco_prodReleaseProvider = DoubleCheck.provider(CaseFileCreationStateBuilder_Module_Router$app_monaco_prodReleaseFactory.create(screenStackProvider, componentProvider, viewProvider, interactorProvider));
        }

        @CanIgnoreReturnValue
        private CaseFileCreationStateInteractor injectCaseFileCreationStateInteractor(
                CaseFileCreationStateInteractor instance) {
            // Both presenter fields get the view through the cast, so the view must implement
            // CaseFileCreationStatePresenter or a ClassCastException is thrown here.
            instance.injectedPresenter = (CaseFileCreationStateInteractor.CaseFileCreationStatePresenter) presenter$app_monaco_prodReleaseProvider.get();
            CaseFileCreationStateInteractor_MembersInjector.injectPresenter(instance, (CaseFileCreationStateInteractor.CaseFileCreationStatePresenter) presenter$app_monaco_prodReleaseProvider.get());
            // The root interaction is requested from the parent on every inject call, and a null
            // result throws before the interactor's rootInteraction field is written.
            RootManager.RootInteraction rootInteraction = parentComponent.rootInteraction();
            Preconditions.checkNotNullFromComponent(rootInteraction);
            CaseFileCreationStateInteractor_MembersInjector.injectRootInteraction(instance, rootInteraction);
            CaseFileCreationStateInteractor_MembersInjector.injectInput(instance, input);
            return instance;
        }

        @Override
        public CaseFileCreationStateRouter Router() {
            return router$app_monaco_prodReleaseProvider.get();
        }

        /**
         * Nothing is cached here: each get() asks the parent component again, and a null screen
         * stack throws a NullPointerException; the router's DoubleCheck is what limits this to one
         * call per component.
         */
        public static final class ScreenStackProvider implements Provider<ScreenStack> {
            private final CaseFileCreationStateBuilder.ParentComponent parentComponent;

            public ScreenStackProvider(CaseFileCreationStateBuilder.ParentComponent parentComponent) {
                this.parentComponent = parentComponent;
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
