/*
 * Builds the Dagger object graph for the identity record screen. A Builder collects four required
 * values, and build() checks them and creates ComponentImpl. ComponentImpl then wires providers
 * for the view, presenter, screen stack, component, interactor and router. The presenter provider
 * wraps the view provider, so injected presenter fields receive the view object itself. Callers
 * fill an existing IdentityRecordInteractor through inject(), which sets its presenter, routing,
 * root interaction and input fields. They get the router through Router(), which builds it from
 * the parent's screen stack on first use and reuses it after that.
 */
package fr.jaltetra.ideocm.core.urbanisation.identity.ribs.identity_record;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;
import fr.jaltetra.ideocm.core.urbanisation.identity.objects.IdentityRecordInput;
import fr.jaltetra.ideocm.core.urbanisation.identity.ribs.IdentityRouter;
import fr.jaltetra.ideocm.root.managers.RootManager;

@DaggerGenerated
public final class DaggerIdentityRecordBuilder_Component {
    private DaggerIdentityRecordBuilder_Component() {
    }

    /**
     * Each call returns a fresh Builder with nothing set, so all four setters must be called on it
     * before build().
     */
    public static IdentityRecordBuilder.Component.Builder builder() {
        return new Builder();
    }

    /**
     * Setters can be called in any order and each returns this for chaining. Calling one twice
     * keeps the later value.
     */
    public static final class Builder implements IdentityRecordBuilder.Component.Builder {
        private IdentityRecordInput input;

        private IdentityRecordInteractor interactor;

        private IdentityRecordBuilder.ParentComponent parentComponent;

        private IdentityRecordView view;

        private Builder() {
        }

        /**
         * Preconditions.checkNotNull throws a NullPointerException on null, as in the other three
         * setters, so a null fails at the setter rather than at build().
         */
        @Override
        public Builder input(IdentityRecordInput input) {
            this.input = Preconditions.checkNotNull(input);
            return this;
        }

        @Override
        public Builder interactor(IdentityRecordInteractor interactor) {
            this.interactor = Preconditions.checkNotNull(interactor);
            return this;
        }

        @Override
        public Builder parentComponent(IdentityRecordBuilder.ParentComponent parentComponent) {
            this.parentComponent = Preconditions.checkNotNull(parentComponent);
            return this;
        }

        @Override
        public Builder view(IdentityRecordView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public IdentityRecordBuilder.Component build() {
            // Each value is handed to Preconditions.checkBuilderRequirement with its type before the component exists, so the
            // constructor below is reached only after all four have gone through this step.
            Preconditions.checkBuilderRequirement(interactor, IdentityRecordInteractor.class);
            Preconditions.checkBuilderRequirement(view, IdentityRecordView.class);
            Preconditions.checkBuilderRequirement(input, IdentityRecordInput.class);
            Preconditions.checkBuilderRequirement(parentComponent, IdentityRecordBuilder.ParentComponent.class);
            // Each build() call creates a new ComponentImpl. Two builds from the same Builder
            // share the four values but not their cached presenter or router, since each component
            // owns its own DoubleCheck providers.
            return new ComponentImpl(parentComponent, interactor, view, input);
        }
    }

    public static final class ComponentImpl implements IdentityRecordBuilder.Component {
        /**
         * The field initializer runs before the constructor body, so this is already set when
         * initialize() wraps it in componentProvider, and the router can receive the component it
         * belongs to.
         */
        private final ComponentImpl componentImpl = this;

        private Provider viewProvider;

        private Provider presenter$app_monaco_prodReleaseProvider;

        private Provider screenStackProvider;

        private Provider componentProvider;

        private Provider interactorProvider;

        private Provider router$app_monaco_prodReleaseProvider;

        /**
         * parentComponent and input are kept as fields because injectIdentityRecordInteractor
         * reads them on every inject() call, whereas the view and interactor are reached only
         * through their providers.
         */
        private final IdentityRecordBuilder.ParentComponent parentComponent;

        private final IdentityRecordInput input;

        private ComponentImpl(IdentityRecordBuilder.ParentComponent parentComponentParam,
                IdentityRecordInteractor interactorParam, IdentityRecordView viewParam,
                IdentityRecordInput inputParam) {


            this.parentComponent = parentComponentParam;
            this.input = inputParam;
            // initialize runs after both fields are assigned. The providers it creates are the
            // only state Router() depends on.
            initialize(parentComponentParam, interactorParam, viewParam, inputParam);
        }

        @SuppressWarnings("unchecked")
        private void initialize(final IdentityRecordBuilder.ParentComponent parentComponentParam,
                final IdentityRecordInteractor interactorParam, final IdentityRecordView viewParam,
                final IdentityRecordInput inputParam) {
            // InstanceFactory hands back this same view object on every get().
            this.viewProvider = InstanceFactory.create(viewParam);
            // Because this wraps viewProvider, get() yields the view itself, which callers cast to
            // IdentityRecordPresenter. DoubleCheck keeps the first value it obtains.
            this.presenter$app_monaco_prodReleaseProvider = DoubleCheck.provider(viewProvider);
            // Nothing is fetched yet. ScreenStackProvider asks the parent only when get() is
            // called, and for the router that happens once per component because the router
            // provider is cached.
            this.screenStackProvider = new ScreenStackProvider(parentComponentParam);
            this.componentProvider = InstanceFactory.create(componentImpl);
            this.interactorProvider = InstanceFactory.create(interactorParam);
            // Uses the non-Companion module factory. The router is created lazily on the first
            // Router() call and cached by DoubleCheck, so later calls return the same router
            // without asking the parent for another screen stack.
            this.router$app_monaco_prodReleaseProvider = DoubleCheck.provider(IdentityRecordBuilder_Module_Router$app_monaco_prodReleaseFactory.create(screenStackProvider, componentProvider, viewProvider, interactorProvider));
        }

        /**
         * The instance passed here need not be the one given to the Builder. The router is always
         * built with the Builder's interactor, not with this one.
         */
        @Override
        public void inject(IdentityRecordInteractor interactor) {
            injectIdentityRecordInteractor(interactor);
        }

        @Override
        public IdentityRecordRouter Router() {
            // The provider field is typed Provider, so the result has to be cast back to the router
            // type.
            return (IdentityRecordRouter) router$app_monaco_prodReleaseProvider.get();
        }

        /**
         * Fields are set in a fixed order: injectedPresenter, presenter, identityRouting,
         * rootInteraction, input. If the parent returns null for identityRouting, the check throws
         * before that field is set, leaving both presenter fields already assigned and the rest
         * untouched.
         */
        @CanIgnoreReturnValue
        private IdentityRecordInteractor injectIdentityRecordInteractor(
                IdentityRecordInteractor instance) {
            // The presenter provider is read twice, once for injectedPresenter and once for
            // presenter. Whether both fields hold one instance depends on what DoubleCheck.provider returned.
            instance.injectedPresenter = (IdentityRecordInteractor.IdentityRecordPresenter) presenter$app_monaco_prodReleaseProvider.get();
            IdentityRecordInteractor_MembersInjector.injectPresenter(instance, (IdentityRecordInteractor.IdentityRecordPresenter) presenter$app_monaco_prodReleaseProvider.get());
            // The parent is asked again on every injection, and each value goes through Preconditions.checkNotNullFromComponent
            // before it is assigned.
            IdentityRouter.IdentityRoutingInterface identityRouting = parentComponent.identityRouting();
            Preconditions.checkNotNullFromComponent(identityRouting);
            IdentityRecordInteractor_MembersInjector.injectIdentityRouting(instance, identityRouting);
            RootManager.RootInteraction rootInteraction = parentComponent.rootInteraction();
            Preconditions.checkNotNullFromComponent(rootInteraction);
            IdentityRecordInteractor_MembersInjector.injectRootInteraction(instance, rootInteraction);
            // The input is the value captured from the Builder, so every interactor injected by
            // one component receives the same IdentityRecordInput object.
            IdentityRecordInteractor_MembersInjector.injectInput(instance, input);
            return instance;
        }

        /**
         * Adapts the parent's screenStack() to a Provider. It caches nothing itself, so any reuse
         * depends on the provider that wraps it.
         */
        public static final class ScreenStackProvider implements Provider {
            private final IdentityRecordBuilder.ParentComponent parentComponent;

            public ScreenStackProvider(IdentityRecordBuilder.ParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            /**
             * A null screen stack from the parent becomes a NullPointerException here, at the
             * moment the router is being created.
             */
            @Override
            public ScreenStack get() {
                ScreenStack screenStack = parentComponent.screenStack();
                Preconditions.checkNotNullFromComponent(screenStack);
                return screenStack;
            }
        }
    }
}
