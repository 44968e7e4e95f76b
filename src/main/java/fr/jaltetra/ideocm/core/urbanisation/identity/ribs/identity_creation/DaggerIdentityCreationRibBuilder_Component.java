/*
 * Assembles the objects behind the identity-creation screen. A Builder collects the interactor,
 * view, parent component and an optional IdentityCreationInput, checks that the first three are
 * set, and passes all four to ComponentImpl. ComponentImpl wires its providers once at
 * construction and memoizes both the presenter, which is the supplied view itself, and the router.
 * Callers then use inject to fill the interactor's fields and identitycreationribRouter to get the
 * router, which is built from the component, view, interactor and the parent's ScreenStack. The
 * parent's ScreenStack and RootInteraction are fetched on demand, and a null from the parent
 * throws at once.
 */
package fr.jaltetra.ideocm.core.urbanisation.identity.ribs.identity_creation;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;
import fr.jaltetra.ideocm.core.urbanisation.identity.objects.IdentityCreationInput;
import fr.jaltetra.ideocm.root.managers.RootManager;

import java.util.Objects;


/**
 * The private constructor prevents instances, so builder() is the way in; each call returns a
 * fresh Builder, and components built from separate Builders share no providers.
 */
@DaggerGenerated
public final class DaggerIdentityCreationRibBuilder_Component {
    private DaggerIdentityCreationRibBuilder_Component() {
    }

    public static IdentityCreationRibBuilder.Component.Builder builder() {
        return new Builder(0);
    }

    /**
     * Setters can be called in any order and more than once, and the last value wins; apart from
     * the non-null checks in three setters, nothing is validated until build().
     */
    public static final class Builder implements IdentityCreationRibBuilder.Component.Builder {
        private IdentityCreationInput indentityCreationInput;
        private IdentityCreationRibInteractor interactor;
        private IdentityCreationRibBuilder.ParentComponent parentComponent;
        private IdentityCreationRibView view;

        public Builder(int i) {
            this();
        }

        private Builder() {
        }

        @Override
        public Builder interactor(IdentityCreationRibInteractor interactor) {
            // Rejects null here with NullPointerException, so a bad argument is reported at the
            // call site rather than in build().
            this.interactor = Objects.requireNonNull(interactor);
            return this;
        }

        @Override
        public Builder parentComponent(IdentityCreationRibBuilder.ParentComponent parentComponent) {
            this.parentComponent = Objects.requireNonNull(parentComponent);
            return this;
        }

        @Override
        public Builder view(IdentityCreationRibView identityCreationRibView) {
            this.view = Objects.requireNonNull(identityCreationRibView);
            return this;
        }

        @Override
        public Builder indentityCreationInput(IdentityCreationInput identityCreationInput) {
            // Unlike the other setters, this accepts null, and build() does not require it, so
            // ComponentImpl can hold a null input that inject later copies into the interactor as
            // is.
            this.indentityCreationInput = identityCreationInput;
            return this;
        }

        @Override
        public IdentityCreationRibBuilder.Component build() {
            // Throws IllegalStateException naming the missing type if interactor, view or
            // parentComponent was never set; the input is not checked.
            Preconditions.checkBuilderRequirement(this.interactor, IdentityCreationRibInteractor.class);
            Preconditions.checkBuilderRequirement(this.view, IdentityCreationRibView.class);
            Preconditions.checkBuilderRequirement(this.parentComponent, IdentityCreationRibBuilder.ParentComponent.class);
            return new ComponentImpl(this.parentComponent, this.interactor, this.indentityCreationInput, this.view, 0);
        }
    }

    /**
     * One instance per built component; its providers are created once in initialize and reused by
     * every inject and router call.
     */
    public static final class ComponentImpl implements IdentityCreationRibBuilder.Component {
        /**
         * Points to this same instance, so componentProvider can hand the component itself to the
         * router factory.
         */
        private final ComponentImpl componentImpl;
        private Provider componentProvider;
        private Provider interactorProvider;
        private final IdentityCreationInput indentityCreationInput;
        private Provider presenter$app_monaco_prodReleaseProvider;
        private final IdentityCreationRibBuilder.ParentComponent parentComponent;
        private Provider router$app_monaco_prodReleaseProvider;
        private Provider screenStackProvider;
        private Provider viewProvider;

        public ComponentImpl(IdentityCreationRibBuilder.ParentComponent parentComponent, IdentityCreationRibInteractor interactor, IdentityCreationInput identityCreationInput, IdentityCreationRibView identityCreationRibView, int i) {
            this(parentComponent, interactor, identityCreationInput, identityCreationRibView);
        }

        @Override
        public void inject(IdentityCreationRibInteractor interactor) {
            injectIdentityCreationRibInteractor(interactor);
        }

        private ComponentImpl(IdentityCreationRibBuilder.ParentComponent parentComponent, IdentityCreationRibInteractor interactor, IdentityCreationInput identityCreationInput, IdentityCreationRibView identityCreationRibView) {
            // Must be assigned before initialize runs, because initialize wraps componentImpl in
            // an InstanceFactory; if this came later, that field would still be null there.
            this.componentImpl = this;
            this.parentComponent = parentComponent;
            this.indentityCreationInput = identityCreationInput;
            initialize(parentComponent, interactor, identityCreationInput, identityCreationRibView);
        }

        private void initialize(IdentityCreationRibBuilder.ParentComponent parentComponent, IdentityCreationRibInteractor interactor, IdentityCreationInput identityCreationInput, IdentityCreationRibView identityCreationRibView) {
            Provider instanceFactoryCreate = InstanceFactory.create(identityCreationRibView);
            this.viewProvider = instanceFactoryCreate;
            // DoubleCheck around an InstanceFactory creates no new object: get() returns the view,
            // which inject casts to IdentityCreationRibPresenter, and the cast throws
            // ClassCastException if the view does not implement that interface.
            this.presenter$app_monaco_prodReleaseProvider = DoubleCheck.provider(instanceFactoryCreate);
            this.componentProvider = InstanceFactory.create(this.componentImpl);
            this.interactorProvider = InstanceFactory.create(interactor);
            // Defers the parent's screenStack() call until the router is first built, so
            // constructing the component does not query the parent.
            ScreenStackProvider screenStackProvider = new ScreenStackProvider(parentComponent);
            this.screenStackProvider = screenStackProvider;
            // The factory receives providers rather than values, so nothing is resolved until the
            // first identitycreationribRouter call; DoubleCheck then caches that router for every
            // later call.
            this.router$app_monaco_prodReleaseProvider = DoubleCheck.provider(IdentityCreationRibBuilder_Module_Router$app_monaco_prodReleaseFactory.create(this.componentProvider, this.viewProvider, this.interactorProvider, screenStackProvider));
        }

        @CanIgnoreReturnValue
        private IdentityCreationRibInteractor injectIdentityCreationRibInteractor(IdentityCreationRibInteractor interactor) {
            // Both presenter fields receive the same memoized view instance; the second write goes
            // through the members-injector helper.
            interactor.injectedPresenter = (IdentityCreationRibInteractor.IdentityCreationRibPresenter) this.presenter$app_monaco_prodReleaseProvider.get();
            IdentityCreationRibInteractor_MembersInjector.injectPresenter(interactor, (IdentityCreationRibInteractor.IdentityCreationRibPresenter) this.presenter$app_monaco_prodReleaseProvider.get());
            // Queried from the parent on every inject call with no caching; a null result throws
            // after the presenter fields are set but before rootInteraction is.
            RootManager.RootInteraction rootInteractionRootInteraction = this.parentComponent.rootInteraction();
            Preconditions.checkNotNullFromComponent(rootInteractionRootInteraction);
            IdentityCreationRibInteractor_MembersInjector.injectRootInteraction(interactor, rootInteractionRootInteraction);
            IdentityCreationRibInteractor_MembersInjector.injectIdentityCreationInput(interactor, this.indentityCreationInput);
            return interactor;
        }

        @Override
        public IdentityCreationRibRouter identitycreationribRouter() {
            return (IdentityCreationRibRouter) this.router$app_monaco_prodReleaseProvider.get();
        }

        public static final class ScreenStackProvider implements Provider {
            private final IdentityCreationRibBuilder.ParentComponent parentComponent;

            public ScreenStackProvider(IdentityCreationRibBuilder.ParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public ScreenStack get() {
                ScreenStack screenStack = this.parentComponent.screenStack();
                // Throws NullPointerException if the parent returns null, instead of passing null
                // into the router.
                Preconditions.checkNotNullFromComponent(screenStack);
                return screenStack;
            }
        }
    }
}
