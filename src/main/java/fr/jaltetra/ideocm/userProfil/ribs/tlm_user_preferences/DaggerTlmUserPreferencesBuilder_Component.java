/*
 * Assembles the preferences screen's object graph from four caller-supplied pieces: an input, an
 * interactor, a view and a parent component. Builder collects and checks them, then ComponentImpl
 * wraps each in a provider inside initialize. The interactor's presenter is served by the view
 * instance itself. ScreenStack and RootInteraction come from the parent component. The router is
 * built once on first request, from the screen stack, this component, the view and the interactor.
 */
package fr.jaltetra.ideocm.userProfil.ribs.tlm_user_preferences;

import dagger.internal.Preconditions;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;
import fr.jaltetra.ideocm.root.managers.RootManager;
import fr.jaltetra.ideocm.userProfil.object.TlmUserPreferencesInput;

import java.util.Objects;

@DaggerGenerated
public final class DaggerTlmUserPreferencesBuilder_Component {
    private DaggerTlmUserPreferencesBuilder_Component() {}

    public static TlmUserPreferencesBuilder.Component.Builder builder() {
        return new Builder();
    }

    /**
     * Holds one screen's graph; the input and parent component are kept in fields because each
     * inject call reads them again.
     */
    public static final class ComponentImpl implements TlmUserPreferencesBuilder.Component {
        /**
         * Set at declaration, so it already points at this object when the constructor calls
         * initialize and wraps it as the component the router receives.
         */
        private final ComponentImpl componentImpl = this;

        private final TlmUserPreferencesBuilder.ParentComponent parentComponent;

        private final TlmUserPreferencesInput input;

        private Provider<TlmUserPreferencesView> viewProvider;

        /**
         * The presenter binding reuses the view instance, so anything asking for the presenter
         * gets the same object that was handed to the builder as the view.
         */
        private Provider<TlmUserPreferencesInteractor.TlmUserPreferencesPresenter> presenter$app_monaco_prodReleaseProvider;

        private Provider<ScreenStack> screenStackProvider;

        private Provider<TlmUserPreferencesBuilder.Component> componentProvider;

        private Provider<TlmUserPreferencesInteractor> interactorProvider;

        private Provider<TlmUserPreferencesRouter> router$app_monaco_prodReleaseProvider;

        private ComponentImpl(
                TlmUserPreferencesBuilder.ParentComponent parentComponent,
                TlmUserPreferencesInput inputParam,
                TlmUserPreferencesInteractor interactorParam,
                TlmUserPreferencesView viewParam) {
            this.parentComponent = parentComponent;
            this.input = inputParam;
            initialize(parentComponent, inputParam, interactorParam, viewParam);
        }

        /**
         * The provider caches its first result, so every call returns the same router instance.
         */
        @Override
        public TlmUserPreferencesRouter Router() {
            return router$app_monaco_prodReleaseProvider.get();
        }

        @Override
        public void inject(TlmUserPreferencesInteractor interactor) {
            injectTlmUserPreferencesInteractor(interactor);
        }

        /**
         * Not cached: each get asks the parent again and throws if the parent returns null, so the
         * parent component must already be able to supply a screen stack.
         */
        public static final class ScreenStackProvider implements Provider<ScreenStack> {
            private final TlmUserPreferencesBuilder.ParentComponent parentComponent;

            public ScreenStackProvider(TlmUserPreferencesBuilder.ParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public ScreenStack get() {
                ScreenStack screenStack = parentComponent.screenStack();
                Preconditions.checkNotNullFromComponent(screenStack);
                return screenStack;
            }
        }

        /**
         * Order matters: viewProvider must exist before the presenter provider that wraps it, and
         * all four router inputs must be ready before the router provider is built.
         */
        private void initialize(
                final TlmUserPreferencesBuilder.ParentComponent parentComponent,
                final TlmUserPreferencesInput inputParam,
                final TlmUserPreferencesInteractor interactorParam,
                final TlmUserPreferencesView viewParam) {
            this.viewProvider = InstanceFactory.create(viewParam);
            this.presenter$app_monaco_prodReleaseProvider =
                    DoubleCheck.provider((Provider) this.viewProvider);
            this.screenStackProvider =
                    new ScreenStackProvider(parentComponent);
            this.componentProvider = InstanceFactory.create(componentImpl);
            this.interactorProvider = InstanceFactory.create(interactorParam);
            // DoubleCheck makes the factory run at most once, so the screen stack is fetched from
            // the parent only on the first Router() call.
            this.router$app_monaco_prodReleaseProvider =
                    DoubleCheck.provider(
                            TlmUserPreferencesBuilder_Module_Router$app_monaco_prodReleaseFactory.create(
                                    screenStackProvider, componentProvider, viewProvider, interactorProvider));
        }

        /**
         * Sets injectedPresenter and presenter from the same cached provider, so both fields hold
         * the view instance; rootInteraction is fetched from the parent on every injection and
         * rejected if null.
         */
        @CanIgnoreReturnValue
        private TlmUserPreferencesInteractor injectTlmUserPreferencesInteractor(
                TlmUserPreferencesInteractor instance) {
            instance.injectedPresenter = presenter$app_monaco_prodReleaseProvider.get();
            TlmUserPreferencesInteractor_MembersInjector.injectPresenter(
                    instance, presenter$app_monaco_prodReleaseProvider.get());
            RootManager.RootInteraction rootInteraction = parentComponent.rootInteraction();
            Preconditions.checkNotNullFromComponent(rootInteraction);
            TlmUserPreferencesInteractor_MembersInjector.injectRootInteraction(
                    instance, rootInteraction);
            TlmUserPreferencesInteractor_MembersInjector.injectInput(
                    instance, input);
            return instance;
        }
    }

    /**
     * Each setter rejects null at once and returns this for chaining; calling a setter twice keeps
     * the last value.
     */
    public static final class Builder implements TlmUserPreferencesBuilder.Component.Builder {
        private TlmUserPreferencesInput input;

        private TlmUserPreferencesInteractor interactor;

        private TlmUserPreferencesView view;

        private TlmUserPreferencesBuilder.ParentComponent parentComponent;

        @Override
        public Builder input(TlmUserPreferencesInput input) {
            this.input = Objects.requireNonNull(input);
            return this;
        }

        @Override
        public Builder interactor(TlmUserPreferencesInteractor interactor) {
            this.interactor = Objects.requireNonNull(interactor);
            return this;
        }

        @Override
        public Builder parentComponent(TlmUserPreferencesBuilder.ParentComponent parentComponent) {
            this.parentComponent = Objects.requireNonNull(parentComponent);
            return this;
        }

        @Override
        public Builder view(TlmUserPreferencesView view) {
            this.view = Objects.requireNonNull(view);
            return this;
        }

        /**
         * Throws if any of the four parts was never set, so a component is never built with a
         * missing piece.
         */
        @Override
        public TlmUserPreferencesBuilder.Component build() {
            Preconditions.checkBuilderRequirement(input, TlmUserPreferencesInput.class);
            Preconditions.checkBuilderRequirement(interactor, TlmUserPreferencesInteractor.class);
            Preconditions.checkBuilderRequirement(view, TlmUserPreferencesView.class);
            Preconditions.checkBuilderRequirement(parentComponent, TlmUserPreferencesBuilder.ParentComponent.class);
            return new ComponentImpl(parentComponent, input, interactor, view);
        }

        private Builder() {}
    }
}
