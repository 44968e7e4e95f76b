/*
 * Assembles the maintenance-mode Dagger component. Builder collects the parent component,
 * interactor, view and input, rejecting nulls and unset values, and passes them to ComponentImpl.
 * ComponentImpl wires its providers once, in initialize, so Router() always returns one cached
 * router built from the parent's screen stack, the component itself, the view and the interactor.
 * inject() sets an interactor's two presenter fields to the view, its root interaction to the
 * value from the parent component, and its input to the stored input. A component can only be
 * obtained through builder(), since both constructors are private.
 */
package fr.jaltetra.ideocm.maintenance_mode.ribs;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;
import fr.jaltetra.ideocm.maintenance_mode.objects.MaintenanceModeInput;
import fr.jaltetra.ideocm.root.managers.RootManager;

import java.util.Objects;


@DaggerGenerated
public final class DaggerMaintenanceModeBuilder_Component {
    private DaggerMaintenanceModeBuilder_Component() {
    }

    /**
     * Each call returns a new Builder, so separately built components never share setter state.
     */
    public static MaintenanceModeBuilder.Component.Builder builder() {
        return new Builder();
    }

    public static final class ComponentImpl implements MaintenanceModeBuilder.Component {
        private Provider<MaintenanceModeBuilder.Component> componentProvider;
        private final MaintenanceModeInput input;
        private Provider<MaintenanceModeInteractor> interactorProvider;
        private final MaintenanceModeBuilder.ParentComponent parentComponent;
        private Provider<MaintenanceModeInteractor.MaintenanceModePresenter> presenter$app_monaco_prodReleaseProvider;
        private Provider<MaintenanceModeRouter> router$app_monaco_prodReleaseProvider;
        private Provider<ScreenStack> screenStackProvider;
        private Provider<MaintenanceModeView> viewProvider;
        /**
         * The field initializer runs before the constructor body, so this reference is already set
         * when initialize wraps it in a provider for the router factory.
         */
        private final ComponentImpl componentImpl = this;

        /**
         * Order matters here: the screen stack, component, view and interactor providers are
         * passed to the router factory when it is created, so assigning any of them after that
         * line would hand the factory nulls. The presenter binding reuses the view factory, so the
         * presenter is the view instance itself, cached by DoubleCheck.
         */
        private void initialize(MaintenanceModeBuilder.ParentComponent parentComponent, MaintenanceModeInteractor maintenanceModeInteractor, MaintenanceModeView maintenanceModeView, MaintenanceModeInput maintenanceModeInput) {
            Provider viewFactory = InstanceFactory.create(maintenanceModeView);
            this.viewProvider = viewFactory;
            this.presenter$app_monaco_prodReleaseProvider = DoubleCheck.provider(viewFactory);
            // Not cached: each get() asks the parent component again. Its only reader here is the
            // router factory, whose result is cached.
            this.screenStackProvider = new ScreenStackProvider(parentComponent);
            Provider componentImplFactory = InstanceFactory.create(this.componentImpl);
            this.componentProvider = componentImplFactory;
            Provider interactorFactory = InstanceFactory.create(maintenanceModeInteractor);
            this.interactorProvider = interactorFactory;
            // The router factory builds a new router on every get(). The DoubleCheck wrapper
            // sits between it and the Router() callers.
            this.router$app_monaco_prodReleaseProvider = DoubleCheck.provider(MaintenanceModeBuilder_Module_Router$app_monaco_prodReleaseFactory.create(this.screenStackProvider, componentImplFactory, this.viewProvider, interactorFactory));
        }

        @Override // fr.jaltetra.ideocm.maintenance_mode.ribs.MaintenanceModeBuilder.Component
        public MaintenanceModeRouter Router() {
            // The first call builds the router and stores it. Later calls return that same
            // instance, so at most one router exists per ComponentImpl.
            return this.router$app_monaco_prodReleaseProvider.get();
        }

        /**
         * parentComponent and input go into fields before initialize because
         * injectMaintenanceModeInteractor reads them from those fields rather than from providers.
         */
        private ComponentImpl(MaintenanceModeBuilder.ParentComponent parentComponent, MaintenanceModeInteractor maintenanceModeInteractor, MaintenanceModeView maintenanceModeView, MaintenanceModeInput maintenanceModeInput) {
            this.parentComponent = parentComponent;
            this.input = maintenanceModeInput;
            initialize(parentComponent, maintenanceModeInteractor, maintenanceModeView, maintenanceModeInput);
        }

        public void inject(MaintenanceModeInteractor maintenanceModeInteractor) {
            injectMaintenanceModeInteractor(maintenanceModeInteractor);
        }

        @CanIgnoreReturnValue
        private MaintenanceModeInteractor injectMaintenanceModeInteractor(MaintenanceModeInteractor maintenanceModeInteractor) {
            // Both presenter fields receive the view through the same cached provider, so they
            // hold the identical object.
            maintenanceModeInteractor.injectedPresenter = this.presenter$app_monaco_prodReleaseProvider.get();
            MaintenanceModeInteractor_MembersInjector.injectPresenter(maintenanceModeInteractor, this.presenter$app_monaco_prodReleaseProvider.get());
            // This is looked up on every inject call. If the parent returns null,
            // checkNotNullFromComponent throws NullPointerException after the presenters are set
            // but before rootInteraction and input are written.
            RootManager.RootInteraction rootInteraction = this.parentComponent.rootInteraction();
            Preconditions.checkNotNullFromComponent(rootInteraction);
            MaintenanceModeInteractor_MembersInjector.injectRootInteraction(maintenanceModeInteractor, rootInteraction);
            MaintenanceModeInteractor_MembersInjector.injectInput(maintenanceModeInteractor, this.input);
            return maintenanceModeInteractor;
        }

        /**
         * Adapts the parent component's screenStack() accessor to the Provider interface that the
         * router factory expects, failing on a null result.
         */
        public static final class ScreenStackProvider implements Provider<ScreenStack> {
            private final MaintenanceModeBuilder.ParentComponent parentComponent;

            @Override // dagger.internal.Provider
            public ScreenStack get() {
                ScreenStack screenStack = this.parentComponent.screenStack();
                Preconditions.checkNotNullFromComponent(screenStack);
                return screenStack;
            }

            public ScreenStackProvider(MaintenanceModeBuilder.ParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }
        }
    }

    /**
     * Each setter fails fast with NullPointerException on null, so build only has to detect
     * setters that were never called. Calling a setter twice keeps the last value.
     */
    public static final class Builder implements MaintenanceModeBuilder.Component.Builder {
        private MaintenanceModeInput input;
        private MaintenanceModeInteractor interactor;
        private MaintenanceModeBuilder.ParentComponent parentComponent;
        private MaintenanceModeView view;

        @Override // fr.jaltetra.ideocm.maintenance_mode.ribs.MaintenanceModeBuilder.Component.Builder
        public Builder input(MaintenanceModeInput maintenanceModeInput) {
            this.input = Objects.requireNonNull(maintenanceModeInput);
            return this;
        }

        @Override // fr.jaltetra.ideocm.maintenance_mode.ribs.MaintenanceModeBuilder.Component.Builder
        public Builder interactor(MaintenanceModeInteractor maintenanceModeInteractor) {
            this.interactor = Objects.requireNonNull(maintenanceModeInteractor);
            return this;
        }

        @Override // fr.jaltetra.ideocm.maintenance_mode.ribs.MaintenanceModeBuilder.Component.Builder
        public Builder parentComponent(MaintenanceModeBuilder.ParentComponent parentComponent) {
            this.parentComponent = Objects.requireNonNull(parentComponent);
            return this;
        }

        @Override // fr.jaltetra.ideocm.maintenance_mode.ribs.MaintenanceModeBuilder.Component.Builder
        public Builder view(MaintenanceModeView maintenanceModeView) {
            this.view = Objects.requireNonNull(maintenanceModeView);
            return this;
        }

        private Builder() {
        }

        @Override // fr.jaltetra.ideocm.maintenance_mode.ribs.MaintenanceModeBuilder.Component.Builder
        public MaintenanceModeBuilder.Component build() {
            // The checks run in this order. With several values missing, the IllegalStateException
            // names the interactor first, then the view, the input and the parent component.
            Preconditions.checkBuilderRequirement(this.interactor, MaintenanceModeInteractor.class);
            Preconditions.checkBuilderRequirement(this.view, MaintenanceModeView.class);
            Preconditions.checkBuilderRequirement(this.input, MaintenanceModeInput.class);
            Preconditions.checkBuilderRequirement(this.parentComponent, MaintenanceModeBuilder.ParentComponent.class);
            return new ComponentImpl(this.parentComponent, this.interactor, this.view, this.input);
        }
    }
}
