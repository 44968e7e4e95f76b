/*
 * Dagger component for the active-session scope. A Builder collects the parent component, the
 * interactor, the view and the config, and build hands them to ComponentImpl once all four are
 * present. ComponentImpl wires providers in initialize, serves a single router and a single
 * PIN-code listener through DoubleCheck, and injects an ActiveSessionInteractor's fields on
 * request. The screen stack, root interaction and session listener are not stored; each is fetched
 * from the parent component at each use and checked for null.
 */
package fr.jaltetra.ideocm.activeSession.ribs;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.jaltetra.product.mrd.admin.model.config.imf.Config;

import dagger.internal.DaggerGenerated;

import fr.jaltetra.ideocm.activeSession.ribs.inputPINCode.InputPINCodeInteractor;
import fr.jaltetra.ideocm.core.screenstack.ScreenStack;
import fr.jaltetra.ideocm.root.managers.RootManager;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@DaggerGenerated
public final class DaggerActiveSessionBuilder_Component {
    private DaggerActiveSessionBuilder_Component() {
    }

    public static final class Builder implements ActiveSessionBuilder.Component.Builder {
        private ActiveSessionBuilder.ParentComponent parentComponent;
        private ActiveSessionInteractor interactor;
        private ActiveSessionView view;
        private Config config;

        @Override
        public Builder parentComponent(ActiveSessionBuilder.ParentComponent parentComponent) {
            // getClass on a null argument throws NullPointerException at once, so a null
            // dependency is reported at the setter rather than at build; the other setters follow
            // the same pattern.
            parentComponent.getClass();
            this.parentComponent = parentComponent;
            return this;
        }

        @Override
        public Builder config(Config config) {
            config.getClass();
            this.config = config;
            return this;
        }

        @Override
        public Builder interactor(ActiveSessionInteractor interactor) {
            interactor.getClass();
            this.interactor = interactor;
            return this;
        }

        @Override
        public Builder view(ActiveSessionView view) {
            view.getClass();
            this.view = view;
            return this;
        }

        @Override
        public ActiveSessionBuilder.Component build() {
            // checkBuilderRequirement throws when a setter was never called; all four setters are
            // required, in any order.
            Preconditions.checkBuilderRequirement(this.interactor, ActiveSessionInteractor.class);
            Preconditions.checkBuilderRequirement(this.view, ActiveSessionView.class);
            Preconditions.checkBuilderRequirement(this.parentComponent, ActiveSessionBuilder.ParentComponent.class);
            Preconditions.checkBuilderRequirement(this.config, Config.class);
            return new ComponentImpl(this.parentComponent, this.interactor, this.view, this.config);
        }

        private Builder() {
        }

    }

    public static ActiveSessionBuilder.Component.Builder builder() {
        return new Builder();
    }

    public static final class ComponentImpl implements ActiveSessionBuilder.Component {
        /**
         * Self reference that initialize passes to InstanceFactory, so the router can receive this
         * component.
         */
        private final ComponentImpl componentImpl;
        private Provider componentProvider;
        private Provider ActiveSessionListener$app_monaco_prodReleaseProvider;
        private Provider interactorProvider;
        private Provider router$app_monaco_prodReleaseProvider;
        private Provider screenStackProvider;
        private Provider viewProvider;
        private Provider presenter$app_monaco_prodReleaseProvider;
        private final ActiveSessionBuilder.ParentComponent parentComponent;
        private final Config config;

        /**
         * parentComponent must be assigned before initialize runs, because initialize builds the
         * ScreenStackProvider from this.parentComponent rather than from its argument.
         */
        private ComponentImpl(ActiveSessionBuilder.ParentComponent parentComponent, ActiveSessionInteractor interactor, ActiveSessionView view, Config config) {
            this.componentImpl = this;
            this.parentComponent = parentComponent;
            this.config = config;
            this.initialize(parentComponent, interactor, view, config);
        }

        /**
         * Reads the screen stack from the parent on every get, so the screen stack is never cached
         * in this scope.
         */
        public static final class ScreenStackProvider implements Provider {
            private final ActiveSessionBuilder.ParentComponent parentComponent;

            public ScreenStackProvider(ActiveSessionBuilder.ParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public ScreenStack get() {
                ScreenStack screenStack = this.parentComponent.screenStack();
                Preconditions.checkNotNullFromComponent(screenStack);
                return screenStack;
            }

        }

        @CanIgnoreReturnValue
        private ActiveSessionInteractor injectActiveSessionInteractor(ActiveSessionInteractor instance) {
            // Both presenter fields are read from the same DoubleCheck provider, so they receive
            // the same object, which is the view given to the builder.
            instance.injectedPresenter = (ActiveSessionInteractor.ActiveSessionPresenter) this.presenter$app_monaco_prodReleaseProvider.get();
            ActiveSessionInteractor_MembersInjector.injectPresenter(instance, (ActiveSessionInteractor.ActiveSessionPresenter) this.presenter$app_monaco_prodReleaseProvider.get());
            // Root interaction and session listener come straight from the parent component at
            // each injection; a null from the parent throws instead of being stored.
            RootManager.RootInteraction rootInteraction = this.parentComponent.rootInteraction();
            Preconditions.checkNotNullFromComponent(rootInteraction);
            ActiveSessionInteractor_MembersInjector.injectRootInteraction(instance, rootInteraction);
            ActiveSessionInteractor_MembersInjector.injectConfig(instance, this.config);
            ActiveSessionInteractor.ListenerActiveSession listenerActiveSession = this.parentComponent.activeSessionListener();
            Preconditions.checkNotNullFromComponent(listenerActiveSession);
            ActiveSessionInteractor_MembersInjector.injectListenerActiveSession(instance, listenerActiveSession);
            return instance;
        }

        @Override
        public void inject(ActiveSessionInteractor interactor) {
            // The interactor passed here is injected on its own terms. It need not be the instance
            // given to the builder, which is the one the router and listener receive.
            this.injectActiveSessionInteractor(interactor);
        }

        @Override
        public Config config() {
            return this.config;
        }

        private void initialize(ActiveSessionBuilder.ParentComponent parentComponent, ActiveSessionInteractor interactor, ActiveSessionView view, Config config) {
            this.viewProvider = InstanceFactory.create(view);
            // The view itself serves as the presenter
            this.presenter$app_monaco_prodReleaseProvider = DoubleCheck.provider(this.viewProvider);
            this.screenStackProvider = new ScreenStackProvider(this.parentComponent);
            this.componentProvider = InstanceFactory.create(this.componentImpl);
            this.interactorProvider = InstanceFactory.create(interactor);
            // DoubleCheck makes the router a single instance per component. It is created lazily
            // on the first activesessionRouter call from the view, this component, the parent's
            // screen stack and the builder's interactor.
            this.router$app_monaco_prodReleaseProvider = DoubleCheck.provider(ActiveSessionBuilder_Module_Router$app_monaco_prodReleaseFactory.create(this.screenStackProvider, this.componentProvider, this.viewProvider, this.interactorProvider));
            // Likewise there is one listener per component, built from the builder's interactor on
            // the first inputPinCodeListener call.
            this.ActiveSessionListener$app_monaco_prodReleaseProvider = DoubleCheck.provider(ActiveSessionBuilder_Module_ActiveSessionListener$app_monaco_prodReleaseFactory.create(this.interactorProvider));
        }

        @Override
        public ActiveSessionRouter activesessionRouter() {
            return (ActiveSessionRouter) this.router$app_monaco_prodReleaseProvider.get();
        }

        @Override
        public InputPINCodeInteractor.ListenerInputPinCode inputPinCodeListener() {
            return (InputPINCodeInteractor.ListenerInputPinCode) this.ActiveSessionListener$app_monaco_prodReleaseProvider.get();
        }

    }

}
