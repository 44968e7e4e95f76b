/*
 * Assembles the dashboard screen's object graph. A Builder takes the interactor, the view and the
 * parent component, all required, and build() creates a ComponentImpl that wires its providers
 * once. The parent component supplies the screen stack, the root interaction and the dashboard
 * listener. ComponentImpl queries the parent for these on demand instead of copying them, and
 * re-exposes the screen stack and root interaction to its own callers. The router is made lazily
 * by the Module router factory from the screen stack, this component, the view and the interactor,
 * and is then cached.
 */
package fr.jaltetra.ideocm.constants.ribs.constants_dashboard;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;
import fr.jaltetra.ideocm.root.managers.RootManager;

import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerConstantsDashboardBuilder_Component {
    private DaggerConstantsDashboardBuilder_Component() {
    }

    public static ConstantsDashboardBuilder.Component.Builder builder() {
        return new Builder();
    }

    public static final class Builder implements ConstantsDashboardBuilder.Component.Builder {
        private ConstantsDashboardInteractor interactor;

        private ConstantsDashboardBuilder.ParentComponent parentComponent;

        private ConstantsDashboardView view;

        private Builder() {
        }

        @Override
        public Builder interactor(ConstantsDashboardInteractor interactor) {
            // throws NullPointerException when null
            interactor.getClass();
            this.interactor = interactor;
            return this;
        }

        @Override
        public Builder parentComponent(ConstantsDashboardBuilder.ParentComponent component) {
            // throws NullPointerException when null
            component.getClass();
            this.parentComponent = component;
            return this;
        }

        @Override
        public Builder view(ConstantsDashboardView view) {
            // throws NullPointerException when null
            view.getClass();
            this.view = view;
            return this;
        }

        /**
         * Checks the interactor, then the view, then the parent component, and throws
         * IllegalStateException for the first one missing; unlike the all-data builder, there is
         * no optional input.
         */
        @Override
        public ConstantsDashboardBuilder.Component build() {
            Preconditions.checkBuilderRequirement(this.interactor, ConstantsDashboardInteractor.class);
            Preconditions.checkBuilderRequirement(this.view, ConstantsDashboardView.class);
            Preconditions.checkBuilderRequirement(this.parentComponent, ConstantsDashboardBuilder.ParentComponent.class);
            return new ComponentImpl(this.parentComponent, this.interactor, this.view);
        }
    }

    public static final class ComponentImpl implements ConstantsDashboardBuilder.Component {
        /**
         * Kept as a field because injection and the two exposed getters query the parent each time
         * they run.
         */
        private final ConstantsDashboardBuilder.ParentComponent parentComponent;

        private final ComponentImpl componentImpl = this;

        /**
         * Raw Provider fields: each result is cast where it is read.
         */
        private Provider viewProvider;

        private Provider presenter$app_monaco_prodReleaseProvider;

        private Provider screenStackProvider;

        private Provider componentProvider;

        private Provider interactorProvider;

        private Provider router$app_monaco_prodReleaseProvider;

        /**
         * Only parentComponent is stored as a field; the interactor and view are reachable only
         * through the providers made in initialize.
         */
        private ComponentImpl(ConstantsDashboardBuilder.ParentComponent parentComponent,
                ConstantsDashboardInteractor interactor, ConstantsDashboardView view) {
            this.parentComponent = parentComponent;
            initialize(parentComponent, interactor, view);
        }

        @Override
        public void inject(ConstantsDashboardInteractor interactor) {
            injectConstantsDashboardInteractor(interactor);
        }

        /**
         * The first call runs the router factory, which also asks the parent for the screen stack;
         * later calls reuse that router even if the parent would now return a different screen
         * stack.
         */
        @Override
        public ConstantsDashboardRouter constantsoverviewRouter() {
            return (ConstantsDashboardRouter)this.router$app_monaco_prodReleaseProvider.get();
        }

        private void initialize(ConstantsDashboardBuilder.ParentComponent parentComponent,
                ConstantsDashboardInteractor interactor, ConstantsDashboardView view) {
            // Order is required: viewProvider feeds the presenter provider, and all four router
            // inputs must exist before the router factory is created.
            this.viewProvider = InstanceFactory.create(view);
            // The presenter is the view object itself, memoized; a view that does not implement
            // ConstantsOverviewPresenter fails with ClassCastException at inject time.
            this.presenter$app_monaco_prodReleaseProvider = DoubleCheck.provider(this.viewProvider);
            // Defers the screen stack lookup until the router is first built, instead of reading
            // it during construction.
            this.screenStackProvider = new ScreenStackProvider(parentComponent);
            this.componentProvider = InstanceFactory.create(this.componentImpl);
            this.interactorProvider = InstanceFactory.create(interactor);
            // DoubleCheck caches the successful result, so the factory builds the router once per
            // component.
            this.router$app_monaco_prodReleaseProvider = DoubleCheck.provider(ConstantsDashboardBuilder_Module_Router$app_monaco_prodReleaseFactory.create(this.screenStackProvider, this.componentProvider, this.viewProvider, this.interactorProvider));
        }

        @CanIgnoreReturnValue
        private ConstantsDashboardInteractor injectConstantsDashboardInteractor(
                ConstantsDashboardInteractor instance) {
            // Both presenter fields receive the same cached view object.
            instance.injectedPresenter = (ConstantsDashboardInteractor.ConstantsOverviewPresenter) this.presenter$app_monaco_prodReleaseProvider.get();
            ConstantsDashboardInteractor_MembersInjector.injectPresenter(instance, (ConstantsDashboardInteractor.ConstantsOverviewPresenter) this.presenter$app_monaco_prodReleaseProvider.get());
            // A null from the parent throws NullPointerException here, leaving the presenters set
            // but navBar and listener unset.
            RootManager.RootInteraction interaction = this.parentComponent.rootInteraction();
            Preconditions.checkNotNullFromComponent(interaction);
            ConstantsDashboardInteractor_MembersInjector.injectNavBar(instance, interaction);
            // Read from the parent on every inject call, so each injected interactor gets whatever
            // the parent returns at that moment.
            ConstantsDashboardInteractor.DashboardListener listener = this.parentComponent.dashboardListener();
            Preconditions.checkNotNullFromComponent(listener);
            ConstantsDashboardInteractor_MembersInjector.injectListener(instance, listener);
            return instance;
        }

        /**
         * Fetched from the parent on each call and not cached; a null from the parent throws
         * NullPointerException.
         */
        @Override
        public RootManager.RootInteraction rootInteraction() {
            RootManager.RootInteraction rootInteraction=this.parentComponent.rootInteraction();
            Preconditions.checkNotNullFromComponent(rootInteraction);
            return rootInteraction;
        }

        /**
         * Same lookup as ScreenStackProvider.get(), but exposed to callers of this component
         * rather than to the router.
         */
        @Override
        public ScreenStack screenStack() {
            ScreenStack screenStack=this.parentComponent.screenStack();
            Preconditions.checkNotNullFromComponent(screenStack);
            return screenStack;
        }

        /**
         * Adapter that turns the parent's screenStack() method into a Provider, so the router
         * factory can take it like any other input.
         */
        public static final class ScreenStackProvider implements Provider {
            private final ConstantsDashboardBuilder.ParentComponent parentComponent;

            public ScreenStackProvider(ConstantsDashboardBuilder.ParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public ScreenStack get() {
                ScreenStack screenStack=this.parentComponent.screenStack();
                Preconditions.checkNotNullFromComponent(screenStack);
                return screenStack;
            }
        }
    }
}
