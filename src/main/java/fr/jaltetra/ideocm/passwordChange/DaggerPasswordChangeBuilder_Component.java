/*
 * Wires the password change screen with Dagger. The Builder collects the view, interactor, parent
 * component and optional input, and build() produces a ComponentImpl. ComponentImpl turns those
 * instances into providers, creates the router lazily through the Module router factory, and fills
 * the interactor's fields when inject is called. The presenter is served by the view instance
 * itself, and the listener comes from the parent component. The interactor's fields stay unset
 * until inject runs.
 */
package fr.jaltetra.ideocm.passwordChange;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;

import fr.jaltetra.ideocm.passwordChange.input.PasswordChangeInput;

import java.util.Objects;

@DaggerGenerated
public final class DaggerPasswordChangeBuilder_Component {
    private DaggerPasswordChangeBuilder_Component() {
    }

    public static PasswordChangeBuilder.Component.Builder builder() {
        return new Builder();
    }

    /**
     * Holds the values until build. Each setter overwrites the previous value, so calling one
     * twice keeps the last value.
     */
    public static final class Builder implements PasswordChangeBuilder.Component.Builder {
        private PasswordChangeInput input;
        private PasswordChangeInteractor interactor;
        private PasswordChangeBuilder.ParentComponent parentComponent;
        private PasswordChangeView view;

        private Builder() {
        }

        /**
         * Unlike the other setters, this one accepts null, and build never checks it, so input may
         * reach the interactor as null.
         */
        @Override
        public Builder input(PasswordChangeInput input) {
            this.input = input;
            return this;
        }

        @Override
        public Builder interactor(PasswordChangeInteractor interactor) {
            this.interactor = Objects.requireNonNull(interactor);
            return this;
        }

        @Override
        public Builder parentComponent(PasswordChangeBuilder.ParentComponent parentComponent) {
            this.parentComponent = Objects.requireNonNull(parentComponent);
            return this;
        }

        @Override
        public Builder view(PasswordChangeView view) {
            this.view = Objects.requireNonNull(view);
            return this;
        }

        @Override
        public PasswordChangeBuilder.Component build() {
            // Interactor, view and parent component each go through Preconditions.checkBuilderRequirement with their class
            // before the component is constructed. Input is left out of these calls.
            Preconditions.checkBuilderRequirement(this.interactor, PasswordChangeInteractor.class);
            Preconditions.checkBuilderRequirement(this.view, PasswordChangeView.class);
            Preconditions.checkBuilderRequirement(this.parentComponent, PasswordChangeBuilder.ParentComponent.class);
            return new ComponentImpl(this.parentComponent, this.interactor, this.view, this.input);
        }
    }

    /**
     * Providers are created once in initialize. The DoubleCheck ones memoize, so the presenter and
     * the router are each produced at most once per component instance.
     */
    public static final class ComponentImpl implements PasswordChangeBuilder.Component {
        private Provider componentProvider;
        /**
         * Field initializers run before the constructor body, so this reference is already set
         * when initialize wraps it in componentProvider.
         */
        private final ComponentImpl componentImpl = this;
        private final PasswordChangeBuilder.ParentComponent parentComponent;
        private Provider presenter$app_monaco_prodReleaseProvider;
        private Provider router$app_monaco_prodReleaseProvider;
        private final PasswordChangeInput input;
        private Provider interactorProvider;
        private Provider viewProvider;

        @Override
        public void inject(PasswordChangeInteractor passwordChangeInteractor) {
            injectPasswordChangeInteractor(passwordChangeInteractor);
        }

        /**
         * Stores the parent and input for later inject calls. The interactor and view are kept
         * only inside the providers that initialize builds.
         */
        private ComponentImpl(PasswordChangeBuilder.ParentComponent parentComponent, PasswordChangeInteractor passwordChangeInteractor, PasswordChangeView passwordChangeView, PasswordChangeInput passwordChangeInput) {
            this.parentComponent = parentComponent;
            this.input = passwordChangeInput;
            initialize(parentComponent, passwordChangeInteractor, passwordChangeView, passwordChangeInput);
        }

        private void initialize(PasswordChangeBuilder.ParentComponent parentComponent, PasswordChangeInteractor passwordChangeInteractor, PasswordChangeView passwordChangeView, PasswordChangeInput passwordChangeInput) {
            Provider viewFactory = InstanceFactory.create(passwordChangeView);
            this.viewProvider = viewFactory;
            // The presenter provider wraps the view factory, so the presenter handed to the
            // interactor is the view object itself, cast to PasswordChangePresenter at inject
            // time. A view that does not implement that interface fails there with
            // ClassCastException.
            this.presenter$app_monaco_prodReleaseProvider = DoubleCheck.provider(viewFactory);
            this.componentProvider = InstanceFactory.create(this.componentImpl);
            Provider interactorFactory = InstanceFactory.create(passwordChangeInteractor);
            this.interactorProvider = interactorFactory;
            // The router factory receives the component itself, then the view, then the
            // interactor. DoubleCheck makes later gestionprofilpasswordmodificationRouter calls
            // return the same router.
            this.router$app_monaco_prodReleaseProvider = DoubleCheck.provider(PasswordChangeBuilder_Module_Router$app_monaco_prodReleaseFactory.create(this.componentProvider, this.viewProvider, interactorFactory));
        }

        @CanIgnoreReturnValue
        private PasswordChangeInteractor injectPasswordChangeInteractor(PasswordChangeInteractor passwordChangeInteractor) {
            // Both injectedPresenter and presenter are filled from the same memoized provider, so
            // they end up referencing the same view object.
            passwordChangeInteractor.injectedPresenter = (PasswordChangeInteractor.PasswordChangePresenter) this.presenter$app_monaco_prodReleaseProvider.get();
            PasswordChangeInteractor_MembersInjector.injectPresenter(passwordChangeInteractor, (PasswordChangeInteractor.PasswordChangePresenter) this.presenter$app_monaco_prodReleaseProvider.get());
            // The listener is fetched from the parent component on every inject call, not once at
            // construction. It goes through Preconditions.checkNotNullFromComponent before being assigned.
            PasswordChangeInteractor.PasswordChangeListener listener = this.parentComponent.passwordChangeListener();
            Preconditions.checkNotNullFromComponent(listener);
            PasswordChangeInteractor_MembersInjector.injectListener(passwordChangeInteractor, listener);
            // Input comes from the stored field rather than from a provider, and it is assigned
            // even when null.
            PasswordChangeInteractor_MembersInjector.injectInput(passwordChangeInteractor, this.input);
            return passwordChangeInteractor;
        }

        @Override
        public PasswordChangeRouter gestionprofilpasswordmodificationRouter() {
            return (PasswordChangeRouter) this.router$app_monaco_prodReleaseProvider.get();
        }
    }
}
