/*
 * Assembles the dependency graph for the constants-my-data screen. Callers get a Builder, supply
 * the parent component, interactor, view and input, then call build, which creates a
 * ComponentImpl. ComponentImpl wires its providers once in initialize. The view doubles as the
 * presenter, the router is made lazily and then reused, and the screen stack and nav bar are read
 * from the parent component on demand. inject fills an existing interactor's fields, Router
 * returns the shared router, and listener and screenStack answer from stored state.
 */
package fr.jaltetra.ideocm.constants.ribs.constants_my_data;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;

import fr.jaltetra.ideocm.constants.object.InputConstantsDetailData;
import fr.jaltetra.ideocm.constants.ribs.constants_my_data.constants_data_history.ConstantsDataHistoryInteractor;
import fr.jaltetra.ideocm.core.screenstack.ScreenStack;
import fr.jaltetra.ideocm.root.managers.RootManager;

import java.util.Objects;


@DaggerGenerated
public final class DaggerConstantsMyDataBuilder_Component {
    private DaggerConstantsMyDataBuilder_Component() {
    }

    public static ConstantsMyDataBuilder.Component.Builder builder() {
        return new Builder();
    }

    /**
     * Collects the four required inputs. Each setter rejects null at once with
     * NullPointerException and returns the builder for chaining; calling a setter twice keeps the
     * last value.
     */
    public static final class Builder implements ConstantsMyDataBuilder.Component.Builder {
        private ConstantsMyDataBuilder.ParentComponent parentComponent;

        private ConstantsMyDataInteractor interactor;

        private ConstantsMyDataView view;

        private InputConstantsDetailData input;

        private Builder() {
        }

        @Override
        public Builder parentComponent(ConstantsMyDataBuilder.ParentComponent parentComponent) {
            this.parentComponent = Objects.requireNonNull(parentComponent);
            return this;
        }

        @Override
        public Builder interactor(ConstantsMyDataInteractor interactor) {
            this.interactor = Objects.requireNonNull(interactor);
            return this;
        }

        @Override
        public Builder view(ConstantsMyDataView view) {
            this.view = Objects.requireNonNull(view);
            return this;
        }

        @Override
        public Builder input(InputConstantsDetailData input) {
            this.input = Objects.requireNonNull(input);
            return this;
        }

        @Override
        public ConstantsMyDataBuilder.Component build() {
            // build throws if any of the four inputs was never set, so a half-filled builder
            // cannot yield a component. The order of these checks decides which missing input is
            // reported first.
            Preconditions.checkBuilderRequirement(interactor, ConstantsMyDataInteractor.class);
            Preconditions.checkBuilderRequirement(view, ConstantsMyDataView.class);
            Preconditions.checkBuilderRequirement(input, InputConstantsDetailData.class);
            Preconditions.checkBuilderRequirement(parentComponent, ConstantsMyDataBuilder.ParentComponent.class);
            return new ComponentImpl(parentComponent, interactor, view, input);
        }
    }

    public static final class ComponentImpl implements ConstantsMyDataBuilder.Component {
        private final InputConstantsDetailData input;

        private final ConstantsMyDataInteractor interactor;

        private final ConstantsMyDataBuilder.ParentComponent parentComponent;

        private final ComponentImpl componentImpl = this;

        private Provider viewProvider;

        private Provider presenter$app_monaco_prodReleaseProvider;

        private Provider interactorProvider;

        private Provider screenStackProvider;

        private Provider componentProvider;

        private Provider router$app_monaco_prodReleaseProvider;

        private ComponentImpl(ConstantsMyDataBuilder.ParentComponent parentComponent,
                              ConstantsMyDataInteractor interactorParam, ConstantsMyDataView viewParam,
                              InputConstantsDetailData inputParam) {
            this.parentComponent = parentComponent;
            this.input = inputParam;
            this.interactor = interactorParam;
            initialize(parentComponent, interactorParam, viewParam, inputParam);
        }

        private void initialize(final ConstantsMyDataBuilder.ParentComponent parentComponent,
                                final ConstantsMyDataInteractor interactorParam,
                                final ConstantsMyDataView viewParam,
                                final InputConstantsDetailData inputParam) {
            // Set first because the presenter provider and the router factory below read this
            // field's current value; moving it later would hand them a null provider.
            this.viewProvider = InstanceFactory.create(viewParam);
            // The presenter provider wraps the view provider, so the presenter given to the
            // interactor is the view passed to the builder. The view must implement
            // ConstantsMyDataPresenter for the casts in injection to succeed, and DoubleCheck
            // caches it after the first get().
            this.presenter$app_monaco_prodReleaseProvider = DoubleCheck.provider(this.viewProvider);
            this.screenStackProvider = new ScreenStackProvider(parentComponent);
            this.componentProvider = InstanceFactory.create(componentImpl);
            this.interactorProvider = InstanceFactory.create(interactorParam);
            // DoubleCheck makes the router a single instance per component. The first Router()
            // call builds it from the screen stack, this component, the view and the interactor,
            // and later calls return the same object.
            this.router$app_monaco_prodReleaseProvider = DoubleCheck.provider(ConstantsMyDataBuilder_Module_Router$app_monaco_prodReleaseFactory.create(screenStackProvider, componentProvider, viewProvider, interactorProvider));
        }

        @Override
        public void inject(ConstantsMyDataInteractor interactor) {
            injectConstantsMyDataInteractor(interactor);
        }

        @Override
        public ConstantsMyDataRouter Router() {
            return (ConstantsMyDataRouter) router$app_monaco_prodReleaseProvider.get();
        }

        @Override
        public ConstantsDataHistoryInteractor.ConstantsDataHistoryListener listener() {
            // Not cached: each call builds a new listener from the interactor passed to the
            // builder, using the non-companion module method.
            return ConstantsMyDataBuilder_Module_HistoryListenerFactory.historyListener(interactor);
        }

        @Override
        public ScreenStack screenStack() {
            // Read from the parent on each call; a null stack fails with NullPointerException.
            ScreenStack stack = parentComponent.screenStack();
            Preconditions.checkNotNullFromComponent(stack);
            return stack;
        }

        @CanIgnoreReturnValue
        private ConstantsMyDataInteractor injectConstantsMyDataInteractor(
                ConstantsMyDataInteractor instance) {
            // Both presenter fields come from the same cached provider, so they hold one and the
            // same object, the view.
            instance.injectedPresenter = (ConstantsMyDataInteractor.ConstantsMyDataPresenter) presenter$app_monaco_prodReleaseProvider.get();
            ConstantsMyDataInteractor_MembersInjector.injectPresenter(instance, (ConstantsMyDataInteractor.ConstantsMyDataPresenter) presenter$app_monaco_prodReleaseProvider.get());
            // The nav bar is fetched from the parent component at injection time, not in
            // initialize, so each inject call reads it afresh; a null nav bar fails here.
            RootManager.RootInteraction navBar = parentComponent.rootInteraction();
            Preconditions.checkNotNullFromComponent(navBar);
            ConstantsMyDataInteractor_MembersInjector.injectNavBar(instance, navBar);
            ConstantsMyDataInteractor_MembersInjector.injectInput(instance, input);
            return instance;
        }

        /**
         * Adapts the parent component's screenStack() to a Provider so the router factory can take
         * it. It keeps no copy and asks the parent every time get() runs.
         */
        public static final class ScreenStackProvider implements Provider {
            private final ConstantsMyDataBuilder.ParentComponent parentComponent;

            public ScreenStackProvider(ConstantsMyDataBuilder.ParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public ScreenStack get() {
                ScreenStack stack = parentComponent.screenStack();
                Preconditions.checkNotNullFromComponent(stack);
                return stack;
            }
        }
    }
}
