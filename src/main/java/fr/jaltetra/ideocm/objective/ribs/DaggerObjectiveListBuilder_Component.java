/*
 * Builds and wires the ObjectiveList dependency graph for one screen. Callers set the interactor,
 * view, input and parent component on Builder, then build creates a ComponentImpl that wraps each
 * piece in a provider; the router and the three listeners are made on first request and reused
 * afterwards. inject fills the interactor's fields from the cached presenter, the input given at
 * build time and three services fetched from the parent on every call. Services the parent
 * supplies are re-read from it on each request and rejected if null.
 */
package fr.jaltetra.ideocm.objective.ribs;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;
import fr.jaltetra.ideocm.objective.ribs.objective_detail.ObjectiveDetailInteractor;
import fr.jaltetra.ideocm.objective.ribs.objective_selection.ObjectiveSelectionInteractor;
import fr.jaltetra.ideocm.objective.ribs.objective_selection.objective_creation.ObjectiveCreationInteractor;
import fr.jaltetra.ideocm.root.managers.RootManager;


@DaggerGenerated
public final class DaggerObjectiveListBuilder_Component {
    private DaggerObjectiveListBuilder_Component() {
    }

    /**
     * Returns a fresh Builder each time, so two components never share builder state.
     */
    public static ObjectiveListBuilder.Component.Builder builder() {
        return new Builder();
    }

    public static final class Builder implements ObjectiveListBuilder.Component.Builder {
        /**
         * The four fields stay null until their setters run; build rejects any that are still
         * null.
         */
        private Object input;
        private ObjectiveListInteractor interactor;
        private ObjectiveListBuilder.ParentComponent parentComponent;
        private ObjectiveListView view;

        @Override
        public Builder input(Object input) {
            input.getClass(); // null check
            // Calling a setter twice keeps only the last value.
            this.input = input;
            return this;
        }

        @Override
        public Builder interactor(ObjectiveListInteractor interactor) {
            interactor.getClass(); // null check
            this.interactor = interactor;
            return this;
        }

        @Override
        public Builder parentComponent(ObjectiveListBuilder.ParentComponent parentComponent) {
            parentComponent.getClass(); // null check
            this.parentComponent = parentComponent;
            return this;
        }

        @Override
        public Builder view(ObjectiveListView view) {
            view.getClass(); // null check
            this.view = view;
            return this;
        }

        @Override
        public ObjectiveListBuilder.Component build() {
            // Checks run in this order, so with several setters missing the error names
            // ObjectiveListInteractor first. Setters already reject null, so these checks fire
            // only for a setter that was never called.
            Preconditions.checkBuilderRequirement(this.interactor, ObjectiveListInteractor.class);
            Preconditions.checkBuilderRequirement(this.view, ObjectiveListView.class);
            Preconditions.checkBuilderRequirement(this.input, Object.class);
            Preconditions.checkBuilderRequirement(this.parentComponent, ObjectiveListBuilder.ParentComponent.class);
            // The builder is not reset, so a second build gives another component holding the same
            // instances but with its own cached router and listeners.
            return new ComponentImpl(this.parentComponent, this.interactor, this.view, this.input);
        }
    }

    public static final class ComponentImpl implements ObjectiveListBuilder.Component {
        /**
         * Points back to this instance so the component provider can hand the component itself to
         * the router factory.
         */
        private final ComponentImpl componentImpl;
        private Provider componentProvider;
        private Provider interactorProvider;
        private Provider objectiveCreationListenerProvider;
        private Provider objectiveDetailListenerProvider;
        private Provider objectiveSelectionListenerProvider;
        private final ObjectiveListBuilder.ParentComponent parentComponent;
        private final Object input;
        /**
         * Cached provider over the view, which also serves as the presenter: inject casts its
         * result to ObjectiveListPresenter.
         */
        private Provider presenter$app_monaco_prodReleaseProvider;
        private Provider router$app_monaco_prodReleaseProvider;
        private Provider screenStackProvider;
        private Provider viewProvider;

        @Override
        public ScreenStack screenStack() {
            // Asked from the parent on every call rather than cached; checkNotNullFromComponent
            // throws if the parent returns null.
            ScreenStack screenStack = this.parentComponent.screenStack();
            Preconditions.checkNotNullFromComponent(screenStack);
            return screenStack;
        }

        @Override
        public ObjectiveListRouter.ObjectiveRoutingInterface objectiveOutsideRouting() {
            // Same pass-through and null rule as screenStack.
            ObjectiveListRouter.ObjectiveRoutingInterface outsideRouting = this.parentComponent.objectiveOutsideRouting();
            Preconditions.checkNotNullFromComponent(outsideRouting);
            return outsideRouting;
        }

        @Override
        public RootManager.RootInteraction rootInteraction() {
            // Same pass-through and null rule as screenStack; inject fetches this service
            // separately rather than calling this method.
            RootManager.RootInteraction rootInteraction = this.parentComponent.rootInteraction();
            Preconditions.checkNotNullFromComponent(rootInteraction);
            return rootInteraction;
        }

        private void initialize(ObjectiveListBuilder.ParentComponent parentComponent, ObjectiveListInteractor objectiveListInteractor, ObjectiveListView objectiveListView, Object input) {
            // Order matters: viewProvider must exist before the presenter wraps it, and the
            // component, interactor and screen stack providers must exist before the router
            // factory receives them.
            this.viewProvider = InstanceFactory.create(objectiveListView);
            // DoubleCheck computes get once and returns that same object afterwards; here it
            // caches the view instance that viewProvider already holds.
            this.presenter$app_monaco_prodReleaseProvider = DoubleCheck.provider(this.viewProvider);
            this.componentProvider = InstanceFactory.create(this.componentImpl);
            this.interactorProvider = InstanceFactory.create(objectiveListInteractor);
            // Not wrapped in DoubleCheck, so each get asks the parent again, whereas the router
            // built from it is cached.
            this.screenStackProvider = new ScreenStackProvider(parentComponent);
            this.router$app_monaco_prodReleaseProvider = DoubleCheck.provider(ObjectiveListBuilder_Module_Router$app_monaco_prodReleaseFactory.create(this.componentProvider, this.viewProvider, this.interactorProvider, this.screenStackProvider));
            // All three listeners derive from the same interactor instance, and each is cached, so
            // repeated requests return one object per component.
            this.objectiveSelectionListenerProvider = DoubleCheck.provider(ObjectiveListBuilder_Module_ObjectiveSelectionListenerFactory.create(this.interactorProvider));
            this.objectiveDetailListenerProvider = DoubleCheck.provider(ObjectiveListBuilder_Module_ObjectiveDetailListenerFactory.create(this.interactorProvider));
            this.objectiveCreationListenerProvider = DoubleCheck.provider(ObjectiveListBuilder_Module_ObjectiveCreationListenerFactory.create(this.interactorProvider));
        }

        @Override
        public ObjectiveListRouter objectivelistRouter() {
            // The first call builds the router from the component, view, interactor and screen
            // stack; later calls return that same router.
            return (ObjectiveListRouter) this.router$app_monaco_prodReleaseProvider.get();
        }

        @Override
        public ObjectiveSelectionInteractor.ObjectiveSelectionListener objectiveSelectionListener() {
            return (ObjectiveSelectionInteractor.ObjectiveSelectionListener) this.objectiveSelectionListenerProvider.get();
        }

        @Override
        public ObjectiveDetailInteractor.ObjectiveDetailListener objectiveDetailListener() {
            return (ObjectiveDetailInteractor.ObjectiveDetailListener) this.objectiveDetailListenerProvider.get();
        }

        @Override
        public ObjectiveCreationInteractor.ObjectiveCreationListener objectiveCreationListener() {
            return (ObjectiveCreationInteractor.ObjectiveCreationListener) this.objectiveCreationListenerProvider.get();
        }

        private ComponentImpl(ObjectiveListBuilder.ParentComponent parentComponent, ObjectiveListInteractor objectiveListInteractor, ObjectiveListView objectiveListView, Object input) {
            // Must come before initialize, which passes componentImpl to the component provider.
            this.componentImpl = this;
            this.parentComponent = parentComponent;
            this.input = input;
            initialize(parentComponent, objectiveListInteractor, objectiveListView, input);
        }

        @Override
        public void inject(ObjectiveListInteractor objectiveListInteractor) {
            // Delegates to the private method and drops the interactor it returns.
            injectObjectiveListInteractor(objectiveListInteractor);
        }

        @CanIgnoreReturnValue
        private ObjectiveListInteractor injectObjectiveListInteractor(ObjectiveListInteractor objectiveListInteractor) {
            // Both presenter assignments read the cached provider, so they receive the same view
            // instance.
            objectiveListInteractor.injectedPresenter = (ObjectiveListInteractor.ObjectiveListPresenter) this.presenter$app_monaco_prodReleaseProvider.get();
            ObjectiveListInteractor_MembersInjector.injectPresenter(objectiveListInteractor, (ObjectiveListInteractor.ObjectiveListPresenter) this.presenter$app_monaco_prodReleaseProvider.get());
            // Parent services are fetched fresh and null-checked one at a time; a null listener
            // throws before rootInteraction or outsideRouting are fetched, after the presenter has
            // already been set.
            ObjectiveListInteractor.ObjectiveListListener objectiveListListener = this.parentComponent.objectiveListListener();
            Preconditions.checkNotNullFromComponent(objectiveListListener);
            ObjectiveListInteractor_MembersInjector.injectObjectiveListListener(objectiveListInteractor, objectiveListListener);
            RootManager.RootInteraction rootInteraction = this.parentComponent.rootInteraction();
            Preconditions.checkNotNullFromComponent(rootInteraction);
            ObjectiveListInteractor_MembersInjector.injectRootInteraction(objectiveListInteractor, rootInteraction);
            ObjectiveListRouter.ObjectiveRoutingInterface outsideRouting = this.parentComponent.objectiveOutsideRouting();
            Preconditions.checkNotNullFromComponent(outsideRouting);
            ObjectiveListInteractor_MembersInjector.injectOutsideRouting(objectiveListInteractor, outsideRouting);
            // Hands over the object received at build time; the builder only required it to be
            // non-null.
            ObjectiveListInteractor_MembersInjector.injectInput(objectiveListInteractor, this.input);
            return objectiveListInteractor;
        }

        /**
         * Adapter that lets the parent's screenStack method act as a provider for the router
         * factory.
         */
        public static final class ScreenStackProvider implements Provider {
            private final ObjectiveListBuilder.ParentComponent parentComponent;

            public ScreenStackProvider(ObjectiveListBuilder.ParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override // dagger.internal.Provider
            public ScreenStack get() {
                ScreenStack screenStack = this.parentComponent.screenStack();
                Preconditions.checkNotNullFromComponent(screenStack);
                return screenStack;
            }
        }
    }
}
