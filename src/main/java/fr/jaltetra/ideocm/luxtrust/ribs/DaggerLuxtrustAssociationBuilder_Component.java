/*
 * Builds and wires the object graph for the Luxtrust association screen. The nested Builder
 * collects the interactor, view, parent component and association flag, checks that the first
 * three were supplied, and constructs ComponentImpl, which creates its providers once in
 * initialize. The view is provided both as itself and, memoized, as the presenter, while the
 * router is created on first request from the component, view and interactor and then reused.
 * inject fills the interactor's presenter fields, the listener taken from the parent component,
 * and the flag, so a caller goes through builder(), the setters, build() and then inject or
 * luxtrustassociationRouter.
 */
package fr.jaltetra.ideocm.luxtrust.ribs;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;

import java.util.Objects;

@DaggerGenerated
public final class DaggerLuxtrustAssociationBuilder_Component {

    private DaggerLuxtrustAssociationBuilder_Component() {
    }

    public static LuxtrustAssociationBuilder.Component.Builder builder() {
        return new Builder();
    }

    public static final class ComponentImpl implements LuxtrustAssociationBuilder.Component {

        /**
         * Self reference handed to componentProvider, so the router factory receives this
         * component instance rather than a new one.
         */
        private final ComponentImpl componentImpl = this;

        private Provider interactorProvider;

        private Provider viewProvider;

        private Provider componentProvider;

        private Provider presenter$app_monaco_prodReleaseProvider;

        private Provider router$app_monaco_prodReleaseProvider;

        private final LuxtrustAssociationBuilder.ParentComponent parentComponent;

        private final Boolean isAssociation;

        private ComponentImpl(
            LuxtrustAssociationBuilder.ParentComponent parentComponentParam,
            LuxtrustAssociationInteractor interactorParam,
            LuxtrustAssociationView viewParam,
            Boolean isAssociationParam) {
            this.parentComponent = parentComponentParam;
            this.isAssociation = isAssociationParam;
            // Providers are created once per component, so every later inject and router call
            // shares the same memoized presenter and router.
            initialize(parentComponentParam, interactorParam, viewParam, isAssociationParam);
        }

        @Override
        public void inject(LuxtrustAssociationInteractor interactor) {
            injectLuxtrustAssociationInteractor(interactor);
        }

        private void initialize(
            final LuxtrustAssociationBuilder.ParentComponent parentComponentParam,
            LuxtrustAssociationInteractor interactorParam,
            LuxtrustAssociationView viewParam,
            final Boolean isAssociationParam) {
            this.viewProvider = InstanceFactory.create(viewParam);
            // The view doubles as the presenter.
            this.presenter$app_monaco_prodReleaseProvider = DoubleCheck.provider(viewProvider);
            this.componentProvider = InstanceFactory.create(componentImpl);
            this.interactorProvider = InstanceFactory.create(interactorParam);
            // The component, view and interactor providers must already be assigned here because
            // the factory captures the provider references; DoubleCheck makes the factory run at
            // most once, so repeated router requests return one instance.
            this.router$app_monaco_prodReleaseProvider =
                    DoubleCheck.provider(
                            LuxtrustAssociationBuilder_Module_Router$app_monaco_prodReleaseFactory
                                    .create(componentProvider, viewProvider, interactorProvider));
        }

        @CanIgnoreReturnValue
        private LuxtrustAssociationInteractor injectLuxtrustAssociationInteractor(
            LuxtrustAssociationInteractor instance) {
            // Both presenter fields are filled from the same memoized provider, so
            // injectedPresenter and presenter end up holding the same view object.
            instance.injectedPresenter = (LuxtrustAssociationInteractor.LuxtrustAssociationPresenter)
                    presenter$app_monaco_prodReleaseProvider.get();
            LuxtrustAssociationInteractor_MembersInjector.injectPresenter(
                    instance,
                    (LuxtrustAssociationInteractor.LuxtrustAssociationPresenter)
                            presenter$app_monaco_prodReleaseProvider.get());
            // The listener is fetched from the parent component on every inject; a null result
            // makes checkNotNullFromComponent throw a NullPointerException before any listener is
            // assigned.
            LuxtrustAssociationInteractor.LuxtrustAssociationListener listener =
                    parentComponent.luxtrustAssociationListener();
            Preconditions.checkNotNullFromComponent(listener);
            LuxtrustAssociationInteractor_MembersInjector.injectListener(
                    instance,
                    listener);
            // The flag is passed as the builder received it, so it can be null when isAssociation
            // was never set or was set to null.
            LuxtrustAssociationInteractor_MembersInjector.injectIsAssociation(
                    instance, isAssociation);
            return instance;
        }

        @Override
        public LuxtrustAssociationRouter luxtrustassociationRouter() {
            // The cast is needed because the provider field is a raw type.
            return (LuxtrustAssociationRouter) router$app_monaco_prodReleaseProvider.get();
        }
    }

    /**
     * Setters for the interactor, view and parent component throw at once on null, while the flag
     * is stored without checks.
     */
    public static final class Builder implements LuxtrustAssociationBuilder.Component.Builder {

        private LuxtrustAssociationInteractor interactor;

        private LuxtrustAssociationView view;

        private LuxtrustAssociationBuilder.ParentComponent parentComponent;

        private Boolean isAssociation;

        private Builder() {
        }

        @Override
        public Builder interactor(LuxtrustAssociationInteractor interactor) {
            this.interactor = Objects.requireNonNull(interactor);
            return this;
        }

        @Override
        public Builder view(LuxtrustAssociationView view) {
            this.view = Objects.requireNonNull(view);
            return this;
        }

        @Override
        public Builder parentComponent(
            LuxtrustAssociationBuilder.ParentComponent parentComponent) {
            this.parentComponent = Objects.requireNonNull(parentComponent);
            return this;
        }

        @Override
        public Builder isAssociation(Boolean isAssociation) {
            // No null check, unlike the other setters, because build does not require this value.
            this.isAssociation = isAssociation;
            return this;
        }

        @Override
        public LuxtrustAssociationBuilder.Component build() {
            // Throws IllegalStateException when a required setter was never called; the flag is
            // deliberately absent from these checks.
            Preconditions.checkBuilderRequirement(interactor, LuxtrustAssociationInteractor.class);
            Preconditions.checkBuilderRequirement(view, LuxtrustAssociationView.class);
            Preconditions.checkBuilderRequirement(parentComponent, LuxtrustAssociationBuilder.ParentComponent.class);
            return new ComponentImpl(parentComponent, interactor, view, isAssociation);
        }
    }
}
