package fr.jaltetra.ideocm.maintenance_mode.ribs;

import injection.CachedProvider;
import injection.ConstantProvider;
import injection.Provider2;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;
import fr.jaltetra.ideocm.maintenance_mode.objects.MaintenanceModeInput;
import fr.jaltetra.ideocm.root.managers.RootManager;

import java.util.Objects;

import validation.Preconditions2;

/**
 * Entry point for the maintenance-mode scope. Instances are only made through builder(), since the
 * constructor is private.
 */
@DaggerGenerated
public final class DaggerMaintenanceModeBuilder_Component {
    private DaggerMaintenanceModeBuilder_Component() {
    }

    /**
     * Each call returns a fresh Builder. Components built from different builders share nothing.
     */
    public static MaintenanceModeBuilder.Component.Builder builder() {
        return new Builder();
    }

    /**
     * Holds the scope's graph. The interactor, view and input are the instances handed to the
     * builder, never ones it creates itself.
     */
    public static final class ComponentImpl implements MaintenanceModeBuilder.Component {
        private Provider2<MaintenanceModeBuilder.Component> componentProvider;
        private final MaintenanceModeInput input;
        private Provider2<MaintenanceModeInteractor> interactorProvider;
        private final MaintenanceModeBuilder.ParentComponent parentComponent;
        private Provider2<MaintenanceModeInteractor.MaintenanceModePresenter> presenter$app_monaco_prodReleaseProvider;
        private Provider2<MaintenanceModeRouter> router$app_monaco_prodReleaseProvider;
        private Provider2<ScreenStack> screenStackProvider;
        private Provider2<MaintenanceModeView> viewProvider;
        /**
         * Field initializers run before the constructor body, so this already refers to the
         * instance when initialize() wraps it for the router factory.
         */
        private final ComponentImpl componentImpl = this;

        /**
         * The view is registered twice: as itself and, through the cached wrapper, as the
         * presenter. Code asking for the presenter therefore gets this same view object.
         */
        private void initialize(MaintenanceModeBuilder.ParentComponent parentComponent, MaintenanceModeInteractor maintenanceModeInteractor, MaintenanceModeView maintenanceModeView, MaintenanceModeInput maintenanceModeInput) {
            ConstantProvider viewFactory = ConstantProvider.of(maintenanceModeView);
            this.viewProvider = viewFactory;
            this.presenter$app_monaco_prodReleaseProvider = CachedProvider.wrap(viewFactory);
            // This provider is not cached, so each get() asks the parent for its screen stack
            // again.
            this.screenStackProvider = new ScreenStackProvider(parentComponent);
            ConstantProvider componentImplFactory = ConstantProvider.of(this.componentImpl);
            this.componentProvider = componentImplFactory;
            ConstantProvider interactorFactory = ConstantProvider.of(maintenanceModeInteractor);
            this.interactorProvider = interactorFactory;
            // The router factory builds a new router on every get(). The CachedProvider wrapper
            // sits between it and the Router() callers.
            this.router$app_monaco_prodReleaseProvider = CachedProvider.wrap(MaintenanceModeBuilder_Module_Router$app_monaco_prodReleaseFactory.create(this.screenStackProvider, componentImplFactory, this.viewProvider, interactorFactory));
        }

        @Override // fr.jaltetra.ideocm.maintenance_mode.ribs.MaintenanceModeBuilder.Component
        public MaintenanceModeRouter Router() {
            return this.router$app_monaco_prodReleaseProvider.get();
        }

        /**
         * parentComponent and input are kept on fields because member injection reads them later,
         * not during initialize().
         */
        private ComponentImpl(MaintenanceModeBuilder.ParentComponent parentComponent, MaintenanceModeInteractor maintenanceModeInteractor, MaintenanceModeView maintenanceModeView, MaintenanceModeInput maintenanceModeInput) {
            this.parentComponent = parentComponent;
            this.input = maintenanceModeInput;
            initialize(parentComponent, maintenanceModeInteractor, maintenanceModeView, maintenanceModeInput);
        }

        public void inject(MaintenanceModeInteractor maintenanceModeInteractor) {
            injectMaintenanceModeInteractor(maintenanceModeInteractor);
        }

        /**
         * Both presenter fields receive the object from the same provider, which is the view.
         */
        @CanIgnoreReturnValue
        private MaintenanceModeInteractor injectMaintenanceModeInteractor(MaintenanceModeInteractor maintenanceModeInteractor) {
            maintenanceModeInteractor.injectedPresenter = this.presenter$app_monaco_prodReleaseProvider.get();
            MaintenanceModeInteractor_MembersInjector.injectPresenter(maintenanceModeInteractor, this.presenter$app_monaco_prodReleaseProvider.get());
            RootManager.RootInteraction rootInteraction = this.parentComponent.rootInteraction();
            // The parent's root interaction is checked before it is stored. Input needs no check
            // here because the builder already rejected null.
            Preconditions2.requireFromComponent(rootInteraction);
            MaintenanceModeInteractor_MembersInjector.injectRootInteraction(maintenanceModeInteractor, rootInteraction);
            MaintenanceModeInteractor_MembersInjector.injectInput(maintenanceModeInteractor, this.input);
            return maintenanceModeInteractor;
        }

        public static final class ScreenStackProvider implements Provider2<ScreenStack> {
            private final MaintenanceModeBuilder.ParentComponent parentComponent;

            @Override // injection.Provider2
            public ScreenStack get() {
                ScreenStack screenStack = this.parentComponent.screenStack();
                Preconditions2.requireFromComponent(screenStack);
                return screenStack;
            }

            public ScreenStackProvider(MaintenanceModeBuilder.ParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }
        }
    }

    /**
     * Each setter rejects null at once with a NullPointerException, so a missing value at build()
     * means the setter was never called.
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

        /**
         * Values are checked in this order, so the first unset one is the one reported. A second
         * build() call makes another component that holds the same four instances.
         */
        @Override // fr.jaltetra.ideocm.maintenance_mode.ribs.MaintenanceModeBuilder.Component.Builder
        public MaintenanceModeBuilder.Component build() {
            Preconditions2.checkBuilderValue(MaintenanceModeInteractor.class, this.interactor);
            Preconditions2.checkBuilderValue(MaintenanceModeView.class, this.view);
            Preconditions2.checkBuilderValue(MaintenanceModeInput.class, this.input);
            Preconditions2.checkBuilderValue(MaintenanceModeBuilder.ParentComponent.class, this.parentComponent);
            return new ComponentImpl(this.parentComponent, this.interactor, this.view, this.input);
        }
    }
}
