/*
 * Wires the data consent information screen for the Dagger library. A Builder collects the
 * interactor, the view, the parent component and an optional account context. build() turns them
 * into a ComponentImpl, whose constructor runs initialize() to chain providers in dependency
 * order. The view doubles as presenter. The router, parent view and validation listener come from
 * module factories fed by those providers and are cached per component. Screen stack, root
 * interaction and listener lookups are forwarded to the parent component. inject() fills the
 * interactor's fields from that same graph.
 */
package fr.jaltetra.ideocm.userProfil.ribs.dataConsentInformation;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.view.ViewGroup;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;
import fr.jaltetra.ideocm.root.managers.RootManager;
import fr.jaltetra.ideocm.userProfil.managers.UserProfilManager;
import fr.jaltetra.ideocm.userProfil.ribs.dataConsentInformation.dataConsentValidation.DataConsentValidationInteractor;

import java.util.Objects;


@DaggerGenerated
public final class DaggerDataConsentInformationBuilder_Component {
    private DaggerDataConsentInformationBuilder_Component() {
    }

    /**
     * Each call returns a new, empty Builder, so no state is shared between components built from
     * separate calls.
     */
    public static DataConsentInformationBuilder.Component.Builder builder() {
        return new Builder();
    }

    /**
     * Three of the four inputs are required. The account context may be left unset or set to null.
     */
    public static final class Builder implements DataConsentInformationBuilder.Component.Builder {
        /**
         * Stays null when contextAccount() is never called; build() does not check it, so null
         * flows to ComponentImpl and on into the injected interactor.
         */
        private UserProfilManager.AccountContext contextAccount;

        private DataConsentInformationInteractor interactor;

        private DataConsentInformationBuilder.ParentComponent parentComponent;

        private DataConsentInformationView view;

        private Builder() {
        }

        @Override
        public Builder interactor(DataConsentInformationInteractor interactor) {
            // requireNonNull throws NullPointerException on a null argument. A null can therefore
            // only reach build() when this setter was never called.
            this.interactor = Objects.requireNonNull(interactor);
            return this;
        }

        @Override
        public Builder parentComponent(DataConsentInformationBuilder.ParentComponent parentComponent
                ) {
            this.parentComponent = Objects.requireNonNull(parentComponent);
            return this;
        }

        @Override
        public Builder view(DataConsentInformationView view) {
            this.view = Objects.requireNonNull(view);
            return this;
        }

        @Override
        public Builder contextAccount(UserProfilManager.AccountContext contextAccount) {
            // Unlike the other setters, this one accepts null without complaint.
            this.contextAccount = contextAccount;
            return this;
        }

        @Override
        public DataConsentInformationBuilder.Component build() {
            // Each check throws IllegalStateException naming the class whose setter was never
            // called. The account context is deliberately not among them.
            Preconditions.checkBuilderRequirement(interactor, DataConsentInformationInteractor.class);
            Preconditions.checkBuilderRequirement(view, DataConsentInformationView.class);
            Preconditions.checkBuilderRequirement(parentComponent, DataConsentInformationBuilder.ParentComponent.class);
            return new ComponentImpl(parentComponent, interactor, view, contextAccount);
        }
    }

    public static final class ComponentImpl implements DataConsentInformationBuilder.Component {
        private final UserProfilManager.AccountContext contextAccount;

        private final DataConsentInformationBuilder.ParentComponent parentComponent;

        /**
         * Holding this lets initialize() wrap the component in an InstanceFactory, so the router
         * factory can receive this very component as a dependency.
         */
        private final ComponentImpl componentImpl = this;

        /**
         * These providers are raw-typed, so their results are cast at each use; all of them are
         * assigned in initialize() during construction.
         */
        private Provider componentProvider;

        private Provider DataConsentValidationListener$app_monaco_prodReleaseProvider;

        private Provider interactorProvider;

        private Provider parentView$app_monaco_prodReleaseProvider;

        private Provider presenter$app_monaco_prodReleaseProvider;

        private Provider router$app_monaco_prodReleaseProvider;

        private Provider screenStackProvider;

        private Provider viewProvider;

        private ComponentImpl(
                DataConsentInformationBuilder.ParentComponent parentComponentParam,
                DataConsentInformationInteractor interactorParam,
                DataConsentInformationView viewParam,
                UserProfilManager.AccountContext contextAccountParam) {
            parentComponent = parentComponentParam;
            contextAccount = contextAccountParam;
            // Runs last so that every provider is set before build() returns the component to its
            // caller.
            initialize(parentComponentParam, interactorParam, viewParam, contextAccountParam);
        }

        @Override
        public DataConsentValidationInteractor.DataConsentValidationListener dataConsentValidationListener() {
            // The DoubleCheck wrapper creates the listener from the interactor on the first call
            // and returns that same object on every later call.
            return (DataConsentValidationInteractor.DataConsentValidationListener) DataConsentValidationListener$app_monaco_prodReleaseProvider.get();
        }

        @Override
        public DataConsentInformationRouter dataconsentinformationRouter() {
            // The first call builds the router and reads the screen stack from the parent; later
            // calls reuse that router.
            return (DataConsentInformationRouter) router$app_monaco_prodReleaseProvider.get();
        }

        @Override
        public ViewGroup parentView() {
            return (ViewGroup) parentView$app_monaco_prodReleaseProvider.get();
        }

        @Override
        public RootManager.RootInteraction rootInteraction() {
            // Not cached: every call asks the parent again, and a null answer throws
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

        @Override
        public void inject(DataConsentInformationInteractor dataConsentInformationInteractor) {
            injectDataConsentInformationInteractor(dataConsentInformationInteractor);
        }

        @SuppressWarnings("unchecked")
        private void initialize(final DataConsentInformationBuilder.ParentComponent parentComponentParam,
                final DataConsentInformationInteractor interactorParam,
                final DataConsentInformationView viewParam,
                final UserProfilManager.AccountContext contextAccountParam) {
            // InstanceFactory always returns exactly the view handed to the builder.
            viewProvider = InstanceFactory.create(viewParam);
            // The presenter is the view itself
            presenter$app_monaco_prodReleaseProvider = DoubleCheck.provider(viewProvider);
            componentProvider = InstanceFactory.create(componentImpl);
            screenStackProvider = new ScreenStackProvider(parentComponentParam);
            interactorProvider = InstanceFactory.create(interactorParam);
            // The four providers passed here must already be assigned above; otherwise the factory
            // would capture nulls and fail on the router's first get().
            router$app_monaco_prodReleaseProvider = DoubleCheck.provider(DataConsentInformationBuilder_Module_Router$app_monaco_prodReleaseFactory.create(componentProvider, screenStackProvider, viewProvider, interactorProvider));
            // The parent view and the validation listener are both derived from the interactor
            // supplied to the builder, and each is computed once per component.
            parentView$app_monaco_prodReleaseProvider = DoubleCheck.provider(DataConsentInformationBuilder_Module_ParentView$app_monaco_prodReleaseFactory.create(interactorProvider));
            DataConsentValidationListener$app_monaco_prodReleaseProvider = DoubleCheck.provider(DataConsentInformationBuilder_Module_DataConsentValidationListener$app_monaco_prodReleaseFactory.create(interactorProvider));
        }

        @CanIgnoreReturnValue
        private DataConsentInformationInteractor injectDataConsentInformationInteractor(
                DataConsentInformationInteractor instance) {
            // The presenter is read twice from the cached provider, so both the direct field write
            // and the injector call receive the same view object.
            instance.injectedPresenter = (DataConsentInformationInteractor.DataConsentInformationPresenter) presenter$app_monaco_prodReleaseProvider.get();
            DataConsentInformationInteractor_MembersInjector.injectPresenter(instance, (DataConsentInformationInteractor.DataConsentInformationPresenter) presenter$app_monaco_prodReleaseProvider.get());
            // The listener is fetched from the parent on each injection, and a null result throws
            // NullPointerException.
            DataConsentInformationInteractor.DataConsentInformationListener listener = parentComponent.dataConsentInformationListener();
            Preconditions.checkNotNullFromComponent(listener);
            DataConsentInformationInteractor_MembersInjector.injectListener(instance, listener);
            RootManager.RootInteraction rootInteraction = parentComponent.rootInteraction();
            Preconditions.checkNotNullFromComponent(rootInteraction);
            DataConsentInformationInteractor_MembersInjector.injectRootInteraction(instance, rootInteraction);
            // Passed through as stored, so it can be null if the builder was given null or never
            // set it.
            DataConsentInformationInteractor_MembersInjector.injectContextAccount(instance, contextAccount);
            return instance;
        }

        /**
         * Does no caching; each get() goes back to the parent component, so caching depends on the
         * wrapper around it, such as the router's DoubleCheck.
         */
        public static final class ScreenStackProvider implements Provider<ScreenStack> {
            private final DataConsentInformationBuilder.ParentComponent parentComponent;

            public ScreenStackProvider(DataConsentInformationBuilder.ParentComponent parentComponent) {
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
