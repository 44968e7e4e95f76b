/*
 * Wires a user-services consent unit from four caller-supplied instances and a parent component. A
 * caller gets the Builder from builder(), sets the view, input, parent component and interactor,
 * then calls build(), which yields a ComponentImpl. That component hands out one cached router
 * through Router() and fills the interactor's fields when inject is called. The screen stack and
 * root interaction are read from the parent component each time they are needed, while the view,
 * input and interactor are held for the component's lifetime.
 */
package fr.jaltetra.ideocm.root.ribs.user_services_consent;

import dagger.internal.Preconditions;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.uber.rib.core.Interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;
import fr.jaltetra.ideocm.root.managers.RootManager;

import java.util.Objects;

@DaggerGenerated
public final class DaggerUserServicesConsentBuilder_Component {
    /**
     * Not meant to be instantiated; the static builder() is the only entry point.
     */
    private DaggerUserServicesConsentBuilder_Component() {
    }

    public static UserServicesConsentBuilder.Component.Builder builder() {
        return new DaggerUserServicesConsentBuilder_Component.Builder();
    }

    /**
     * Collects the four required instances. Each setter rejects null at once with
     * NullPointerException and may be called again to replace its value, with the last call
     * winning.
     */
    public static final class Builder implements UserServicesConsentBuilder.Component.Builder {
        private UserServicesConsentView view;

        private UserServicesConsentInput input;

        private UserServicesConsentBuilder.ParentComponent parentComponent;

        private UserServicesConsentInteractor interactor;

        private Builder() {
        }

        @Override
        public Builder view(UserServicesConsentView view) {
            this.view = Objects.requireNonNull(view);
            return this;
        }

        @Override
        public Builder input(UserServicesConsentInput input) {
            this.input = Objects.requireNonNull(input);
            return this;
        }

        @Override
        public Builder parentComponent(UserServicesConsentBuilder.ParentComponent parentComponent) {
            this.parentComponent = Objects.requireNonNull(parentComponent);
            return this;
        }

        @Override
        public Builder interactor(UserServicesConsentInteractor interactor) {
            this.interactor = Objects.requireNonNull(interactor);
            return this;
        }

        @Override
        public UserServicesConsentBuilder.Component build() {
            // Any setter left uncalled makes build() throw IllegalStateException. The checks run
            // in this order, so if both view and input were skipped, the error names the view,
            // since it is checked before input.
            Preconditions.checkBuilderRequirement(interactor, UserServicesConsentInteractor.class);
            Preconditions.checkBuilderRequirement(view, UserServicesConsentView.class);
            Preconditions.checkBuilderRequirement(input, UserServicesConsentInput.class);
            Preconditions.checkBuilderRequirement(parentComponent, UserServicesConsentBuilder.ParentComponent.class);
            return new ComponentImpl(parentComponent, interactor, view, input);
        }
    }

    public static final class ComponentImpl implements UserServicesConsentBuilder.Component {
        /**
         * Self-reference that initialize wraps in InstanceFactory, so the router's factory
         * receives this very component as its Component dependency.
         */
        private final ComponentImpl componentImpl = this;

        private final UserServicesConsentBuilder.ParentComponent parentComponent;

        private final UserServicesConsentInput input;

        private Provider<UserServicesConsentView> viewProvider;

        private Provider<UserServicesConsentInteractor.UserServicesConsentPresenter> presenterProvider;

        private Provider<ScreenStack> screenStackProvider;

        private Provider<UserServicesConsentBuilder.Component> componentProvider;

        private Provider<UserServicesConsentInteractor> interactorProvider;

        private Provider<UserServicesConsentRouter> routerProvider;

        private void initialize(final UserServicesConsentBuilder.ParentComponent parentComponentParam,
                                final UserServicesConsentInteractor interactorParam,
                                final UserServicesConsentView viewParam,
                                final UserServicesConsentInput inputParam) {
            this.viewProvider = InstanceFactory.create(viewParam);
            // The view also serves as the presenter.
            this.presenterProvider = DoubleCheck.provider((Provider) viewProvider);
            // Not cached: each get() asks the parent for its screen stack again.
            this.screenStackProvider = new ScreenStackProvider(parentComponentParam);
            this.componentProvider = InstanceFactory.create(componentImpl);
            this.interactorProvider = InstanceFactory.create(interactorParam);
            // DoubleCheck makes the router lazy and single. The first Router() call builds it from
            // the four providers, and later calls return that same instance.
            this.routerProvider = DoubleCheck.provider(UserServicesConsentBuilder_Module_Router$app_monaco_prodReleaseFactory.create(screenStackProvider, componentProvider, viewProvider, interactorProvider));
        }

        /**
         * Accepts the base Interactor type and narrows it, so passing any other Interactor
         * subclass fails with ClassCastException.
         */
        public void inject(Interactor interactor) {
            inject((UserServicesConsentInteractor) interactor);
        }

        private ComponentImpl(UserServicesConsentBuilder.ParentComponent parentComponentParam,
                              UserServicesConsentInteractor interactorParam,
                              UserServicesConsentView viewParam,
                              UserServicesConsentInput inputParam) {
            // parentComponent and input are kept in fields because member injection reads them
            // later, at each inject call, not during initialize.
            this.parentComponent = parentComponentParam;
            this.input = inputParam;
            initialize(parentComponentParam, interactorParam, viewParam, inputParam);
        }

        @Override
        public UserServicesConsentRouter Router() {
            return routerProvider.get();
        }

        public void inject(UserServicesConsentInteractor interactor) {
            injectUserServicesConsentInteractor(interactor);
        }

        @CanIgnoreReturnValue
        private UserServicesConsentInteractor injectUserServicesConsentInteractor(UserServicesConsentInteractor instance) {
            // Both presenter fields get the view through the cached presenterProvider, so the two
            // references point to one object.
            instance.injectedPresenter = presenterProvider.get();
            UserServicesConsentInteractor_MembersInjector.injectPresenter(instance, presenterProvider.get());
            // Fetched from the parent on every injection. A null result aborts with
            // NullPointerException before the input is set, leaving the instance only partly
            // injected.
            RootManager.RootInteraction rootInteraction = parentComponent.rootInteraction();
            Preconditions.checkNotNullFromComponent(rootInteraction);
            UserServicesConsentInteractor_MembersInjector.injectRootInteraction(instance, rootInteraction);
            UserServicesConsentInteractor_MembersInjector.injectInput(instance, input);
            return instance;
        }

        public static final class ScreenStackProvider implements Provider<ScreenStack> {
            private final UserServicesConsentBuilder.ParentComponent parentComponent;

            public ScreenStackProvider(UserServicesConsentBuilder.ParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public ScreenStack get() {
                // A null screen stack from the parent throws NullPointerException here rather than
                // reaching the router factory.
                ScreenStack screenStack = parentComponent.screenStack();
                Preconditions.checkNotNullFromComponent(screenStack);
                return screenStack;
            }
        }
    }
}
