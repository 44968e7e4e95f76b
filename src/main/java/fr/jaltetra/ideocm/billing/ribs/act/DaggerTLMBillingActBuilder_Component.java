/*
 * Builds and holds the dependency graph for one billing act unit. The nested Builder collects a
 * parent component, an input, an interactor and a view, checks that all four are present, and
 * passes them to ComponentImpl. ComponentImpl wires its providers once, at construction. It
 * exposes a single cached router through Router() and fills the interactor's fields through
 * inject(). The presenter resolves to the same view object given to the builder. The screen stack
 * and root interaction are fetched from the parent component when they are needed.
 */
package fr.jaltetra.ideocm.billing.ribs.act;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;

import fr.jaltetra.ideocm.billing.objects.TLMBillingActInput;
import fr.jaltetra.ideocm.core.screenstack.ScreenStack;
import fr.jaltetra.ideocm.root.managers.RootManager;

import java.util.Objects;

@DaggerGenerated
public final class DaggerTLMBillingActBuilder_Component {
    private DaggerTLMBillingActBuilder_Component() {
    }

    /**
     * Each call returns a new Builder, so separate graphs never share providers or cached routers.
     */
    public static TLMBillingActBuilder.Component.Builder builder() {
        return new Builder();
    }

    public static final class Builder implements TLMBillingActBuilder.Component.Builder {
        private TLMBillingActBuilder.ParentComponent parentComponent;

        private TLMBillingActInput input;

        private TLMBillingActInteractor interactor;

        private TLMBillingActView view;

        private Builder() {
        }

        @Override
        public Builder input(TLMBillingActInput input) {
            // Rejects null at once with a NullPointerException, so a value can only be missing if
            // its setter was never called, which build() detects.
            this.input = Objects.requireNonNull(input);
            return this;
        }

        @Override
        public Builder interactor(TLMBillingActInteractor interactor) {
            this.interactor = Objects.requireNonNull(interactor);
            return this;
        }

        @Override
        public Builder parentComponent(TLMBillingActBuilder.ParentComponent parentComponent) {
            this.parentComponent = Objects.requireNonNull(parentComponent);
            return this;
        }

        @Override
        public Builder view(TLMBillingActView view) {
            this.view = Objects.requireNonNull(view);
            return this;
        }

        @Override
        public TLMBillingActBuilder.Component build() {
            // If any of the four values is unset, build() throws an IllegalStateException naming
            // the missing type, before any provider is created.
            Preconditions.checkBuilderRequirement(interactor, TLMBillingActInteractor.class);
            Preconditions.checkBuilderRequirement(view, TLMBillingActView.class);
            Preconditions.checkBuilderRequirement(input, TLMBillingActInput.class);
            Preconditions.checkBuilderRequirement(parentComponent, TLMBillingActBuilder.ParentComponent.class);
            return new ComponentImpl(parentComponent, interactor, view, input);
        }
    }

    public static final class ComponentImpl implements TLMBillingActBuilder.Component {
        private final TLMBillingActInput input;

        private final TLMBillingActBuilder.ParentComponent parentComponent;

        /**
         * This self-reference is fed to componentProvider, so the router factory receives this
         * component as its component argument.
         */
        private final ComponentImpl componentImpl = this;

        /**
         * The providers are raw, so each get() result is cast where it is used.
         */
        private Provider viewProvider;

        private Provider interactorProvider;

        private Provider componentProvider;

        private Provider screenStackProvider;

        private Provider router$app_monaco_prodReleaseProvider;

        private Provider presenter$app_monaco_prodReleaseProvider;

        private ComponentImpl(TLMBillingActBuilder.ParentComponent parentComponent, TLMBillingActInteractor interactorParam,
                TLMBillingActView viewParam, TLMBillingActInput inputParam) {
            this.parentComponent = parentComponent;
            this.input = inputParam;
            initialize(parentComponent, interactorParam, viewParam, inputParam);
        }

        @Override
        public void inject(TLMBillingActInteractor interactor) {
            injectTLMBillingActInteractor(interactor);
        }

        private void initialize(final TLMBillingActBuilder.ParentComponent parentComponent,
                final TLMBillingActInteractor interactorParam, final TLMBillingActView viewParam,
                final TLMBillingActInput inputParam) {
            // Order matters here: each wrapping provider is created after the providers it wraps,
            // because DoubleCheck and the router factory capture those references when created,
            // and creating them earlier would capture null fields.
            this.viewProvider = InstanceFactory.create(viewParam);
            // DoubleCheck caches the first result, and it wraps the view instance, so the
            // presenter is the view object itself cast to the presenter type; a view that does not
            // implement that type fails with a ClassCastException at injection.
            this.presenter$app_monaco_prodReleaseProvider = DoubleCheck.provider(viewProvider);
            this.screenStackProvider = new ScreenStackProvider(parentComponent);
            this.componentProvider = InstanceFactory.create(componentImpl);
            this.interactorProvider = InstanceFactory.create(interactorParam);
            // Wrapping in DoubleCheck gives one router per component, and the screen stack is read
            // from the parent only when the first Router() call builds it.
            this.router$app_monaco_prodReleaseProvider = DoubleCheck.provider(TLMBillingActBuilder_Module_Router$app_monaco_prodReleaseFactory.create(screenStackProvider, componentProvider, viewProvider, interactorProvider));
        }

        @CanIgnoreReturnValue
        private TLMBillingActInteractor injectTLMBillingActInteractor(
                TLMBillingActInteractor interactor) {
            // Both presenter fields receive the same cached object, because both reads go through
            // the same DoubleCheck provider.
            interactor.injectedPresenter = (TLMBillingActInteractor.TLMBillingActPresenter) presenter$app_monaco_prodReleaseProvider.get();
            TLMBillingActInteractor_MembersInjector.injectPresenter(interactor, (TLMBillingActInteractor.TLMBillingActPresenter) presenter$app_monaco_prodReleaseProvider.get());
            // The root interaction is read from the parent on every inject call. A null result
            // throws a NullPointerException after both presenter fields are set, leaving
            // rootInteraction and input unassigned.
            RootManager.RootInteraction rootInteraction = parentComponent.rootInteraction();
            Preconditions.checkNotNullFromComponent(rootInteraction);
            TLMBillingActInteractor_MembersInjector.injectRootInteraction(interactor, rootInteraction);
            TLMBillingActInteractor_MembersInjector.injectInput(interactor, input);
            return interactor;
        }

        @Override
        public TLMBillingActRouter Router() {
            // Returns the same router on every call for this component.
            return (TLMBillingActRouter) router$app_monaco_prodReleaseProvider.get();
        }

        public static final class ScreenStackProvider implements Provider {
            private final TLMBillingActBuilder.ParentComponent parentComponent;

            public ScreenStackProvider(TLMBillingActBuilder.ParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public ScreenStack get() {
                // Nothing is cached here, so each get() asks the parent again, and a null screen
                // stack throws a NullPointerException.
                ScreenStack screenStack = parentComponent.screenStack();
                Preconditions.checkNotNullFromComponent(screenStack);
                return screenStack;
            }
        }
    }
}
