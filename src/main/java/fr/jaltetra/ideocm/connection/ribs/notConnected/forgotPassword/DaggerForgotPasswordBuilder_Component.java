/*
 * Wires the ForgotPassword scope: a Builder collects the interactor, view and parent component.
 * build() then creates a ComponentImpl that exposes the router, a LoginInputListener backed by the
 * interactor and the parent's Config, and that fills the interactor's fields on inject. Values
 * from the parent (Config, ScreenStack and the forgot-password listener) are fetched on demand and
 * checked for null each time. The router and the listener are each built once, on first request,
 * then cached for the life of the component. All three builder values must be set before build().
 */
package fr.jaltetra.ideocm.connection.ribs.notConnected.forgotPassword;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.jaltetra.product.mrd.admin.model.config.imf.Config;
import com.uber.rib.core.Interactor;

import dagger.internal.DaggerGenerated;

import fr.jaltetra.ideocm.connection.ribs.notConnected.forgotPassword.loginInput.LoginInputInteractor;
import fr.jaltetra.ideocm.core.screenstack.ScreenStack;


@DaggerGenerated
public final class DaggerForgotPasswordBuilder_Component {
    private DaggerForgotPasswordBuilder_Component() {
    }

    public static ForgotPasswordBuilder.Component.Builder builder() {
        return new Builder();
    }

    public static final class Builder implements ForgotPasswordBuilder.Component.Builder {
        private ForgotPasswordInteractor interactor;

        private ForgotPasswordView view;

        private ForgotPasswordBuilder.ParentComponent parentComponent;

        private Builder() {
        }

        @Override
        public Builder interactor(ForgotPasswordInteractor interactor) {
            // getClass() throws NullPointerException on a null argument, so nulls never reach
            // build().
            interactor.getClass();
            this.interactor = interactor;
            return this;
        }

        @Override
        public Builder parentComponent(ForgotPasswordBuilder.ParentComponent parentComponent) {
            parentComponent.getClass();
            this.parentComponent = parentComponent;
            return this;
        }

        @Override
        public Builder view(ForgotPasswordView view) {
            view.getClass();
            this.view = view;
            return this;
        }

        @Override
        public ForgotPasswordBuilder.Component build() {
            // An unset value makes build() throw IllegalStateException naming the missing type.
            Preconditions.checkBuilderRequirement(interactor, ForgotPasswordInteractor.class);
            Preconditions.checkBuilderRequirement(view, ForgotPasswordView.class);
            Preconditions.checkBuilderRequirement(parentComponent, ForgotPasswordBuilder.ParentComponent.class);
            return new ComponentImpl(parentComponent, interactor, view);
        }
    }

    public static final class ComponentImpl implements ForgotPasswordBuilder.Component {
        private final ComponentImpl componentImpl = this;

        private Provider<ForgotPasswordBuilder.Component> componentProvider;

        private Provider<LoginInputInteractor.LoginInputListener> LoginInputListener$app_monaco_prodReleaseProvider;

        private Provider<ForgotPasswordInteractor> interactorProvider;

        private Provider<ForgotPasswordInteractor.ForgotPasswordPresenter> presenter$app_monaco_prodReleaseProvider;

        private Provider<ForgotPasswordRouter> router$app_monaco_prodReleaseProvider;

        private Provider<ScreenStack> screenStackProvider;

        private Provider<ForgotPasswordView> viewProvider;

        /**
         * Kept for config() and interactor injection, which read from the parent at call time
         * rather than through a cached provider.
         */
        private final ForgotPasswordBuilder.ParentComponent parentComponent;

        private ComponentImpl(ForgotPasswordBuilder.ParentComponent parentComponent,
                ForgotPasswordInteractor interactor, ForgotPasswordView view) {
            this.parentComponent = parentComponent;
            initialize(parentComponent, interactor, view);
        }

        @Override
        public Config config() {
            // Asks the parent on every call with nothing cached, so whatever Config the parent
            // returns at that moment is passed through.
            Config config = parentComponent.config();
            // A null Config from the parent throws NullPointerException here.
            Preconditions.checkNotNullFromComponent(config);
            return config;
        }

        @Override
        public LoginInputInteractor.LoginInputListener loginInputListener() {
            // Built on the first call from the interactor instance and reused afterwards.
            return LoginInputListener$app_monaco_prodReleaseProvider.get();
        }

        @Override
        public ForgotPasswordRouter forgotpasswordRouter() {
            // Created on first request and then cached; the ScreenStack is read from the parent
            // only when the router is first built.
            return router$app_monaco_prodReleaseProvider.get();
        }

        public void inject(Interactor interactor) {
            // The cast fails with ClassCastException for any Interactor that isn't a
            // ForgotPasswordInteractor.
            inject((ForgotPasswordInteractor) interactor);
        }

        private void initialize(final ForgotPasswordBuilder.ParentComponent parentComponent,
                final ForgotPasswordInteractor interactor, final ForgotPasswordView view) {
            this.viewProvider = InstanceFactory.create(view);
            // The view itself is bound as the presenter
            this.presenter$app_monaco_prodReleaseProvider = DoubleCheck.provider((Provider) viewProvider);
            // Reads the parent's ScreenStack on each get(), but the router's caching wrapper calls
            // it only once.
            this.screenStackProvider = new ScreenStackProvider(parentComponent);
            this.componentProvider = InstanceFactory.create(componentImpl);
            this.interactorProvider = InstanceFactory.create(interactor);
            // The router needs the screenStack, component, view and interactor providers, so all
            // four are assigned above; a null provider here would only fail when the router is
            // first requested.
            this.router$app_monaco_prodReleaseProvider = DoubleCheck.provider(ForgotPasswordBuilder_Module_Router$app_monaco_prodReleaseFactory.create(screenStackProvider, componentProvider, viewProvider, interactorProvider));
            // The listener depends only on the interactor provider, which wraps the instance given
            // to the builder.
            this.LoginInputListener$app_monaco_prodReleaseProvider = DoubleCheck.provider(ForgotPasswordBuilder_Module_LoginInputListener$app_monaco_prodReleaseFactory.create(interactorProvider));
        }

        @CanIgnoreReturnValue
        private ForgotPasswordInteractor injectForgotPasswordInteractor(ForgotPasswordInteractor instance) {
            // Both presenter fields get the view, because the presenter provider wraps the fixed
            // view instance.
            instance.injectedPresenter = presenter$app_monaco_prodReleaseProvider.get();
            ForgotPasswordInteractor_MembersInjector.injectPresenter(instance, presenter$app_monaco_prodReleaseProvider.get());
            // Config and the forgot-password listener are fetched fresh from the parent for each
            // injection; if either is null, injection stops with NullPointerException after the
            // presenter fields are already set.
            Config config = parentComponent.config();
            Preconditions.checkNotNullFromComponent(config);
            ForgotPasswordInteractor_MembersInjector.injectConfig(instance, config);
            ForgotPasswordInteractor.ListenerForgotPassword listenerForgotPassword = parentComponent.forgotPasswordListener();
            Preconditions.checkNotNullFromComponent(listenerForgotPassword);
            ForgotPasswordInteractor_MembersInjector.injectListenerForgotPassword(instance, listenerForgotPassword);
            return instance;
        }

        public void inject(ForgotPasswordInteractor forgotPasswordInteractor) {
            injectForgotPasswordInteractor(forgotPasswordInteractor);
        }

        public static final class ScreenStackProvider implements Provider<ScreenStack> {
            private final ForgotPasswordBuilder.ParentComponent parentComponent;

            public ScreenStackProvider(ForgotPasswordBuilder.ParentComponent parentComponent) {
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
