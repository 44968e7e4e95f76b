/*
 * Builds the dependency graph for the identity screen. The nested Builder collects a parent
 * component, an interactor and an input, and build() hands them to ComponentImpl. ComponentImpl's
 * constructor stores the parent and input, then initialize() chains providers: the router depends
 * on the screen stack, the component itself and the interactor, and the routing interface depends
 * on the router. Callers pass the interactor to inject() to fill its presenter, root interaction
 * and input, and they read the router or routing through the accessor methods. Presenter, router
 * and routing are each created at most once per component and then reused.
 */
package fr.jaltetra.ideocm.core.urbanisation.identity.ribs;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.uber.rib.core.Interactor;
import com.uber.rib.core.Presenter;

import dagger.internal.DaggerGenerated;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;
import fr.jaltetra.ideocm.core.urbanisation.identity.objects.IdentityInput;
import fr.jaltetra.ideocm.root.managers.RootManager;

import java.util.Objects;


@DaggerGenerated
public final class DaggerIdentityBuilder_Component {
    /**
     * Private, so the only way in is through builder().
     */
    private DaggerIdentityBuilder_Component() {
    }

    /**
     * Each call returns a fresh Builder, so two components never share the arguments they
     * collected.
     */
    public static IdentityBuilder.Component.Builder builder() {
        return new Builder();
    }

    public static final class Builder implements IdentityBuilder.Component.Builder {
        /**
         * These stay null until their setters run; build() checks all three before using them.
         */
        private IdentityBuilder.ParentComponent parentComponent;

        private IdentityInteractor interactor;

        private IdentityInput input;

        private Builder() {
        }

        @Override
        public Builder input(IdentityInput input) {
            // A null argument throws NullPointerException at once, not later in build(). Calling a
            // setter again replaces the earlier value.
            this.input = Objects.requireNonNull(input);
            return this;
        }

        @Override
        public Builder interactor(IdentityInteractor interactor) {
            this.interactor = Objects.requireNonNull(interactor);
            return this;
        }

        @Override
        public Builder parentComponent(IdentityBuilder.ParentComponent parentComponent) {
            this.parentComponent = Objects.requireNonNull(parentComponent);
            return this;
        }

        @Override
        public IdentityBuilder.Component build() {
            // Each check throws IllegalStateException if that setter was never called. The checks
            // run in this order, so when nothing was set the error names IdentityInteractor first.
            Preconditions.checkBuilderRequirement(interactor, IdentityInteractor.class);
            Preconditions.checkBuilderRequirement(input, IdentityInput.class);
            Preconditions.checkBuilderRequirement(parentComponent, IdentityBuilder.ParentComponent.class);
            return new ComponentImpl(parentComponent, interactor, input);
        }
    }

    public static final class ComponentImpl implements IdentityBuilder.Component {
        private final IdentityInput input;

        /**
         * Assigned by a field initializer, which runs before the constructor body, so initialize()
         * already sees a non-null reference to this component.
         */
        private final ComponentImpl componentImpl = this;

        private final IdentityBuilder.ParentComponent parentComponent;

        /**
         * All provider fields are assigned once in initialize(), and they stay null until the
         * constructor has finished.
         */
        private Provider presenter$app_monaco_prodReleaseProvider;

        private Provider router$app_monaco_prodReleaseProvider;

        private Provider identityRouting$app_monaco_prodReleaseProvider;

        private Provider screenStackProvider;

        private Provider componentProvider;

        private Provider interactorProvider;

        private ComponentImpl(IdentityBuilder.ParentComponent parentComponentParam,
                IdentityInteractor interactorParam, IdentityInput inputParam) {
            this.parentComponent = parentComponentParam;
            // The parent and input are kept in fields because injectIdentityInteractor and the
            // accessors read them after construction.
            this.input = inputParam;
            initialize(parentComponentParam, interactorParam, inputParam);
        }

        @Override
        public void inject(Interactor interactor) {
            // The cast is unchecked, so an Interactor that is not an IdentityInteractor fails with
            // ClassCastException.
            inject((IdentityInteractor) interactor);
        }

        public void inject(IdentityInteractor interactor) {
            injectIdentityInteractor(interactor);
        }

        private void initialize(final IdentityBuilder.ParentComponent parentComponentParam,
                final IdentityInteractor interactorParam, final IdentityInput inputParam) {
            // DoubleCheck keeps the first value it gets, so every interactor injected by this
            // component receives the same presenter instance.
            this.presenter$app_monaco_prodReleaseProvider = DoubleCheck.provider(IdentityBuilder_Module_Presenter$app_monaco_prodReleaseFactory.create());
            // Not wrapped in DoubleCheck, so each get() asks the parent component again.
            this.screenStackProvider = new ScreenStackProvider(parentComponentParam);
            // The component passes itself as a router dependency; this provider and the interactor
            // provider return exactly the instances they were given.
            this.componentProvider = InstanceFactory.create(componentImpl);
            this.interactorProvider = InstanceFactory.create(interactorParam);
            // This must come after the three providers above, since they are its arguments. The
            // router is built on the first get() and then cached.
            this.router$app_monaco_prodReleaseProvider = DoubleCheck.provider(IdentityBuilder_Module_Router$app_monaco_prodReleaseFactory.create(screenStackProvider, componentProvider, interactorProvider));
            // Created last because it wraps the router provider. The routing interface therefore
            // comes from the same cached router that Router() returns.
            this.identityRouting$app_monaco_prodReleaseProvider = DoubleCheck.provider(IdentityBuilder_Module_IdentityRouting$app_monaco_prodReleaseFactory.create(router$app_monaco_prodReleaseProvider));
        }

        @CanIgnoreReturnValue
        private IdentityInteractor injectIdentityInteractor(IdentityInteractor instance) {
            // The presenter is written straight into the field, while the other two fields go
            // through the static helpers of IdentityInteractor_MembersInjector.
            instance.injectedPresenter = (Presenter) presenter$app_monaco_prodReleaseProvider.get();
            // Fetched from the parent on every injection. A null result throws
            // NullPointerException instead of being stored.
            RootManager.RootInteraction rootInteraction = parentComponent.rootInteraction();
            Preconditions.checkNotNullFromComponent(rootInteraction);
            IdentityInteractor_MembersInjector.injectRootInteraction(instance, rootInteraction);
            // This is the same input instance that was handed to the builder.
            IdentityInteractor_MembersInjector.injectInput(instance, input);
            return instance;
        }

        @Override
        public IdentityRouter Router() {
            // The field is a raw Provider, so the result needs a cast to the declared return
            // type.
            return (IdentityRouter) router$app_monaco_prodReleaseProvider.get();
        }

        @Override
        public IdentityRouter.IdentityRoutingInterface identityRouting() {
            // Returns the cached routing, so repeated calls give the same object.
            return (IdentityRouter.IdentityRoutingInterface) identityRouting$app_monaco_prodReleaseProvider.get();
        }

        @Override
        public RootManager.RootInteraction rootInteraction() {
            // Not cached here: each call asks the parent again, and a null result throws
            // NullPointerException.
            RootManager.RootInteraction rootInteraction = parentComponent.rootInteraction();
            Preconditions.checkNotNullFromComponent(rootInteraction);
            return rootInteraction;
        }

        @Override
        public ScreenStack screenStack() {
            ScreenStack screenStack = parentComponent.screenStack();
            Preconditions.checkNotNullFromComponent(screenStack);
            return screenStack;
        }

        /**
         * Adapts the parent's screenStack() accessor to the Provider interface that the router
         * factory takes. It holds no value of its own, so each get() fetches anew.
         */
        public static final class ScreenStackProvider implements Provider {
            private final IdentityBuilder.ParentComponent parentComponent;

            public ScreenStackProvider(IdentityBuilder.ParentComponent parentComponent) {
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
