/*
 * Dagger component for the work-list filter screen: the Builder collects the interactor, view,
 * input and parent component, build() requires all four, and ComponentImpl wires providers that
 * build the router and fill the interactor's fields. The presenter given to the interactor is the
 * view object itself. The router is made once, on the first workListFilterRouter() call, and then
 * reused. The screen stack, callback and root interaction are read from the parent component each
 * time they are needed and are rejected if null.
 */
package fr.jaltetra.ideocm.worklist.ribs.worklistFilter;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;
import fr.jaltetra.ideocm.root.managers.RootManager;
import fr.jaltetra.ideocm.worklist.database.objects.WorkListFilterInput;

import java.util.Objects;

@DaggerGenerated
public final class DaggerWorkListFilterBuilder_Component {
    private DaggerWorkListFilterBuilder_Component() {}

    /**
     * Each call returns a new, empty Builder, and builders share no state.
     */
    public static WorkListFilterBuilder.Component.Builder builder() {
        return new Builder();
    }

    public static final class Builder implements WorkListFilterBuilder.Component.Builder {
        private WorkListFilterInput input;
        private WorkListFilterInteractor interactor;
        private WorkListFilterBuilder.ParentComponent parentComponent;
        private WorkListFilterView view;

        private Builder() {}

        /**
         * Each setter rejects null at once with NullPointerException and returns the same Builder
         * for chaining; calling a setter twice keeps the last value.
         */
        @Override
        public Builder input(WorkListFilterInput input) {
            this.input = Objects.requireNonNull(input);
            return this;
        }

        @Override
        public Builder interactor(WorkListFilterInteractor interactor) {
            this.interactor = Objects.requireNonNull(interactor);
            return this;
        }

        @Override
        public Builder view(WorkListFilterView view) {
            this.view = Objects.requireNonNull(view);
            return this;
        }

        @Override
        public Builder parentComponent(WorkListFilterBuilder.ParentComponent parentComponent) {
            this.parentComponent = Objects.requireNonNull(parentComponent);
            return this;
        }

        @Override
        public WorkListFilterBuilder.Component build() {
            // The checks run in this order, so if both view and input are unset, the
            // IllegalStateException names WorkListFilterView.
            Preconditions.checkBuilderRequirement(interactor, WorkListFilterInteractor.class);
            Preconditions.checkBuilderRequirement(view, WorkListFilterView.class);
            Preconditions.checkBuilderRequirement(input, WorkListFilterInput.class);
            Preconditions.checkBuilderRequirement(parentComponent, WorkListFilterBuilder.ParentComponent.class);
            return new ComponentImpl(parentComponent, interactor, view, input);
        }
    }

    public static final class ComponentImpl implements WorkListFilterBuilder.Component {
        @Override
        public WorkListFilterRouter workListFilterRouter() {

            // The provider field is declared as Provider, so its result has to be cast to the router
            // type.
            return (WorkListFilterRouter) router$app_monaco_prodReleaseProvider.get();

        }

        private final WorkListFilterBuilder.ParentComponent parentComponent;

        private final WorkListFilterInput input;

        /**
         * Holds the component itself so that componentProvider can pass it to the router factory.
         */
        private final ComponentImpl componentImpl = this;

        /**
         * Wrapped in DoubleCheck during initialize, so it yields one router per component.
         */
        private Provider router$app_monaco_prodReleaseProvider;

        private Provider componentProvider;

        private Provider viewProvider;

        private Provider interactorProvider;

        private Provider presenter$app_monaco_prodReleaseProvider;

        /**
         * Not memoized: every get asks the parent component again.
         */
        private Provider screenStackProvider;

        @Override
        public void inject(WorkListFilterInteractor interactor) {
            injectWorkListFilterInteractor(interactor);
        }

        private ComponentImpl(
                WorkListFilterBuilder.ParentComponent parentComponent,
                WorkListFilterInteractor interactor,
                WorkListFilterView viewParam,
                WorkListFilterInput inputParam) {
            this.parentComponent = parentComponent;
            this.input = inputParam;
            // initialize runs inside the constructor, so every provider is set before inject or
            // workListFilterRouter can be called.
            initialize(parentComponent, interactor, viewParam, inputParam);
        }

        private void initialize(
                final WorkListFilterBuilder.ParentComponent parentComponent,
                WorkListFilterInteractor interactor,
                WorkListFilterView viewParam,
                final WorkListFilterInput inputParam) {


            // InstanceFactory returns the given view on every get.
            this.viewProvider = InstanceFactory.create(viewParam);

            // Memoizing a provider that already returns one object makes the presenter the view
            // itself; injection casts it to WorkListFilterRibPresenter, so the view must implement
            // that type or the cast throws ClassCastException.
            this.presenter$app_monaco_prodReleaseProvider = DoubleCheck.provider(this.viewProvider);

            this.screenStackProvider = new ScreenStackProvider(parentComponent);

            this.componentProvider = InstanceFactory.create(this.componentImpl);

            this.interactorProvider = InstanceFactory.create(interactor);

            // Nothing is built yet. The first get runs the module factory, which reads each of the
            // four providers once, and DoubleCheck caches that router for later calls.
            this.router$app_monaco_prodReleaseProvider = DoubleCheck.provider(
                    WorkListFilterBuilder_Module_Router$app_monaco_prodReleaseFactory.create(
                            this.screenStackProvider, this.componentProvider, this.viewProvider, this.interactorProvider));

        }

        @CanIgnoreReturnValue
        private WorkListFilterInteractor injectWorkListFilterInteractor(WorkListFilterInteractor instance) {

            // Both presenter fields receive the same memoized view object, because the second get
            // returns the cached instance.
            instance.injectedPresenter = (WorkListFilterInteractor.WorkListFilterRibPresenter) presenter$app_monaco_prodReleaseProvider.get();
            WorkListFilterInteractor_MembersInjector.injectPresenter(
                    instance, (WorkListFilterInteractor.WorkListFilterRibPresenter) presenter$app_monaco_prodReleaseProvider.get());

            // The callback and root interaction are fetched from the parent on every inject call,
            // and a null from the parent throws NullPointerException instead of being stored.
            WorkListFilterInteractor.WorkListFilterCallback workListFilterCallback = parentComponent.workListFilterCallback();
            Preconditions.checkNotNullFromComponent(workListFilterCallback);
            WorkListFilterInteractor_MembersInjector.injectWorkListFilterCallback(
                    instance, workListFilterCallback);

            RootManager.RootInteraction rootInteraction = parentComponent.rootInteraction();
            Preconditions.checkNotNullFromComponent(rootInteraction);
            WorkListFilterInteractor_MembersInjector.injectRootInteraction(
                    instance, rootInteraction);

            // input is the object passed to the builder, kept since construction.
            WorkListFilterInteractor_MembersInjector.injectInput(instance, input);

            return instance;
        }

        /**
         * Adapts parent.screenStack() to a Provider. It caches nothing, but the router provider
         * calls it only when the router is first built.
         */
        public static final class ScreenStackProvider implements Provider {
            private final WorkListFilterBuilder.ParentComponent parentComponent;

            public ScreenStackProvider(WorkListFilterBuilder.ParentComponent parentComponent) {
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
