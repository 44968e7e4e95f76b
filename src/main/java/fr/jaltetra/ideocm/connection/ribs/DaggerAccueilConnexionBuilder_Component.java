/*
 * Dagger-built implementation of AccueilConnexionBuilder.Component, created through a builder that
 * collects a view, an input, an interactor and a parent component. ComponentImpl then wires
 * providers over these values. The view doubles as the presenter, and the router is made from this
 * component, the view and the interactor. Both the presenter and router providers are cached per
 * component. inject() fills an interactor's fields from those providers, the stored input and the
 * listener exposed by the parent component.
 */
package fr.jaltetra.ideocm.connection.ribs;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;

import fr.jaltetra.ideocm.connection.ribs.objects.HomeConnectionInput;

import java.util.Objects;


@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class DaggerAccueilConnexionBuilder_Component {
    private DaggerAccueilConnexionBuilder_Component() {
    }

    // Each call returns a fresh builder, so every component gets its own cached router and
    // presenter.
    public static AccueilConnexionBuilder.Component.Builder builder() {
        return new Builder();
    }

    public static final class Builder implements AccueilConnexionBuilder.Component.Builder {
        private AccueilConnexionView view;

        private HomeConnectionInput input;

        private AccueilConnexionInteractor interactor;

        private AccueilConnexionBuilder.ParentComponent parentComponent;

        private Builder() {
        }

        @Override
        public Builder view(AccueilConnexionView view) {
            // Each setter rejects null at once with NullPointerException; a later call for the
            // same setter replaces the earlier value.
            this.view = Objects.requireNonNull(view);
            return this;
        }

        @Override
        public Builder input(HomeConnectionInput input) {
            this.input = Objects.requireNonNull(input);
            return this;
        }

        @Override
        public Builder interactor(AccueilConnexionInteractor interactor) {
            this.interactor = Objects.requireNonNull(interactor);
            return this;
        }

        @Override
        public Builder parentComponent(AccueilConnexionBuilder.ParentComponent parentComponent) {
            this.parentComponent = Objects.requireNonNull(parentComponent);
            return this;
        }

        @Override
        public AccueilConnexionBuilder.Component build() {
            // Each required value is checked before construction. Omitting any of the four setters
            // makes build() throw IllegalStateException, naming the first missing one in this
            // order.
            Preconditions.checkBuilderRequirement(interactor, AccueilConnexionInteractor.class);
            Preconditions.checkBuilderRequirement(view, AccueilConnexionView.class);
            Preconditions.checkBuilderRequirement(input, HomeConnectionInput.class);
            Preconditions.checkBuilderRequirement(parentComponent, AccueilConnexionBuilder.ParentComponent.class);
            return new ComponentImpl(parentComponent, interactor, view, input);
        }
    }

    public static final class ComponentImpl implements AccueilConnexionBuilder.Component {
        private final HomeConnectionInput input;

        private final AccueilConnexionBuilder.ParentComponent parentComponent;

        /**
         * Self-reference handed to componentProvider, so the router receives this same component
         * instance.
         */
        private final ComponentImpl componentImpl = this;

        private Provider viewProvider;

        private Provider presenter$app_monaco_prodReleaseProvider;

        private Provider componentProvider;

        private Provider interactorProvider;

        private Provider router$app_monaco_prodReleaseProvider;

        private ComponentImpl(AccueilConnexionBuilder.ParentComponent parentComponent,
                AccueilConnexionInteractor interactorArg, AccueilConnexionView viewArg,
                HomeConnectionInput inputArg) {

            this.input = inputArg;
            this.parentComponent = parentComponent;
            // Providers must be wired before accueilconnexionRouter() or inject() is called; the
            // constructor guarantees this by initializing immediately.
            initialize(parentComponent, interactorArg, viewArg, inputArg);
        }

        @Override
        public AccueilConnexionRouter accueilconnexionRouter() {
            // The cast is needed because the provider fields are the raw Provider type.
            return (AccueilConnexionRouter) router$app_monaco_prodReleaseProvider.get();
        }

        private void initialize(final AccueilConnexionBuilder.ParentComponent parentComponent, final AccueilConnexionInteractor interactorArg, final AccueilConnexionView viewArg, final HomeConnectionInput inputArg) {

            this.viewProvider = InstanceFactory.create(viewArg);
            // The view itself is provided as the presenter. DoubleCheck caches the first result,
            // so every injection from this component sees that same object.
            this.presenter$app_monaco_prodReleaseProvider = DoubleCheck.provider(this.viewProvider);
            this.componentProvider = InstanceFactory.create(this.componentImpl);
            this.interactorProvider = InstanceFactory.create(interactorArg);
            // The router factory is wrapped in DoubleCheck. The first accueilconnexionRouter()
            // call builds the router, and later calls return that same instance.
            this.router$app_monaco_prodReleaseProvider = DoubleCheck.provider(AccueilConnexionBuilder_Module_Router$app_monaco_prodReleaseFactory.create(componentProvider, viewProvider, interactorProvider));
        }

        @Override
        public void inject(AccueilConnexionInteractor interactor) {
            injectAccueilConnexionInteractor(interactor);
        }

        @CanIgnoreReturnValue
        private AccueilConnexionInteractor injectAccueilConnexionInteractor(
                AccueilConnexionInteractor instance) {
            // injectedPresenter and presenter both read the cached provider, so they hold the same
            // object, the view.
            instance.injectedPresenter =
                    (AccueilConnexionInteractor.AccueilConnexionPresenter) presenter$app_monaco_prodReleaseProvider.get();
            AccueilConnexionInteractor_MembersInjector.injectPresenter(instance,
                    (AccueilConnexionInteractor.AccueilConnexionPresenter) presenter$app_monaco_prodReleaseProvider.get());
            // Uses the input stored at construction rather than a provider, so every injected
            // interactor receives that same input.
            AccueilConnexionInteractor_MembersInjector.injectHomeConnectionInput(instance, input);
            // The listener is fetched from the parent component on every inject call, and a null
            // result throws NullPointerException before any assignment.
            AccueilConnexionInteractor.AccueilConnexionListener listener = parentComponent.accueilConnexionListener();
            Preconditions.checkNotNullFromComponent(listener);
            AccueilConnexionInteractor_MembersInjector.injectListenerAccueilConnexion(instance, listener);
            return instance;
        }
    }
}
